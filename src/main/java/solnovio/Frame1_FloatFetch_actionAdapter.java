/*
 * Forwards each action event unchanged to FloatFetch_actionPerformed on the Frame1 instance given
 * at construction.
 */
package solnovio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Frame1_FloatFetch_actionAdapter implements ActionListener {
	Frame1 adaptee;

	Frame1_FloatFetch_actionAdapter(Frame1 adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.FloatFetch_actionPerformed(e);
	}
}
