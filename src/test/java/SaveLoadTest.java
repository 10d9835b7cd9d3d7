/*
 * Tests save, load and clear through the save panel's buttons and check both the simulator rows
 * and the lines of config/save.csv. Each save line holds a name and then six groups of seven
 * values: level, five skill values and remaining SP. The base class restores save.csv and presses
 * clear before each test, so every test starts from level 1 and no points.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.util.List;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

// Lines of config/job.csv used here: 0 戦士 (片手剣 ...), 1 僧侶, 4 盗賊 (... おたから), 5 旅芸人 (片手剣 短剣 扇 ...)
class SaveLoadTest extends WindowTestBase {
	/**
	 * A job group left at level 1 with no skill points and 0 remaining SP.
	 */
	static final String CLEARED = "1,0,0,0,0,0,0,";

	static ComboBoxEx combo() {
		return window.simu.getSavePanel().getCmbSave();
	}

	/**
	 * Each step runs on the event thread and waits, so the slot is selected before the button
	 * reads it.
	 */
	static void save(int slot) throws Exception {
		edt(() -> combo().setSelectedIndex(slot));
		edt(() -> window.simu.getSavePanel().getBtnSave().doClick());
	}

	static void load(int slot) throws Exception {
		edt(() -> combo().setSelectedIndex(slot));
		edt(() -> window.simu.getSavePanel().getBtnLoad().doClick());
	}

	// 戦士 片手剣 10 (level 6, rest 0), 盗賊 おたから 3 (level 3, rest 1)
	static void setA() throws Exception {
		step(0, 1, 10, 1);
		step(4, 5, 1, 3);
	}

	// 僧侶 level 11 (rest 22), 旅芸人 扇 10 (level 6, rest 0)
	static void setB() throws Exception {
		step(1, 0, 10, 1);
		step(5, 3, 10, 1);
	}

	@Test
	void saveReplacesTheChosenSlotsLine() throws Exception {
		setA();
		save(2);
		List<String> lines = Files.readAllLines(SAVE);
		assertEquals(10, lines.size());
		// The slot index is the file line index, and the groups are 戦士 (level 6, 片手剣 10, rest 0),
		// three cleared jobs, 盗賊 (level 3, fifth skill 3, rest 1) and a cleared 旅芸人.
		assertEquals("save,Data3,6,10,0,0,0,0,0," + CLEARED + CLEARED + CLEARED + "3,0,0,0,0,3,1," + CLEARED, lines.get(2));
		// The neighbouring slots keep their nodata lines, so only the chosen line is replaced.
		assertEquals("nodata", lines.get(1));
		assertEquals("nodata", lines.get(3));
		assertEquals("Save3：Data3", combo().getItemAt(2));
	}

	@Test
	void typedNameIsSavedToTheSlotChosenBeforeTyping() throws Exception {
		edt(() -> combo().setSelectedIndex(3));
		edt(() -> {
			JTextField field = (JTextField) combo().getEditor().getEditorComponent();
			field.setText("テスト");
			field.postActionEvent();
		});
		assertEquals(-1, combo().getSelectedIndex());
		edt(() -> window.simu.getSavePanel().getBtnSave().doClick());
		assertEquals("save,テスト," + CLEARED.repeat(6), Files.readAllLines(SAVE).get(3));
		assertEquals("Save4：テスト", combo().getItemAt(3));
	}

	@Test
	void loadBringsBackTheChosenSlot() throws Exception {
		setA();
		save(0);
		// Clearing between the two setups means slot 1 holds only setB.
		edt(() -> window.simu.getSavePanel().getBtnClear().doClick());
		setB();
		save(1);

		// Loading slot 0 must also reset jobs it does not hold, such as 僧侶 and 旅芸人 from setB, and
		// put the sub-window headings back to their defaults.
		load(0);
		assertLine(0, 6, 10, 0);
		assertEquals(10, panel(0, 1).getData());
		assertLine(1, 1, 0, 0);
		assertLine(4, 3, 3, 1);
		assertEquals(0, panel(5, 3).getData());
		// The cross-job total for 扇 drops back to 0 as well, not only the panel.
		assertEquals(0, window.charaData.getSpFromSkill("扇"));
		assertEquals("スキル", window.subWindow.skillTab.labelSkill.getText());
		assertEquals("職業", window.subWindow.spellTab.labelJob.getText());

		load(1);
		assertLine(0, 1, 0, 0);
		assertLine(1, 11, 0, 22);
		assertLine(4, 1, 0, 0);
		assertLine(5, 6, 10, 0);
		assertEquals(10, window.charaData.getSpFromSkill("扇"));
	}

	@Test
	void loadOfASlotWithoutASaveChangesNothing() throws Exception {
		setA();
		// Slot 9 has no saved line in the restored file, so the values from setA stay.
		load(9);
		assertLine(0, 6, 10, 0);
		assertLine(4, 3, 3, 1);
	}

	@Test
	void clearResetsEveryLineAndTheSubWindow() throws Exception {
		setA();
		setB();
		// Reaching ゆうかん 10 gives ちから +5, so the check on labelPassiveData[2] shows that the always
		// tab was reset too.
		step(0, 5, 10, 1); // 戦士 ゆうかん: 常時ちから+5
		edt(() -> window.simu.getSavePanel().getBtnClear().doClick());
		for (int y = 0; y < window.simu.getJobLinePanel().size(); y++) {
			assertLine(y, 1, 0, 0);
			for (int x = 1; x <= 5; x++) {
				assertEquals(0, panel(y, x).getData());
			}
		}
		assertEquals("スキル", window.subWindow.skillTab.labelSkill.getText());
		assertEquals("職業", window.subWindow.spellTab.labelJob.getText());
		assertEquals("0", window.subWindow.alwaysTab.labelPassiveData[2].getText());
	}
}
