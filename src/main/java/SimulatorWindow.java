import java.awt.Dimension;
import java.awt.Font;
import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

// 各職業行パネルを保持するシミュレータウィンドウクラス
class SimulatorWindow extends JInternalFrame {
	// 各職業行パネル
	ArrayList<JobLinePanel> jobLine = new ArrayList<JobLinePanel>();

	SavePanel savePanel;
	JScrollPane scrollPane;

	/**
	 * jobData must hold at least one job, because the first line panel sets the overall size. Each
	 * line panel gets its list index, which is the y used by the methods below.
	 */
	SimulatorWindow(ArrayList<Job> jobData) {
		super("シミュレータ");
		this.setSize(new Dimension(320, 150));
		this.setLocation(0, 0);
		this.setResizable(true); // サイズ変更
		this.setIconifiable(true); // 最小化
		this.setMaximizable(true); // 最大化
		this.setFont(new Font("MS UI Gothic", Font.PLAIN, 12));

		// 全てをのせるパネル
		JPanel p = new JPanel();
		// With no layout manager, children keep their own bounds, so the preferred size below has
		// to be computed by hand for the scroll pane to know the extent.
		p.setLayout(null);
		p.setBackground(Config.getSimulatorWindowColor());

		// まずセーブパネルを追加
		// これが一番上に来る
		savePanel = new SavePanel();
		p.add(savePanel);

		// 各職業行パネルを追加
		for (int i = 0; i < jobData.size(); i++) {
			JobLinePanel panel = new JobLinePanel(jobData.get(i), i);
			jobLine.add(panel);
		}

		for (int i = 0; i < jobData.size(); i++) {
			p.add(jobLine.get(i));
		}

		this.getContentPane().add(p, null);

		//初期スクロールバーを生成するためのJPanelサイズ
		int pWidth = Config.getJobLineMarginX() * 2 + jobLine.get(0).getWidth();

		// For example, 3 jobs with line height 40, Y margin 5 and save panel height 30 give (40 +
		// 5) * 3 + 30 = 165.
		int pHeight = (jobLine.get(0).getHeight() + Config.getJobLineMarginY()) * jobData.size()
				+ Config.getSavePanelHeight();

		p.setPreferredSize(new Dimension(pWidth, pHeight));

		scrollPane = new JScrollPane(p);
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setPreferredSize(null);
		this.getContentPane().add(scrollPane);

		// 通常時のサイズor最大化時のサイズに従って再度スクロールバーを生成
		this.getContentPane().setPreferredSize(new Dimension(pWidth + 10, pHeight + 10));

		//サイズをパックして内容物に合わせる
		this.pack();

		this.setVisible(true);

	}

	//職業行パネルのリストを返す
	ArrayList<JobLinePanel> getJobLinePanel() {
		return jobLine;
	}

	//各pHeaderに対応したJobLine内の文字列を返す
	String getHead(int x, int y) {
		return jobLine.get(y).getHead(x);
	}

	//各pHeaderに対応したJobLine内の数値をセット
	void setData(int x, int y, int dataNum) {
		jobLine.get(y).setData(x, dataNum);
	}

	//仮入力したもので更新した各Jobクラスを使ってJobLineを更新
	void updateJobLine(int x, int y, Job job) {
		// Only y picks the line; x is not used here.
		jobLine.get(y).updatePanel(job);
	}

	//各職業行パネルを更新
	void updateJobLineAll(ArrayList<Job> jobData) {
		for (int i = 0; i < jobLine.size(); i++) {
			// jobData must have at least as many entries as there are lines, in the same order.
			jobLine.get(i).updatePanel(jobData.get(i));
		}
	}

	//選択中のパネルを変更
	void changeActivePanel(int x, int y) {
		//いったんすべての選択状態を解除
		for (int i = 0; i < jobLine.size(); i++) {
			// Passing -1 clears every line first, so at most one panel is left selected.
			jobLine.get(i).setActivePanel(-1);
		}

		//xに-1が入っていたら、何もしない
		if (x != -1 && y != -1) {
			jobLine.get(y).setActivePanel(x);

			//同じpHeadを持つパネルの背景色を変更
			for (int i = 0; i < jobLine.size(); i++) {
				// Every line, including the selected one, highlights the panels whose header
				// matches the selected panel's header.
				jobLine.get(i).setSamePanel(jobLine.get(y).getHead(x));
			}
		}
	}

	SavePanel getSavePanel() {
		return savePanel;
	}

}
