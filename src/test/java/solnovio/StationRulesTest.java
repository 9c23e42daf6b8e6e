package solnovio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The rules the simulation rests on: in-order issue that stalls on a full station kind,
 * forwarding of a result to a waiting store, and register status kept for a newer producer.
 */
public class StationRulesTest extends Fixture {
	void steps(int n) {
		for (int i = 0; i < n; i++) f.stepButton.doClick();
	}

	@Test
	public void issueStallsInOrderOnAFullStationKind() {
		fetchLDSD(f.LDR, "F0", "0", "R1");
		fetchLDSD(f.LDR, "F2", "8", "R1");
		fetchLDSD(f.LDR, "F4", "16", "R1");
		fetchFloat(f.AddR, "F6", "F8", "F10");
		// Each load holds its station until it writes its result.
		steps(3);
		// both loads busy at cycle 3: the third load and the add behind it wait
		assertEquals("", f.fetchStatus.getValueAt(3, 0));
		assertEquals("", f.fetchStatus.getValueAt(4, 0));
		f.SimButton.doClick();
		// Load1 writes at 3 and frees a station, so the third load issues at 4. The add, kept in
		// order behind it, issues at 5.
		assertEquals("4,5,5,6", status(3));
		assertEquals("5,6,7,8", status(4));
	}

	@Test
	public void resultIsForwardedToAWaitingStore() {
		fetchLDSD(f.LDR, "F6", "0", "R1");
		fetchLDSD(f.SDR, "F6", "8", "R2");
		steps(2);
		int store1 = station("Store1");
		assertEquals("Load1", f.Reserv.getValueAt(store1, 5));
		assertEquals("8(R2)", f.Reserv.getValueAt(store1, 7));
		steps(1);
		assertEquals("", f.Reserv.getValueAt(store1, 5));
		// Once Load1 writes at cycle 3, the store holds the value, shown as (Load1), and stops
		// waiting.
		assertEquals("(Load1)", f.Reserv.getValueAt(store1, 3));
		f.SimButton.doClick();
		// The store issues at 2 but starts only at 4, after the forwarded value arrives.
		assertEquals("2,4,4,5", status(2));
		assertEquals("", qi(6));
	}

	@Test
	public void registerStatusClearedOnlyForTheFinishingStation() {
		fetchLDSD(f.LDR, "F20", "0", "R1");
		fetchLDSD(f.LDR, "F20", "8", "R1");
		steps(2);
		assertEquals("Load2", qi(20));
		steps(1);
		// Load1 writing at 3 leaves F20 to the newer Load2, which clears it at 4.
		assertEquals("Load2", qi(20));
		steps(1);
		assertEquals("", qi(20));
	}
}
