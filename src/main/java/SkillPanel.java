/*
 * Builds one skill cell in a job line: a header label above a data label, with four buttons from
 * PanelPlusIndex placed in a two-by-two grid under them. Every size comes from Config, and the
 * colours for the active, nonactive and same states are handed to the base class. The panel ends
 * up in the nonactive state.
 */
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.border.LineBorder;

//長方形スキルパネルクラス
class SkillPanel extends PanelPlusIndex {

	final static int LABEL_WIDTH = 50;
	final static int LABEL_DATA_HEIGHT = 24; // データラベルの縦サイズ
	final static int LABEL_HEAD_HEIGHT = 18; // 項目ラベルの縦サイズ

	SkillPanel(String head, int data, int x, int y) {
		super(head, data, x, y);
		int jobPanelWidth = Config.getJobPanelWidth();
		int skillPanelWidth = Config.getSkillPanelWidth();
		int skillPanelHeadHeight = Config.getJobLineHeadHeight();
		int skillPanelDataHeight = Config.getJobLineDataHeight();
		// Total height is used to split the buttons into two rows; head 18 and data 24 give 42, so
		// each button is 21 high, and an odd total loses one pixel to integer division.
		int skillPanelSumHeight = skillPanelHeadHeight + skillPanelDataHeight; // 高さ

		this.setLayout(null);
		// One pixel less than head plus data because the data label starts one pixel higher, so
		// the two borders overlap.
		this.setPreferredSize(new Dimension(skillPanelWidth, skillPanelHeadHeight + skillPanelDataHeight - 1));
		this.setBackground(Color.GRAY);
		this.setBorder(new LineBorder(Color.black, 1, false));
		// Column 1 sits right of the job panel, and each further column shifts one skill width. For
		// example, job width 100, skill width 50 and column 3 give x = 200.
		this.setBounds(jobPanelWidth + (x - 1) * skillPanelWidth, 0, skillPanelWidth,
				skillPanelHeadHeight + skillPanelDataHeight - 1);

		// Left column holds the minus buttons and the right column the plus buttons, each half the
		// panel width.
		btnMinus.setBounds(0, 0, skillPanelWidth / 2, skillPanelSumHeight / 2);
		this.add(btnMinus);

		btnMinus10.setBounds(0, skillPanelSumHeight / 2, skillPanelWidth / 2, skillPanelSumHeight / 2);
		this.add(btnMinus10);

		btnPlus.setBounds(skillPanelWidth / 2, 0, skillPanelWidth / 2, skillPanelSumHeight / 2);
		this.add(btnPlus);

		btnPlus10.setBounds(skillPanelWidth / 2, skillPanelSumHeight / 2, skillPanelWidth / 2, skillPanelSumHeight / 2);
		this.add(btnPlus10);

		this.setActiveHeadColor(Config.getSkillPanelActiveHeadColor());
		this.setActiveDataColor(Config.getSkillPanelActiveDataColor());
		this.setNonactiveHeadColor(Config.getSkillPanelNonactiveHeadColor());
		this.setNonactiveDataColor(Config.getSkillPanelNonactiveDataColor());
		this.setSameHeadColor(Config.getSkillPanelSameHeadColor());
		this.setSameDataColor(Config.getSkillPanelSameDataColor());

		// Labels are added after the buttons and cover the same area; Swing draws components with
		// lower indices on top, so the buttons stay above the labels.
		labelHead.setBounds(0, 0, skillPanelWidth, skillPanelHeadHeight);
		this.add(labelHead);

		// y is the head height minus one so the data label's top border overlaps the header's
		// bottom border.
		labelData.setBounds(0, skillPanelHeadHeight - 1, skillPanelWidth, skillPanelDataHeight);
		this.add(labelData);

		// State starts at ACTIVE and then NONACTIVE is requested; the six colours are set above so
		// they are in place when changeColor runs.
		state = ACTIVE;
		changeColor(NONACTIVE);
	}
}
