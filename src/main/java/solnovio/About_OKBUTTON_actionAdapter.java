/*
 * Forwards each action event to OKBUTTON_actionPerformed of the About dialog passed to the
 * constructor.
 */
package solnovio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class About_OKBUTTON_actionAdapter implements ActionListener {
	About adaptee;

	About_OKBUTTON_actionAdapter(About adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.OKBUTTON_actionPerformed(e);
	}
}
