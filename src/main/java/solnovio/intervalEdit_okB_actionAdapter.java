/*
 * Forwards each action event to okB_actionPerformed of the intervalEdit dialog passed to the
 * constructor.
 */
package solnovio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class intervalEdit_okB_actionAdapter implements ActionListener {
	intervalEdit adaptee;

	intervalEdit_okB_actionAdapter(intervalEdit adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.okB_actionPerformed(e);
	}
}
