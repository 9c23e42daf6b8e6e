/*
 * Builds a fixed-size, non-resizable information dialog with six text labels and an OK button at
 * absolute positions in an inner panel, plus a red status line along the bottom. The frame-taking
 * constructor makes it modal, sizes it to 400 by 300 and centers it. Every setVisible call
 * recenters it first. The OK button, through its adapter, only hides the dialog, so the same
 * instance can be shown again.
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

public class About extends JDialog {
	JPanel MainP = new JPanel();
	BorderLayout borderLayout1 = new BorderLayout();
	JPanel RootP = new JPanel();
	JLabel Status = new JLabel();
	JLabel jLabel1 = new JLabel();
	XYLayout xYLayout1 = new XYLayout();
	JLabel jLabel2 = new JLabel();
	JLabel jLabel3 = new JLabel();
	JLabel jLabel4 = new JLabel();
	JLabel jLabel5 = new JLabel();
	JLabel jLabel6 = new JLabel();
	JButton OKBUTTON = new JButton();

	/**
	 * Any exception from building the components is printed and swallowed, so construction still
	 * succeeds with whatever was added before the failure.
	 */
	public About(Frame frame, String title, boolean modal) {
		super(frame, title, modal);
		try {
			jbInit();
			pack();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public About() {
		this(null, "", false);
	}
	public About(Frame frame) {
        this(frame, "Solnovio Algorithm Simulator", true);
        // This overrides the size that pack() chose in the delegated constructor, and centerScreen
        // must run after it so the position is computed for 400 by 300.
        setSize(400,300);
        centerScreen();
	}
	private void jbInit() throws Exception {
		MainP.setLayout(borderLayout1);
		Status.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Status.setForeground(Color.red);
		Status.setText("Solnovio Algorithm Simulator");
		jLabel1.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		jLabel1.setText("Title : Solnovio Algorithm Simulator");
		RootP.setLayout(xYLayout1);
		jLabel2.setText("Description : Experiment Project for Digital Architecture");
		jLabel2.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		jLabel3.setText("Copyright : Copyright (c) 2003");
		jLabel3.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		jLabel4.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		jLabel4.setText("Company : Example Institute");
		jLabel5.setText("author : Mr. Sample Person");
		jLabel5.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		jLabel6.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		jLabel6.setText("version 1.0");
		OKBUTTON.setFont(new java.awt.Font("SansSerif", Font.BOLD, 10));
		OKBUTTON.setText("OK");
		OKBUTTON.addActionListener(new About_OKBUTTON_actionAdapter(this));
    setResizable(false);
		this.getContentPane().add(MainP);
		MainP.add(RootP, BorderLayout.CENTER);
		MainP.add(Status, BorderLayout.SOUTH);
		// A height of -1 leaves the label at its preferred height.
		RootP.add(jLabel3, new XYConstraints(29, 79, 172, -1));
		RootP.add(jLabel2, new XYConstraints(29, 50, 319, -1));
		RootP.add(jLabel1, new XYConstraints(29, 21, 225, -1));
		// The labels share x 29 and step down about 29 pixels each, from y 21 to y 167, above the
		// button's top edge at y 186.
		RootP.add(jLabel4, new XYConstraints(29, 109, 247, -1));
		RootP.add(jLabel5, new XYConstraints(29, 138, 191, -1));
		RootP.add(jLabel6, new XYConstraints(29, 167, 191, -1));
		RootP.add(OKBUTTON, new XYConstraints(194, 186, 110, 47));
  }
  
	public void setVisible(boolean t) {
		// Recentering happens on every call, including the hide from the OK button, so a later
		// show appears centered even if the user moved the dialog.
		centerScreen();
		super.setVisible(t);
	}
	void centerScreen() {
		Dimension    screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension    frameSize = this.getSize();
		// Clamping to the screen keeps both offsets at zero or above when the dialog is larger
		// than the screen; only the location is set, never the size. For example, 400 by 300 on a
		// 1024 by 768 screen is placed at (312, 234).
		if ( frameSize.height > screenSize.height ) {
			frameSize.height = screenSize.height;
		}
		if ( frameSize.width > screenSize.width ) {
			frameSize.width = screenSize.width;
		}
		this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
	}

	void OKBUTTON_actionPerformed(ActionEvent e) {
		this.setVisible(false);
	}
}
