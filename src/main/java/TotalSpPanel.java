/*
 * Shows a total SP figure as a head label above a data label in a gray bordered box. The
 * constructor takes sizes and colors from Config and passes them to the superclass setters, and
 * setData turns the figure red once it exceeds Job.getSpMax().
 */
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.border.LineBorder;

public class TotalSpPanel extends PanelPlusIndex {
	/***************************/
	// 定数
	/***************************/
	static final int LABEL_WIDTH = 50;
	static final int LABEL_DATA_HEIGHT = 24;
	static final int LABEL_HEAD_HEIGHT = 18;

	/***************************/
	// コンストラクタ
	/***************************/
	TotalSpPanel(String head, int data, int indexX, int indexY) {
		super(head, data, indexX, indexY);

		// サイズ設定
		int width = Config.getTotalSpPanelWidth();
		int height = Config.getJobLineHeadHeight() + Config.getJobLineDataHeight();
		int headHeight = Config.getJobLineHeadHeight();
		int dataHeight = Config.getJobLineDataHeight();
		// The left edge comes after the job panel and five skill panels: with widths 100 and 80 it
		// is 500.
		int x = Config.getJobPanelWidth() + Config.getSkillPanelWidth() * 5;

		// 基本状態
		this.setLayout(null);
		this.setPreferredSize(new Dimension(width, headHeight + dataHeight - 1));
		this.setBackground(Color.GRAY);
		this.setBorder(new LineBorder(Color.black, 1, false));
		this.setBounds(x, 0, width, height - 1);

		// 活性時色設定
		this.setActiveHeadColor(Config.getTotalSpPanelActiveHeadColor());
		this.setActiveDataColor(Config.getTotalSpPanelActiveDataColor());
		// 非活性色設定
		this.setNonactiveHeadColor(Config.getTotalSpPanelNonactiveHeadColor());
		this.setNonactiveDataColor(Config.getTotalSpPanelNonactiveDataColor());
		// 同色時設定
		this.setSameHeadColor(Config.getTotalSpPanelSameHeadColor());
		this.setSameDataColor(Config.getTotalSpPanelSameDataColor());

		// 見出し
		this.labelHead.setBounds(0, 0, width, headHeight);
		this.add(this.labelHead);
		// データ
		this.labelData.setBounds(0, headHeight - 1, width, dataHeight);
		this.add(labelData);

		// 状態設定
		this.state = ACTIVE;

		this.changeColor(NONACTIVE);

	}

	/**************************/
	// メソッド
	/**************************/

	// データ設定
	// data		直前に算出済みのsp
	@Override
	void setData(int data) {
		this.labelData.setText(Integer.toString(data));
		// 最大値以下の場合
		if (data <= Job.getSpMax()) {
			this.labelData.setForeground(Color.BLACK);
		}
		// オーバー時
		else {
			this.labelData.setForeground(Color.RED);
		}
	}

}
