/*
 * Drives the job rows with synthetic clicks and checks selection states, button visibility, level
 * and SP arithmetic, the cap shared by two jobs, red warnings, and what the sub-window tabs show.
 * The expected names and numbers come from the job and skill data files noted below. Each test
 * starts from the cleared state that the base class sets up.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import javax.swing.JTable;

import org.junit.jupiter.api.Test;

// Lines of config/job.csv used here: 0 戦士 (片手剣 両手剣 おの 盾 ゆうかん), 1 僧侶 (ヤリ スティック 棍 盾 しんこう心),
// 3 武闘家 (棍 ツメ 扇 格闘 きあい), 5 旅芸人 (片手剣 短剣 扇 格闘 きょくげい)
class SimulatorLineTest extends WindowTestBase {
	/**
	 * Background of a table row whose required level or SP has been reached; rows not yet reached
	 * render white.
	 */
	static final Color REACHED = new Color(204, 255, 204);

	static Color rowColor(JTable table, int row) {
		// Asks the table to prepare the renderer for column 1 of the row, so the colour comes from
		// the same path used in painting.
		return table.prepareRenderer(table.getCellRenderer(row, 1), row, 1).getBackground();
	}

	@Test
	void clickSelectsThePanelAndMarksSameHeadings() throws Exception {
		click(panel(0, 4)); // 戦士 盾
		assertEquals(PanelPlusIndex.ACTIVE, panel(0, 4).getState());
		assertTrue(panel(0, 4).getButtonPlus10().isVisible());
		// 僧侶 also has 盾 in column 4, so it is marked SAME, but only the active panel shows its
		// buttons.
		assertEquals(PanelPlusIndex.SAME, panel(1, 4).getState()); // 僧侶 盾
		assertFalse(panel(1, 4).getButtonPlus().isVisible());
		assertEquals(PanelPlusIndex.NONACTIVE, panel(0, 0).getState());
		assertEquals(PanelPlusIndex.NONACTIVE, panel(1, 3).getState());
		SkillTab skill = window.subWindow.skillTab;
		assertEquals("盾", skill.labelSkill.getText());
		assertEquals("戦士・僧侶", skill.labelLearn.getText());
		assertEquals("盾打ち", skill.table.getValueAt(0, 1));
		assertEquals("戦士", window.subWindow.spellTab.labelJob.getText());

		click(panel(1, 0)); // 僧侶
		assertEquals(PanelPlusIndex.ACTIVE, panel(1, 0).getState());
		// The heading 僧侶 matches no other panel, so no SAME marks remain after switching.
		assertEquals(PanelPlusIndex.NONACTIVE, panel(0, 4).getState());
		assertFalse(panel(0, 4).getButtonPlus10().isVisible());
		assertEquals(PanelPlusIndex.NONACTIVE, panel(1, 4).getState());
		assertEquals("僧侶", window.subWindow.spellTab.labelJob.getText());
		assertEquals("ホイル", window.subWindow.spellTab.table.getValueAt(0, 1));
	}

	@Test
	void levelButtonsStayWithinZeroAndTheLastLevel() throws Exception {
		JTable spells = window.subWindow.spellTab.table; // 僧侶: levels 1, 8, 20, 38
		// Ten level clicks take 僧侶 from 1 to 11, reaching the level-8 spell in row 1 but not the
		// level-20 spell.
		step(1, 0, 10, 1);
		assertLine(1, 11, 0, 22);
		assertEquals(REACHED, rowColor(spells, 1));
		assertEquals(Color.WHITE, rowColor(spells, 2));
		step(1, 0, -1, 1);
		// Rest drops from 22 to 18, so level 11 was worth 4 SP.
		assertLine(1, 10, 0, 18);
		step(1, 0, -10, 2);
		// Twenty levels down stop at 0, not below, and rest SP falls to 0.
		assertLine(1, 0, 0, 0);
		assertEquals(Color.WHITE, rowColor(spells, 0));
		// Sixty levels up stop at Job.getLevelMax, rest equals Job.getSpMax, and the level-38 row
		// counts as reached.
		step(1, 0, 10, 6);
		assertLine(1, Job.getLevelMax(), 0, Job.getSpMax());
		assertEquals(REACHED, rowColor(spells, 3));
	}

	@Test
	void skillButtonsSetTheJobsTotalLevelAndRest() throws Exception {
		step(0, 1, 10, 1); // 戦士 片手剣
		assertEquals(10, panel(0, 1).getData());
		assertLine(0, 6, 10, 0); // the lowest level whose cumulative 10 covers 10
		step(0, 1, 1, 1);
		// Level 7 is the lowest whose cumulative SP of 12 covers 11, which leaves rest 12 - 11 =
		// 1.
		assertLine(0, 7, 11, 1);
		SkillTab skill = window.subWindow.skillTab; // 片手剣: 10, 30, 60
		assertEquals("11", skill.labelSp.getText());
		// With thresholds of 10, 30 and 60, a total of 11 reaches only the first row.
		assertEquals(REACHED, rowColor(skill.table, 0));
		assertEquals(Color.WHITE, rowColor(skill.table, 1));
		step(0, 1, -1, 1);
		// Removing the point brings the level back down to 6, so the level follows the total in
		// both directions.
		assertLine(0, 6, 10, 0);
	}

	@Test
	void alwaysTabSumsReachedBonusesOfOwnSkills() throws Exception {
		step(0, 5, 10, 5); // 戦士 ゆうかん 50: 常時ちから+5, ふんばり（専）, かばう, 常時さいだいHP+20
		step(3, 5, 10, 1); // 武闘家 きあい 10: 常時ちから+5
		step(0, 1, 10, 1); // 戦士 片手剣 10: けさ斬り, not an own skill
		AlwaysTab always = window.subWindow.alwaysTab;
		assertEquals("20", always.labelPassiveData[0].getText()); // さいだいHP
		assertEquals("0", always.labelPassiveData[1].getText()); // さいだいMP
		// ちから adds both own-skill bonuses, 5 + 5 = 10.
		assertEquals("10", always.labelPassiveData[2].getText()); // ちから
		assertEquals(1, always.tableModel.getRowCount());
		clickRow(always.table, 0);
		// The detail text shows the name in brackets, then the type and MP cost, then the effect.
		assertEquals("【かばう】\nアクティブ  消費MP：0\n効果：味方1人へのこうげきを代わりに受ける", always.textAreaDetailEffect.getText());

		step(0, 5, -10, 2); // ゆうかん 30: さいだいHP+20 not reached any more
		assertEquals("0", always.labelPassiveData[0].getText());
		// ちから stays at 10 because the +5 threshold at 10 is still held at 30.
		assertEquals("10", always.labelPassiveData[2].getText());
	}

	@Test
	void techniqueRowShowsItsDetail() throws Exception {
		click(panel(5, 1)); // 旅芸人 片手剣
		SkillTab skill = window.subWindow.skillTab;
		clickRow(skill.table, 0);
		assertEquals("【けさ斬り】\nアクティブ  消費MP：2\n効果：敵1体に1.2倍のダメージ", skill.textAreaDetailEffect.getText());
		clickRow(skill.table, 1);
		// A passive row leaves out the MP cost that an active technique shows.
		assertEquals("【片手剣装備時こうげき+10】\nパッシブ\n効果：片手剣を持つとこうげき力が10上がる", skill.textAreaDetailEffect.getText());
	}

	@Test
	void spellRowShowsItsDetail() throws Exception {
		click(panel(1, 0)); // 僧侶
		SpellTab spell = window.subWindow.spellTab;
		clickRow(spell.table, 1);
		// A spell detail has no type label, only the MP cost and the effect.
		assertEquals("【キュア】\n消費MP：3\n効果：味方1人の毒を治す", spell.textAreaDetailEffect.getText());
	}

	@Test
	void aSkillSharedByTwoJobsStaysWithinZeroAndTheCapOverBoth() throws Exception {
		// Eleven +10 clicks would pass the cap, so the panel stops at Config.getSkillLevelCap.
		step(0, 1, 10, 11); // 戦士 片手剣 held at the cap
		assertEquals(Config.getSkillLevelCap(), panel(0, 1).getData());
		step(5, 1, 10, 1); // 旅芸人 片手剣: the shared total is already at the cap
		assertEquals(0, panel(5, 1).getData());
		step(0, 1, -10, 1);
		// After 戦士 drops by 10, fifteen single clicks add only 10 to 旅芸人, which brings the shared
		// total back to the cap.
		step(5, 1, 1, 15);
		assertEquals(10, panel(5, 1).getData());
		assertEquals(Integer.toString(Config.getSkillLevelCap()), window.subWindow.skillTab.labelSp.getText());
		step(5, 1, -10, 2); // held at 0 without taking 戦士's points
		assertEquals(0, panel(5, 1).getData());
		// 戦士 keeps cap minus 10, so these assertions put the cap at 100.
		assertEquals(90, panel(0, 1).getData());
		assertLine(5, 1, 0, 0);
	}

	@Test
	void totalAboveTheMaximumAndNegativeRestTurnRed() throws Exception {
		for (int x = 1; x <= 5; x++) {
			step(0, x, 10, 10);
		}
		// With every skill at the cap the total passes Job.getSpMax, so the expected rest is
		// negative.
		int total = 5 * Config.getSkillLevelCap();
		assertLine(0, Job.getLevelMax(), total, Job.getSpMax() - total);
		assertEquals(Color.RED, panel(0, 6).labelData.getForeground());
		assertEquals(Color.RED, panel(0, 7).labelData.getForeground());
		step(0, 1, -10, 10);
		step(0, 2, -10, 10);
		step(0, 3, -10, 10);
		// With two skills left at the cap, the total is within the maximum and the rest is no
		// longer negative, so both labels return to black.
		assertEquals(Color.BLACK, panel(0, 6).labelData.getForeground());
		assertEquals(Color.BLACK, panel(0, 7).labelData.getForeground());
	}
}
