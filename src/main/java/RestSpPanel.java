/*
 * A single panel that shows remaining SP, built on PanelPlusIndex with its geometry and state
 * colors taken from Config. Its setData also shows negative values in red.
 */
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.border.LineBorder;

//--残りSP表示パネル
public class RestSpPanel extends PanelPlusIndex{
	
	//--::固定値宣言::
	static final int LABEL_WIDTH = 50;
	static final int LABEL_DATA_HEIGHT = 24;
	static final int LABEL_HEAD_HEIGHT = 18;
    
	//--::メソット::
	//--コンストラクタ
	RestSpPanel(String name, int data, int x, int y){
		super(name, data, x, y);

		//--::変数宣言::
		int restSpPanelWidth = Config.getTotalSpPanelWidth();
		int panelHeight = Config.getJobLineHeadHeight() + Config.getJobLineDataHeight() ;
		int labelHeadHeight =  Config.getJobLineHeadHeight();
		int labelDataHeight = Config.getJobLineDataHeight();
		
		//--パネルの位置
		int restSpPanelX = Config.getJobPanelWidth() + Config.getSkillPanelWidth() * 5 + Config.getTotalSpPanelWidth();
		int restSpPanelY = 0;

		//--::パネル設定::
		setLayout(null);
		// Heights are one pixel short, and the data label starts one pixel above the bottom of the
		// head label, so neighboring borders overlap instead of doubling.
		setPreferredSize(new Dimension(restSpPanelWidth, labelHeadHeight + labelDataHeight-1));
		setBackground(Color.gray);
		setBorder(new LineBorder(Color.black, 1, false));
		setBounds(restSpPanelX, restSpPanelY, restSpPanelWidth, panelHeight-1);
		super.setActiveHeadColor(Config.getRestSpPanelActiveHeadColor());
		super.setActiveDataColor(Config.getRestSpPanelActiveDataColor());
		super.setNonactiveHeadColor(Config.getRestSpPanelNonactiveHeadColor());
		super.setNonactiveDataColor(Config.getRestSpPanelNonactiveDataColor());
		super.setSameHeadColor(Config.getRestSpPanelSameHeadColor());
		super.setSameDataColor(Config.getRestSpPanelSameDataColor());

		//--::ラベル(項目名)::
		//--LabelInPanel
		labelHead.setBounds(0,0,restSpPanelWidth, labelHeadHeight);
		add(labelHead);

		//--::ラベル(数値)::
		//--LabelInPanel
		labelData.setBounds(0,labelHeadHeight-1, restSpPanelWidth, labelDataHeight);
		add(labelData);

		//--初期設定
		state = ACTIVE;
		changeColor(NONACTIVE);
	}

	//--setter
	void setData(int data) {
		labelData.setText(Integer.toString(data));

		//--負の数なら赤色にする
		if( data >= 0){
			labelData.setForeground(Color.BLACK);
		}else{
			labelData.setForeground(Color.RED);
		}
	}

}
