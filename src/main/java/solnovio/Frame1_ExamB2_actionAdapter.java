/*
 * Forwards each action event unchanged to ExamB2_actionPerformed on the Frame1 given at
 * construction.
 */
package solnovio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Frame1_ExamB2_actionAdapter implements ActionListener {
	Frame1 adaptee;

	Frame1_ExamB2_actionAdapter(Frame1 adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.ExamB2_actionPerformed(e);
	}
}
