/*
 * Lets the user edit five latencies, labelled LD, SD, ADD & SUB, MUL and DIV, which are kept in
 * public int fields for other code to read. Building the components ends with fillLabel, so the
 * boxes show the defaults straight away, and each setVisible copies the fields in again and
 * recenters the dialog. OK parses all five boxes and accepts them only when each is at least 1. It
 * then stores them and hides the dialog, which also releases a caller blocked in a modal
 * setVisible(true).
 */
package solnovio;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class intervalEdit extends JDialog {
	/**
	 * The defaults are 1, 1, 2, 10 and 40, and after a successful OK each field holds a value of
	 * at least 1.
	 */
	public int LDtime = 1;
	public int SDtime = 1;
	public int ADDFtime = 2;
	public int MULtime = 10;
	public int DIVtime = 40;

	JPanel mainP = new JPanel();
	BorderLayout borderLayout1 = new BorderLayout();
	JPanel rootP = new JPanel();
	XYLayout xYLayout1 = new XYLayout();
	JButton okB = new JButton();
	JTextField iLD = new JTextField();
	JTextField iSD = new JTextField();
	JTextField iADD = new JTextField();
	JTextField iDIV = new JTextField();
	JTextField iMUL = new JTextField();
	JLabel jLabel1 = new JLabel();
	JLabel jLabel2 = new JLabel();
	JLabel jLabel3 = new JLabel();
	JLabel jLabel4 = new JLabel();
	JLabel jLabel5 = new JLabel();
	JLabel Status = new JLabel();

	public intervalEdit(Frame frame, String title, boolean modal) {
		super(frame, title, modal);
		try {
			jbInit();
			pack();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public intervalEdit() {
		this(null, "", false);
	}

	public intervalEdit(Frame frame) {
		this(frame, "interval edit", true);
		// This replaces the packed size before centering, so the position is computed for 250 by
		// 300.
		setSize(250, 300);
		centerScreen();
	}

	private void jbInit() throws Exception {
		mainP.setLayout(borderLayout1);
		rootP.setLayout(xYLayout1);
		okB.setFont(new java.awt.Font("SansSerif", Font.BOLD, 10));
		okB.setText("OK");
		okB.addActionListener(new intervalEdit_okB_actionAdapter(this));
		iLD.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
		iLD.setText("jTextField1");
		iSD.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
		iSD.setText("jTextField1");
		iADD.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
		iADD.setText("jTextField1");
		iDIV.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
		iDIV.setText("jTextField1");
		iMUL.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
		iMUL.setText("jTextField1");
		jLabel1.setFont(new java.awt.Font("SansSerif", Font.BOLD, 10));
		jLabel1.setText("interval LD");
		jLabel2.setFont(new java.awt.Font("SansSerif", Font.BOLD, 10));
		jLabel2.setText("interval SD");
		jLabel3.setFont(new java.awt.Font("SansSerif", Font.BOLD, 10));
		jLabel3.setText("interval ADD & SUB");
		jLabel4.setFont(new java.awt.Font("SansSerif", Font.BOLD, 10));
		jLabel4.setText("interval MUL");
		jLabel5.setFont(new java.awt.Font("SansSerif", Font.BOLD, 10));
		jLabel5.setText("interval DIV");
		Status.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Status.setForeground(Color.red);
		Status.setText("Solnovio Algorithm Simulator");
		this.setResizable(false);
		this.getContentPane().add(mainP);
		mainP.add(rootP, BorderLayout.CENTER);
		// Rows pair by y: LD 23, SD about 60, ADD about 96, MUL about 134 and DIV about 170, with
		// each box at x 138 beside its label at x 27.
		rootP.add(jLabel1, new XYConstraints(27, 23, 109, 28));
		rootP.add(jLabel2, new XYConstraints(27, 59, 109, 28));
		rootP.add(jLabel3, new XYConstraints(27, 96, 109, 28));
		rootP.add(jLabel4, new XYConstraints(27, 132, 109, 28));
		rootP.add(jLabel5, new XYConstraints(27, 168, 109, 28));
		rootP.add(iDIV, new XYConstraints(138, 171, 46, 25));
		rootP.add(iLD, new XYConstraints(138, 23, 46, 25));
		rootP.add(iSD, new XYConstraints(138, 61, 46, 25));
		rootP.add(iADD, new XYConstraints(138, 97, 46, 25));
		rootP.add(iMUL, new XYConstraints(138, 136, 46, 25));
		rootP.add(okB, new XYConstraints(19, 205, 86, 40));
		mainP.add(Status, BorderLayout.SOUTH);
		// Filling here means the boxes hold the field values right after construction, not only
		// after setVisible.
		fillLabel();
	}

	/**
	 * Each show rebuilds the boxes from the stored latencies, so rejected or abandoned edits are
	 * lost.
	 */
	void fillLabel() {
		iLD.setText(String.valueOf(LDtime));
		iSD.setText(String.valueOf(SDtime));
		iADD.setText(String.valueOf(ADDFtime));
		iMUL.setText(String.valueOf(MULtime));
		iDIV.setText(String.valueOf(DIVtime));
	}

	/**
	 * Every box is parsed before any field is written. A bad or empty entry throws
	 * NumberFormatException, leaves all five latencies unchanged and keeps the dialog open. A
	 * latency below 1 also changes nothing and keeps the dialog open: zero would record no
	 * ExeComplete, and a negative count never reaches zero, so Simulate would not end.
	 */
	void okB_actionPerformed(ActionEvent e) {
		int LDtimei = 0;
		int SDtimei = 0;
		int ADDFtimei = 0;
		int MULtimei = 0;
		int DIVtimei = 0;
		// Parsing runs in the order LD, SD, ADD, MUL, DIV and stops at the first throw. With LD
		// "2" and SD "x", the exception comes from the SD parse and the later boxes are never
		// read.
		LDtimei = Integer.parseInt(iLD.getText());
		SDtimei = Integer.parseInt(iSD.getText());
		ADDFtimei = Integer.parseInt(iADD.getText());
		MULtimei = Integer.parseInt(iMUL.getText());
        DIVtimei = Integer.parseInt(iDIV.getText());
		// For example, the entries 1, 1, 0, 10, 40 fail the ADD test here and return with the
		// dialog still showing.
		if ((LDtimei < 1) || (SDtimei < 1) || (ADDFtimei < 1) || (MULtimei < 1) || (DIVtimei < 1)) return;

		this.LDtime = LDtimei;
		this.SDtime = SDtimei;
		this.ADDFtime = ADDFtimei;
		this.MULtime = MULtimei;
        this.DIVtime = DIVtimei;
		// Hiding comes after the stores, so a caller waking from a modal show already sees the new
		// latencies.
		this.setVisible(false);
	}

	public void setVisible(boolean t) {
		// Refilling before super.setVisible matters because a modal show does not return until the
		// dialog is hidden.
		fillLabel();
		centerScreen();
		super.setVisible(t);
	}

	void centerScreen() {
		Dimension screenSize =
			Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = this.getSize();
		// As in the other dialogs, clamping keeps the offsets nonnegative; a 300-pixel-tall dialog
		// on a 600-pixel-tall screen gets y 150.
		if (frameSize.height > screenSize.height) {
			frameSize.height = screenSize.height;
		}
		if (frameSize.width > screenSize.width) {
			frameSize.width = screenSize.width;
		}
		this.setLocation(
			(screenSize.width - frameSize.width) / 2,
			(screenSize.height - frameSize.height) / 2);
	}

}
