/*
 * Drives the main window through its buttons and widgets: fetching instructions into the queue,
 * stepping, simulating, removing, resetting, restarting, loading examples, editing latencies and
 * station counts, and opening About. Each test starts from the window that Fixture's setUp opens.
 * A modal dialog is answered by registering whenShown before clicking the button that opens it.
 * done() then rethrows whatever failed inside the answer. Results are read back from the fetch
 * status table through status and assertTable.
 */
package solnovio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;

import org.junit.Test;

/**
 * One test for each job of the main window, driven through its buttons and widgets.
 */
public class Frame1Test extends Fixture {
	/**
	 * Issue, ExeStart, ExeComplete and WriteResult of the first example's six instructions with
	 * the default latencies and stations. Row 5, for instance, issues at 5 and writes at 56, the
	 * last cycle the clock reaches.
	 */
	static final String[] EXAM1 = { "1,2,2,3", "2,3,3,4", "3,5,14,15", "4,5,6,7", "5,16,55,56",
			"6,8,9,10" };

	/**
	 * Array entry i is compared with table row i+1, because status skips the header row. Rows past
	 * the array's length go unchecked, so a shorter list tests only the first rows.
	 */
	void assertTable(String... rows) {
		for (int i = 0; i < rows.length; i++) assertEquals("row " + (i + 1), rows[i], status(i + 1));
	}

	@Test
	public void startShowsAboutThenTheMainWindow() throws Throwable {
		// A one-element array lets the answer, which runs on the event thread, hand its finding
		// back to the test thread.
		final boolean[] mainShowing = { false };
		// This must be registered before main runs, because Frame1's constructor blocks on the
		// modal About dialog until OK is pressed.
		whenShown(About.class, new Answer<About>() {
			public void in(About d) {
				for (Frame w : Frame.getFrames()) mainShowing[0] |= w.isShowing();
				d.OKBUTTON.doClick();
			}
		});
		Application1.main(new String[0]);
		done();
		// No frame was showing while About was up, so the main window only appears after OK.
		assertFalse(mainShowing[0]);
		Frame1 main = null;
		// Only Frame1 is expected to be showing once About is closed.
		for (Frame w : Frame.getFrames()) if (w.isShowing()) main = (Frame1) w;
		assertEquals(730, main.getWidth());
		assertEquals("0", main.ClockCycle.getText());
		String[] names = { "Load1", "Load2", "Add1", "Add2", "Add3", "Mult1", "Mult2", "Store1", "Store2" };
		// The extra row is the table's header row 0.
		assertEquals(names.length + 1, main.Reserv.getRowCount());
		for (int i = 0; i < names.length; i++) assertEquals(names[i], main.Reserv.getValueAt(i + 1, 0));
		assertEquals(32, main.DestB.getItemCount());
		assertEquals("F31", main.Op2F.getItemAt(31));
		// Row 2 holds register names F16..F31, one column past the label column, which is why qi
		// maps F31 to column 16.
		assertEquals("F31", main.registerStatus.getValueAt(2, 16));
	}

	@Test
	public void floatingPointFetch() {
		fetchFloat(f.MulR, "F4", "F0", "F2");
		assertEquals("MUL.D  F4,F0,F2", f.fetchT.getValueAt(1, 0));
		// registers next to each other are refused
		fetchFloat(f.AddR, "F2", "F3", "F6");
		// This fetch is refused as well, so row 2 stays empty.
		fetchFloat(f.SubR, "F8", "F6", "F7");
		assertEquals("", f.fetchT.getValueAt(2, 0));
		// Thirteen valid fetches in all, counting the earlier MUL.D, yet the queue holds only 12.
		for (int i = 0; i < 12; i++) fetchFloat(f.DivR, "F10", "F0", "F6");
		assertEquals(12, f.fetchCount);
		assertEquals("DIV.D  F10,F0,F6", f.fetchT.getValueAt(12, 0));
	}

	@Test
	public void loadStoreFetch() {
		fetchLDSD(f.LDR, "F6", "34", "R2");
		// The offset 0x10 is read as hexadecimal and shown as 16.
		fetchLDSD(f.SDR, "F4", "0x10", "R1");
		assertEquals("L.D  F6,34(R2)", f.fetchT.getValueAt(1, 0));
		assertEquals("S.D  F4,16(R1)", f.fetchT.getValueAt(2, 0));
		// An empty offset throws NumberFormatException; the test only checks that nothing was
		// queued.
		try {
			fetchLDSD(f.LDR, "F0", "", "R1");
		} catch (NumberFormatException expected) {
		}
		assertEquals(2, f.fetchCount);
		assertEquals("", f.fetchT.getValueAt(3, 0));
	}

	@Test
	public void stepRunsOneCycle() {
		fetchLDSD(f.LDR, "F2", "0", "R1");
		fetchFloat(f.AddR, "F4", "F2", "F2");
		// After cycle 1 the add has not issued yet; at cycle 2 it issues and both its Qj and Qk
		// columns wait on Load1.
		f.stepButton.doClick();
		assertEquals("1", f.ClockCycle.getText());
		assertEquals("", f.Reserv.getValueAt(station("Add1"), 1));
		f.stepButton.doClick();
		assertEquals("2", f.ClockCycle.getText());
		int add1 = station("Add1");
		assertEquals("yes", f.Reserv.getValueAt(add1, 1));
		assertEquals("Load1", f.Reserv.getValueAt(add1, 5));
		assertEquals("Load1", f.Reserv.getValueAt(add1, 6));
		assertEquals("Load1", qi(2));
		assertEquals("Add1", qi(4));
	}

	@Test
	public void simulateRunsToTheEnd() {
		f.ExamB1.doClick();
		f.SimButton.doClick();
		assertEquals("56", f.ClockCycle.getText());
		assertTable(EXAM1);
	}

	@Test
	public void removeClosesUpTheQueueUntilAStep() {
		f.ExamB1.doClick();
		// Two selected rows are removed at once, and the rows below move up into the gaps.
		f.fetchT.addRowSelectionInterval(2, 2);
		f.fetchT.addRowSelectionInterval(4, 4);
		f.RemoveButton.doClick();
		assertEquals(4, f.fetchCount);
		String[] left = { "L.D  F6,34(R2)", "MUL.D  F0,F2,F4", "DIV.D  F10,F0,F6", "ADD.D  F6,F8,F2", "", "" };
		for (int i = 0; i < left.length; i++) assertEquals(left[i], f.fetchT.getValueAt(i + 1, 0));
		// Once the clock has run, a removal is ignored and the queue is left as it was.
		f.stepButton.doClick();
		f.fetchT.addRowSelectionInterval(1, 1);
		f.RemoveButton.doClick();
		assertEquals(4, f.fetchCount);
		assertEquals("L.D  F6,34(R2)", f.fetchT.getValueAt(1, 0));
	}

	@Test
	public void resetClearsQueueAndStations() {
		f.ExamB1.doClick();
		f.stepButton.doClick();
		f.stepButton.doClick();
		f.resetButton.doClick();
		assertEquals("0", f.ClockCycle.getText());
		assertEquals(0, f.fetchCount);
		for (int r = 1; r <= 12; r++) assertEquals("", f.fetchT.getValueAt(r, 0));
		for (int r = 1; r < f.Reserv.getRowCount(); r++) assertEquals("", f.Reserv.getValueAt(r, 1));
		assertEquals("", qi(6));
	}

	@Test
	public void restartKeepsTheQueue() {
		f.ExamB1.doClick();
		f.SimButton.doClick();
		// Restart clears the clock and statuses but keeps the queue, and a rerun reproduces EXAM1.
		f.RestartB.doClick();
		assertEquals("0", f.ClockCycle.getText());
		assertEquals(6, f.fetchCount);
		assertEquals("ADD.D  F6,F8,F2", f.fetchT.getValueAt(6, 0));
		assertEquals(",,,", status(1));
		f.SimButton.doClick();
		assertTable(EXAM1);
	}

	@Test
	public void examplesLoadTheirPrograms() {
		f.ExamB1.doClick();
		assertEquals(6, f.fetchCount);
		assertEquals("MUL.D  F0,F2,F4", f.fetchT.getValueAt(3, 0));
		// The second example replaces the first, giving 12 rows, not 18.
		f.ExamB2.doClick();
		assertEquals(12, f.fetchCount);
		assertEquals("S.D  F4,0(R1)", f.fetchT.getValueAt(12, 0));
	}

	@Test
	public void intervalEditChangesLatencies() throws Throwable {
		whenShown(intervalEdit.class, new Answer<intervalEdit>() {
			public void in(intervalEdit d) {
				d.iLD.setText("2");
				d.iMUL.setText("4");
				d.okB.doClick();
			}
		});
		f.intervalE.doClick();
		done();
		assertTrue(f.infoLabel.getText().contains("L.D is 2\n"));
		assertTrue(f.infoLabel.getText().contains("MUL.D is 4\n"));
		f.ExamB1.doClick();
		f.SimButton.doClick();
		// With L.D taking 2 cycles, load 2 runs 3–4 and writes at 5. MUL.D then starts at 6 and
		// takes 4 cycles, 6–9, writing at 10.
		assertTable("1,2,3,4", "2,3,4,5", "3,6,9,10");

		final boolean[] open = { false };
		whenShown(intervalEdit.class, new Answer<intervalEdit>() {
			public void in(intervalEdit d) {
				d.iLD.setText("5");
				// A bad latency leaves the dialog open and keeps every old value, so L.D stays 2
				// although 5 was typed.
				d.iDIV.setText("x");
				try {
					d.okB.doClick();
				} catch (NumberFormatException expected) {
				}
				open[0] = d.isVisible();
				// a latency below 1 is refused too
				d.iDIV.setText("0");
				d.okB.doClick();
				open[0] &= d.isVisible();
				d.setVisible(false);
			}
		});
		f.intervalE.doClick();
		done();
		assertTrue(open[0]);
		assertEquals(2, f.LDtime);
		assertEquals(4, f.MULtime);
		assertEquals(40, f.DIVtime);
	}

	@Test
	public void stationEditChangesStationCounts() throws Throwable {
		whenShown(ReservSize.class, new Answer<ReservSize>() {
			public void in(ReservSize d) {
				// Three Load stations and one Add station; the table is rebuilt with names
				// renumbered per kind.
				d.iLD.setText("3");
				d.iADD.setText("1");
				d.OkButton.doClick();
			}
		});
		f.StationE.doClick();
		done();
		String[] names = { "Load1", "Load2", "Load3", "Add1", "Mult1", "Mult2", "Store1", "Store2" };
		assertEquals(names.length + 1, f.Reserv.getRowCount());
		for (int i = 0; i < names.length; i++) assertEquals(names[i], f.Reserv.getValueAt(i + 1, 0));
		f.ExamB1.doClick();
		f.SimButton.doClick();
		// ADD.D waits for SUB.D to free the only Add station
		assertEquals("8,9,10,11", status(6));

		final boolean[] open = { false };
		whenShown(ReservSize.class, new Answer<ReservSize>() {
			public void in(ReservSize d) {
				// Both an empty and a zero count are refused, so the counts and table keep their
				// previous sizes.
				d.iMULT.setText("");
				try {
					d.OkButton.doClick();
				} catch (NumberFormatException expected) {
				}
				// a kind with no station is refused
				d.iMULT.setText("0");
				d.OkButton.doClick();
				open[0] = d.isVisible();
				d.setVisible(false);
			}
		});
		f.StationE.doClick();
		done();
		assertTrue(open[0]);
		assertEquals(3, f.ReservLD);
		assertEquals(1, f.ReservADD);
		assertEquals(2, f.ReservMult);
		assertEquals(names.length + 1, f.Reserv.getRowCount());
	}

	@Test
	public void aboutShowsAndOkHides() throws Throwable {
		final boolean[] shown = { false };
		whenShown(About.class, new Answer<About>() {
			public void in(About d) {
				// The button shows the frame's own aboutProject dialog, not a new one.
				shown[0] = d == f.aboutProject;
				d.OKBUTTON.doClick();
			}
		});
		f.aboutBUTTON.doClick();
		done();
		assertTrue(shown[0]);
		assertFalse(f.aboutProject.isVisible());
	}
}
