package solnovio;

import java.awt.Frame;
import java.awt.Window;

import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.Timeout;

/**
 * Base of the tests: opens the main window before each test, answers the modal dialogs that the
 * simulator opens and waits on, and enters instructions through the fetch tabs.
 */
public abstract class Fixture {
	/**
	 * Bounds each test, since a watcher whose window never shows loops forever and a caller
	 * blocked in a modal dialog never returns.
	 */
	@Rule
	public Timeout timeout = Timeout.seconds(60);

	Frame1 f;

	@Before
	public void setUp() throws Throwable {
		f = open();
	}

	@After
	public void tearDown() {
		// Disposed frames no longer show, so whenShown in the next test cannot pick up this test's
		// windows.
		for (Frame w : Frame.getFrames()) w.dispose();
	}

	interface Answer<T> {
		void in(T dialog) throws Exception;
	}

	/**
	 * Volatile because the watcher or the event thread writes it and the test thread reads it in
	 * done().
	 */
	static volatile Throwable failure;

	/**
	 * Once a window of the given kind shows, runs the answer on the event thread; if the answer
	 * fails, the window is hidden so the waiting caller goes on, and done() reports the failure.
	 */
	static <T extends Window> void whenShown(final Class<T> kind, final Answer<T> answer) {
		failure = null;
		Thread t = new Thread() {
			public void run() {
				try {
					while (true) {
						for (final Window w : Window.getWindows()) {
							if (kind.isInstance(w) && w.isShowing()) {
								// The answer runs on the event thread while the caller is still
								// blocked inside the modal dialog's show.
								SwingUtilities.invokeAndWait(new Runnable() {
									public void run() {
										try {
											answer.in(kind.cast(w));
										} catch (Throwable e) {
											failure = e;
											// Hiding the modal dialog releases the blocked caller,
											// so the test fails through done() and does not wait
											// for the timeout.
											w.setVisible(false);
										}
									}
								});
								// Only the first matching window is answered; then the watcher
								// ends.
								return;
							}
						}
						Thread.sleep(20);
					}
				} catch (Exception e) {
					failure = e;
				}
			}
		};
		// Daemon, so a watcher still polling does not keep the JVM alive.
		t.setDaemon(true);
		t.start();
	}

	static void done() throws Throwable {
		if (failure != null) throw failure;
	}

	/** Creates the main window as Application1 does, pressing OK on its About dialog. */
	static Frame1 open() throws Throwable {
		// The watcher must start before the constructor, which blocks on the About dialog.
		whenShown(About.class, new Answer<About>() {
			public void in(About d) {
				d.OKBUTTON.doClick();
			}
		});
		Frame1 f = new Frame1();
		done();
		return f;
	}

	void fetchLDSD(JRadioButton op, String reg, String index, String base) {
		op.setSelected(true);
		f.DestBLDSD.setSelectedItem(reg);
		f.LDSDCount.setText(index);
		f.OpLDSD.setSelectedItem(base);
		f.LDSDFetch.doClick();
	}

	void fetchFloat(JRadioButton op, String dest, String op1, String op2) {
		op.setSelected(true);
		f.DestB.setSelectedItem(dest);
		f.Op1F.setSelectedItem(op1);
		f.Op2F.setSelectedItem(op2);
		f.FloatFetch.doClick();
	}

	/** Issue, ExeStart, ExeComplete and WriteResult of a queue row, joined by commas. */
	String status(int row) {
		String s = f.fetchStatus.getValueAt(row, 0).toString();
		for (int c = 1; c < 4; c++) s += "," + f.fetchStatus.getValueAt(row, c);
		return s;
	}

	/** The reservation station table's row with the given name, such as Add1. */
	int station(String name) {
		// Row 0 holds no station; stations fill rows 1 onward.
		for (int r = 1; r < f.Reserv.getRowCount(); r++)
			if (f.Reserv.getValueAt(r, 0).equals(name)) return r;
		throw new AssertionError("no station " + name);
	}

	/** The Qi cell of register F0..F31. */
	Object qi(int reg) {
		// Rows 1 and 3 hold Qi for F0..F15 and F16..F31 from column 1 on: F20 is row 3, column 5.
		return f.registerStatus.getValueAt(reg < 16 ? 1 : 3, reg % 16 + 1);
	}
}
