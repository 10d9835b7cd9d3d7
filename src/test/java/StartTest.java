/*
 * Checks start-up: one row per line of config/job.csv, using its first six fields as headings,
 * with every job at level 1, the save panel and a sub-window with three tabs shown. It also checks
 * that a malformed config value makes main throw IllegalStateException.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.jupiter.api.Test;

class StartTest extends WindowTestBase {

	@Test
	void mainWindowShowsOneLinePerJobAndTheSubWindowTabs() throws Exception {
		List<String> jobs = Files.readAllLines(Paths.get("config/job.csv"));
		assertEquals(jobs.size(), window.simu.getJobLinePanel().size());
		for (int y = 0; y < jobs.size(); y++) {
			String[] names = jobs.get(y).split(",");
			// Field 0 is the job name and fields 1 to 5 are the skill headings in panel order.
			for (int x = 0; x < 6; x++) {
				assertEquals(names[x], line(y).getHead(x));
			}
			assertEquals(1, panel(y, 0).getData());
			assertTrue(line(y).isShowing());
		}
		assertTrue(window.simu.getSavePanel().isShowing());
		assertTrue(window.subWindow.isShowing());
		assertEquals(3, window.subWindow.tabbedPane.getTabCount());
		assertEquals("スキル", window.subWindow.tabbedPane.getTitleAt(0));
		assertEquals("常時スキル", window.subWindow.tabbedPane.getTitleAt(1));
		assertEquals("呪文", window.subWindow.tabbedPane.getTitleAt(2));
	}

	@Test
	void aMalformedConfigLineStopsTheStart() throws Exception {
		Path config = Paths.get("config/config.csv");
		byte[] good = Files.readAllBytes(config);
		try {
			// Putting # in front of the simulatorWindowColor value makes that line malformed.
			Files.writeString(config, new String(good, "UTF-8").replace("simulatorWindowColor,", "simulatorWindowColor,#"));
			assertThrows(IllegalStateException.class, () -> ParentWindow.main(new String[0]));
		} finally {
			// The original bytes are written back in finally, so later classes read the real
			// config even if the assertion fails.
			Files.write(config, good);
		}
	}
}
