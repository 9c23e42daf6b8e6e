/*
 * Forwards each action event to OkButton_actionPerformed of the ReservSize dialog passed to the
 * constructor.
 */
package solnovio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReservSize_OkButton_actionAdapter implements ActionListener {
	ReservSize adaptee;

	ReservSize_OkButton_actionAdapter(ReservSize adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.OkButton_actionPerformed(e);
	}
}
