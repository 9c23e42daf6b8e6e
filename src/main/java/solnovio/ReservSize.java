/*
 * Lets the user edit four reservation station counts, labelled LD, ADD, Mult and SD, which are
 * held in public int fields that other code reads. Showing the dialog first copies the fields into
 * the text boxes and recenters it. Pressing OK parses all four boxes, keeps them only if every
 * value is at least 1, and then hides the dialog. When built through the frame-taking constructor
 * the dialog is modal, so setVisible(true) returns only after a successful OK, and the caller can
 * then read the new counts.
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

public class ReservSize extends JDialog {
	/**
	 * These defaults hold until OK stores new values, and OK only ever writes values of 1 or more.
	 */
	public int ReservLD = 2;
	public int ReservSD = 2;
	public int ReservADD = 3;
	public int ReservMult = 2;

	JPanel MainP = new JPanel();
	BorderLayout borderLayout1 = new BorderLayout();
	JPanel RootP = new JPanel();
	XYLayout xYLayout1 = new XYLayout();
	JLabel Status = new JLabel();
	JLabel jLabel1 = new JLabel();
	JLabel jLabel2 = new JLabel();
	JLabel jLabel3 = new JLabel();
	JLabel jLabel4 = new JLabel();
	JTextField iLD = new JTextField();
	JTextField iADD = new JTextField();
	JTextField iMULT = new JTextField();
	JTextField iSD = new JTextField();
	JButton OkButton = new JButton();

	public ReservSize(Frame frame, String title, boolean modal) {
		super(frame, title, modal);
		try {
			jbInit();
			pack();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public ReservSize() {
		this(null, "", false);
	}

	public ReservSize(Frame frame) {
		this(frame, "Reservation Station Size", true);
		// This replaces the packed size so that centerScreen works from 250 by 300.
		setSize(250, 300);
		centerScreen();
	}

	private void jbInit() throws Exception {
		MainP.setLayout(borderLayout1);
		RootP.setLayout(xYLayout1);
		Status.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Status.setForeground(Color.red);
		Status.setText("Solnovio Algorithm Simulator");
		jLabel1.setFont(new java.awt.Font("SansSerif", Font.BOLD, 10));
		jLabel1.setText("Station Size LD");
		jLabel2.setFont(new java.awt.Font("SansSerif", Font.BOLD, 10));
		jLabel2.setText("Station Size ADD");
		jLabel3.setFont(new java.awt.Font("SansSerif", Font.BOLD, 10));
		jLabel3.setText("Station Size Mult");
		jLabel4.setFont(new java.awt.Font("SansSerif", Font.BOLD, 10));
		jLabel4.setText("Station Size SD");
		iLD.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
		// setVisible replaces this text through fillLabel before the dialog appears.
		iLD.setText("jTextField1");
		iADD.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
		iADD.setText("jTextField1");
		iMULT.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
		iMULT.setText("jTextField1");
		iSD.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
		iSD.setText("jTextField1");
		OkButton.setFont(new java.awt.Font("SansSerif", Font.BOLD, 10));
		OkButton.setText("OK");
		OkButton.addActionListener(
			new ReservSize_OkButton_actionAdapter(this));
		this.setResizable(false);
		this.getContentPane().add(MainP);
		MainP.add(RootP, BorderLayout.CENTER);
		MainP.add(Status, BorderLayout.SOUTH);
		// Each label pairs with the box at nearly the same y (LD 23, ADD about 60, Mult about 96,
		// SD about 134), so moving one without the other breaks the pairing on screen.
		RootP.add(jLabel1, new XYConstraints(27, 23, 109, 28));
		RootP.add(jLabel2, new XYConstraints(27, 59, 109, 28));
		RootP.add(jLabel3, new XYConstraints(27, 96, 109, 28));
		RootP.add(jLabel4, new XYConstraints(27, 132, 109, 28));
		RootP.add(iLD, new XYConstraints(138, 23, 46, 25));
		RootP.add(iADD, new XYConstraints(138, 61, 46, 25));
		RootP.add(iMULT, new XYConstraints(138, 97, 46, 25));
		RootP.add(iSD, new XYConstraints(138, 136, 46, 25));
		RootP.add(OkButton, new XYConstraints(19, 205, 86, 40));
	}

	/**
	 * Copies the stored counts back into the boxes, which discards any edit that was typed but not
	 * accepted by OK.
	 */
	void fillLabel() {
		iLD.setText(String.valueOf(this.ReservLD));
		iSD.setText(String.valueOf(this.ReservSD));
		iADD.setText(String.valueOf(this.ReservADD));
		iMULT.setText(String.valueOf(this.ReservMult));
	}

	/**
	 * All four fields are parsed before any is assigned. If one holds non-numeric or empty text,
	 * NumberFormatException propagates, no size changes and the dialog stays open. A size below 1
	 * also changes nothing and keeps the dialog open, since a kind without stations could never
	 * issue and Simulate would not end.
	 */
	void OkButton_actionPerformed(ActionEvent e) {
		int LDi = 0;
		int SDi = 0;
		int ADDi = 0;
		int MULTi = 0;
		// Integer.parseInt does not trim, so text such as " 3" with a leading space throws just as
		// letters do.
		LDi = Integer.parseInt(iLD.getText());
		SDi = Integer.parseInt(iSD.getText());
		ADDi = Integer.parseInt(iADD.getText());
		MULTi = Integer.parseInt(iMULT.getText());
		if ((LDi < 1) || (SDi < 1) || (ADDi < 1) || (MULTi < 1)) return;
		ReservLD = LDi;
		ReservSD = SDi;
		ReservADD = ADDi;
		ReservMult = MULTi;
		// Hiding the dialog is what lets a modal setVisible(true) call return to its caller.
		this.setVisible(false);
	}

	public void setVisible(boolean t) {
		// This must run before super.setVisible, because a modal show blocks until the dialog is
		// hidden.
		fillLabel();
		centerScreen();
		super.setVisible(t);
	}

	void centerScreen() {
		Dimension screenSize =
			Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = this.getSize();
		// The centering works as in the About dialog: on a 1280 by 1024 screen the 250 by 300
		// dialog is placed at (515, 362).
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
