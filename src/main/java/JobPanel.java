/*
 * Builds one job panel from Config: a header label over a data label, with four buttons laid out
 * in a two-by-two grid over the same area, and the job colour set handed to the parent's colour
 * setters.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.border.LineBorder;

public class JobPanel extends PanelPlusIndex {
	static final int LABEL_WIDTH = 50;//ラベルの横幅
	static final int LABEL_DATA_HEIGHT = 24;//ラベルのデータ部縦幅 
	static final int LABEL_HEAD_HEIGHT = 18;//ラベルのヘッダ部縦幅

	JobPanel(String data, int index, int x, int y) {

		super(data, index, x, y);
		// The layout follows Config rather than the class constants.
		int labelWidth = Config.getJobPanelWidth();
		int labelHeight = Config.getJobLineHeadHeight() + Config.getJobLineDataHeight();
		int labelDataHeight = Config.getJobLineDataHeight();
		int labelHeadHeight = Config.getJobLineHeadHeight();

		//JPanelのセッティング
		this.setLayout(null);
		// One pixel shorter than head plus data height, e.g. 18 + 24 gives 41.
		this.setPreferredSize(new Dimension(labelWidth, labelHeight - 1));
		this.setBackground(Color.GRAY);
		this.setBorder(new LineBorder(Color.black, 1, false));//(表示色、線の太さ、丸角判定)
		this.setBounds(0, 0, labelWidth, labelHeight - 1);

		//職業パネルの配色
		this.setActiveHeadColor(Config.getJobPanelActiveHeadColor());
		this.setActiveDataColor(Config.getJobPanelActiveDataColor());
		this.setNonactiveHeadColor(Config.getJobPanelNonactiveHeadColor());
		this.setNonactiveDataColor(Config.getJobPanelNonactiveDataColor());
		this.setSameHeadColor(Config.getJobPanelSameHeadColor());
		this.setSameDataColor(Config.getJobPanelSameDataColor());

		state = NONACTIVE;//ラベルのデフォルト色に最初からDeactiveしておく

		//ボタンの実装
		btnMinus.setBounds(0, 0, labelWidth / 2, labelHeight / 2);
		add(btnMinus);
		btnMinus10.setBounds(0, labelHeight / 2, labelWidth / 2, labelHeight / 2);
		add(btnMinus10);
		btnPlus.setBounds(labelWidth / 2, 0, labelWidth / 2, labelHeight / 2);
		add(btnPlus);
		btnPlus10.setBounds(labelWidth / 2, labelHeight / 2, labelWidth / 2, labelHeight / 2);
		add(btnPlus10);

		//ヘッダ部ラベルの設定
		labelHead.setBounds(0, 0, labelWidth, labelHeadHeight);
		labelHead.setFont(new Font("MS UI Gothic", Font.BOLD, Config.getFontSize()));
		add(labelHead);

		//データ部ラベルの設定
		labelData.setBounds(0, labelHeadHeight - 1, labelWidth, labelDataHeight);
		add(labelData);

		// Switched to ACTIVE just before the call so changeColor(NONACTIVE) runs from a state
		// different from its target.
		state = ACTIVE;
		changeColor(NONACTIVE);// ラベルの色を再設定
	}
}
