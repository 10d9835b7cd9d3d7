import java.awt.Component;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the program through ParentWindow.main once per test class (each class runs in a JVM of
 * its own, see pom.xml), and before every test gives config/save.csv back as it was and clears it.
 */
abstract class WindowTestBase {
	static final Path SAVE = Paths.get("config/save.csv");
	static byte[] saveFile;
	static ParentWindow window;

	@BeforeAll
	static void start() throws Exception {
		saveFile = Files.readAllBytes(SAVE);
		edt(() -> ParentWindow.main(new String[0]));
		window = (ParentWindow) Frame.getFrames()[0];
	}

	@AfterAll
	static void stop() throws Exception {
		edt(() -> window.dispose());
		Files.write(SAVE, saveFile);
	}

	@BeforeEach
	void clear() throws Exception {
		Files.write(SAVE, saveFile);
		edt(() -> window.simu.getSavePanel().getBtnClear().doClick());
	}

	static void edt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	static JobLinePanel line(int y) {
		return window.simu.getJobLinePanel().get(y);
	}

	// x = 0 is the job panel, 1 to 5 the skill panels, 6 total SP, 7 remaining SP
	static PanelPlusIndex panel(int y, int x) {
		return line(y).panel[x];
	}

	static void assertLine(int y, int level, int total, int rest) {
		assertEquals(level, panel(y, 0).getData());
		assertEquals(total, panel(y, 6).getData());
		assertEquals(rest, panel(y, 7).getData());
	}

	// A left-button press, release and click at the middle of the component
	static void click(Component c, int x, int y) throws Exception {
		edt(() -> {
			c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
			c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
			c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
		});
	}

	static void click(Component c) throws Exception {
		click(c, c.getWidth() / 2, c.getHeight() / 2);
	}

	static void clickRow(JTable table, int row) throws Exception {
		Rectangle r = table.getCellRect(row, 0, true);
		click(table, r.x + r.width / 2, r.y + r.height / 2);
	}

	// Selects panel x of line y and presses its < > << >> button for the step, times times
	static void step(int y, int x, int step, int times) throws Exception {
		PanelPlusIndex p = panel(y, x);
		click(p);
		ButtonPlusIndex b = step == 1 ? p.getButtonPlus() : step == -1 ? p.getButtonMinus()
				: step == 10 ? p.getButtonPlus10() : p.getButtonMinus10();
		for (int i = 0; i < times; i++) {
			click(b);
		}
	}
}
