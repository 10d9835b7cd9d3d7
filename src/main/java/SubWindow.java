/*
 * Builds a resizable internal frame with three tabs, for skills, always-on skills and spells, and
 * forwards update calls to the matching tab panel. The tab panels are created once as fields, so
 * each update method changes the panel the user sees. The size comes from the three skill-line
 * panel widths and eighteen row heights, and the frame sits at the given x on the top edge.
 */
import java.awt.Dimension;
import java.awt.Font;
import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

class SubWindow extends JInternalFrame {
	/*********************/
	// インスタンス変数
	/*********************/
	JScrollPane scrollPane;

	JPanel panel = new JPanel();
	SkillTab skillTab = new SkillTab(); // スキルタブ
	AlwaysTab alwaysTab = new AlwaysTab(); // 常時スキルタブ
	SpellTab spellTab = new SpellTab(); // 呪文タブ

	JTabbedPane tabbedPane; // タブペイン

	/*********************/
	// コンストラクター
	/*********************/
	SubWindow(int x) {
		// ウィンドウ名
		super("サブウィンドウ");

		// サイズ設定
		int width = Config.getSkillLinePanelLeftWidth() + Config.getSkillLinePanelCenterWidth() + Config.getSkillLinePanelRightWidth();
		// With a row height of 24 this is 432, so the tabbed pane prefers 457 and the content pane
		// 462.
		int height = Config.getSkillLinePanelHeight() * 18;

		// タブペイン作成
		this.tabbedPane = new JTabbedPane();
		this.tabbedPane.addTab("スキル", null, this.skillTab, "スキル");
		this.tabbedPane.addTab("常時スキル", null, this.alwaysTab, "常時スキル");
		this.tabbedPane.addTab("呪文", null, this.spellTab, "呪文");
		// タブのスクロール設定
		this.tabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
		this.tabbedPane.setFont(new Font("MS UI Gothic", Font.PLAIN, 12));
		this.tabbedPane.setPreferredSize(new Dimension(width, height + 25));
		// The scroll pane created next moves the tabbed pane into its viewport, since a Swing
		// component has only one parent.
		this.getContentPane().add(tabbedPane);

		// スクロールパネルに配置する
		scrollPane = new JScrollPane(tabbedPane);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		// A null preferred size lets the scroll pane compute its size from the tabbed pane inside
		// it.
		scrollPane.setPreferredSize(null);
		this.getContentPane().add(scrollPane);

		// 表示位置
		this.setLocation(x, 0);
		// サイズ変更可能
		this.setResizable(true);
		// 最小化可能
		this.setIconifiable(true);
		// 最大化可能
		this.setMaximizable(true);
		// フォント設定
		this.setFont(new Font("MS UI Gothic", Font.PLAIN, 12));
		this.getContentPane().setPreferredSize(new Dimension(width + 10, height + 30));
		// pack sizes the frame around the content pane's preferred size set just above.
		pack();
		this.setVisible(true);
	}

	/*********************/
	// メソッド
	/*********************/
	// タブチェンジ
	public void changeTab(int index) {
		// Indexes follow the addTab order: 0 skills, 1 always-on skills, 2 spells.
		this.tabbedPane.setSelectedIndex(index);
	}

	// 呪文更新
	public void updateSpell(String jobName, int level) {
		this.spellTab.update(jobName, level);
	}

	// スキル更新
	public void updateSkill(String skillName, int sp) {
		this.skillTab.update(skillName, sp);
	}

	// 常時スキル更新
	public void updateAlways(ArrayList<Skill> skillArray) {
		this.alwaysTab.update(skillArray);
	}

}
