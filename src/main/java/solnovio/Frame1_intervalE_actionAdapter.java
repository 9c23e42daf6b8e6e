/*
 * Forwards each action event unchanged to intervalE_actionPerformed on the Frame1 instance given
 * at construction.
 */
package solnovio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Frame1_intervalE_actionAdapter implements ActionListener {
	Frame1 adaptee;

	Frame1_intervalE_actionAdapter(Frame1 adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.intervalE_actionPerformed(e);
	}
}
