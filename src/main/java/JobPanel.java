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
		// These locals shadow the class constants, so the layout follows Config rather than the
		// fixed values.
		int LABEL_WIDTH = Config.getJobPanelWidth();
		int LABEL_HEIGHT = Config.getJobLineHeadHeight() + Config.getJobLineDataHeight();
		int LABEL_DATA_HEIGHT = Config.getJobLineDataHeight();
		int LABEL_HEAD_HEIGHT = Config.getJobLineHeadHeight();

		//JPanelのセッティング
		this.setLayout(null);
		// The height is one pixel short of head plus data, and the data label starts one pixel up,
		// so their borders overlap. With head 18 and data 24, the panel is 41 pixels tall.
		this.setPreferredSize(new Dimension(LABEL_WIDTH, LABEL_HEIGHT - 1));
		this.setBackground(Color.GRAY);
		this.setBorder(new LineBorder(Color.black, 1, false));//(表示色、線の太さ、丸角判定)
		this.setBounds(0, 0, LABEL_WIDTH, LABEL_HEIGHT - 1);

		//職業パネルの配色
		this.setActiveHeadColor(Config.getJobPanelActiveHeadColor());
		this.setActiveDataColor(Config.getJobPanelActiveDataColor());
		this.setNonactiveHeadColor(Config.getJobPanelNonactiveHeadColor());
		this.setNonactiveDataColor(Config.getJobPanelNonactiveDataColor());
		this.setSameHeadColor(Config.getJobPanelSameHeadColor());
		this.setSameDataColor(Config.getJobPanelSameDataColor());

		state = 0;//ラベルのデフォルト色に最初からDeactiveしておく

		//ボタンの実装
		btnMinus.setBounds(0, 0, LABEL_WIDTH / 2, LABEL_HEIGHT / 2);
		add(btnMinus);
		btnMinus10.setBounds(0, LABEL_HEIGHT / 2, LABEL_WIDTH / 2, LABEL_HEIGHT / 2);
		add(btnMinus10);
		btnPlus.setBounds(LABEL_WIDTH / 2, 0, LABEL_WIDTH / 2, LABEL_HEIGHT / 2);
		add(btnPlus);
		btnPlus10.setBounds(LABEL_WIDTH / 2, LABEL_HEIGHT / 2, LABEL_WIDTH / 2, LABEL_HEIGHT / 2);
		add(btnPlus10);

		//ヘッダ部ラベルの設定
		labelHead.setBounds(0, 0, LABEL_WIDTH, LABEL_HEAD_HEIGHT);
		labelHead.setFont(new Font("MS UI Gothic", Font.BOLD, Config.getFontSize()));
		add(labelHead);

		//データ部ラベルの設定
		labelData.setBounds(0, LABEL_HEAD_HEIGHT - 1, LABEL_WIDTH, LABEL_DATA_HEIGHT);
		add(labelData);

		state = 1;
		changeColor(0);// ラベルの色を再設定
	}
}
