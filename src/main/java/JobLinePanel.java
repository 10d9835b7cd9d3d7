/*
 * Builds one row of eight panels from a Job, places the row absolutely below the save panel by its
 * line index, and later refreshes values, highlight colours and button visibility in place. Each
 * panel's array slot equals the x index passed to it, which setActivePanel and setSamePanel rely
 * on when comparing with x. updatePanel rereads the same Job getters as the constructor, so a row
 * can be refreshed without being rebuilt.
 */
import javax.swing.JPanel;

//--職業1行分のパネル(職業，スキル5つ，累計SP，残りSP)
class JobLinePanel extends JPanel {

	//--x = 0:職業，1～5:スキル，6:累計SP，7:残りSP
	PanelPlusIndex[] panel = new PanelPlusIndex[8];

	JobLinePanel(Job job, int lineIndex) {
		panel[0] = new JobPanel(job.getName(), job.getLevel(), 0, lineIndex);
		for (int i = 0; i < 5; i++) {
			// Skill slots 1 to 5 take learn skills 0 to 4, so the Job must expose five learn
			// skills.
			panel[i + 1] = new SkillPanel(job.getLearnSkill(i).getName(), job.getLearnSkill(i).getSp(), i + 1, lineIndex);
		}
		panel[6] = new TotalSpPanel("累計SP", job.getTotalSp(), 6, lineIndex);
		panel[7] = new RestSpPanel("残りSP", job.getRestSp(), 7, lineIndex);

		//--各パネルは自分で行内の位置を決める
		setLayout(null);
		setOpaque(false);
		for (int x = 0; x < panel.length; x++) {
			add(panel[x]);
		}

		//--行の位置：セーブパネルの下に，行の高さ+jobLineMarginYずつ(幅は右端の残りSPパネルまで)
		int width = panel[7].getX() + panel[7].getWidth();
		int height = panel[0].getHeight();
		setBounds(Config.getJobLineMarginX(), Config.getSavePanelHeight() + (height + Config.getJobLineMarginY()) * lineIndex,
				width, height);
	}

	//--getter
	JobPanel getJobPanel() { return (JobPanel) panel[0]; }
	//--getter(i = 0～4)
	SkillPanel getSkillPanel(int i) { return (SkillPanel) panel[i + 1]; }

	//--パネルxの項目名
	String getHead(int x) { return panel[x].getHead(); }

	//--パネルxの数値をセット
	void setData(int x, int data) { panel[x].setData(data); }

	//--職業データで行を更新
	void updatePanel(Job job) {
		panel[0].setData(job.getLevel());
		for (int i = 0; i < 5; i++) {
			panel[i + 1].setData(job.getLearnSkill(i).getSp());
		}
		panel[6].setData(job.getTotalSp());
		panel[7].setData(job.getRestSp());
	}

	//--パネルxをアクティブにしてボタンを出し，他は非アクティブ(x = -1ですべて非アクティブ)
	void setActivePanel(int x) {
		for (int i = 0; i < panel.length; i++) {
			panel[i].changeColor(i == x ? PanelPlusIndex.ACTIVE : PanelPlusIndex.NONACTIVE);
			panel[i].setVisibleButton(i == x);
		}
	}

	//--アクティブでなく，項目名がheadのパネルをSAMEにする
	void setSamePanel(String head) {
		for (int i = 0; i < panel.length; i++) {
			// Skipping the ACTIVE panel keeps the selected panel's colour even when its own head
			// matches.
			if (panel[i].getState() != PanelPlusIndex.ACTIVE && panel[i].getHead().equals(head)) {
				panel[i].changeColor(PanelPlusIndex.SAME);
			}
		}
	}
}
