package solnovio;

/**
 * Starts the simulator. Frame1's constructor shows the modal About dialog first; the main window
 * appears after its OK.
 */
public class Application1 {
	public static void main(String[] args) {
		// The constructor blocks until About's OK; the startup test checks this order.
		Frame1 frame = new Frame1();
		frame.setVisible(true);
	}
}
