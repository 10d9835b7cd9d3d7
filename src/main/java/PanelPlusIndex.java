/*
 * Base panel for one grid cell: a head label, a number label and four hidden step buttons (+1, -1,
 * +10, -10), each of which carries the cell's x and y so that a click handler can find the cell.
 * Subclasses lay out the labels, set the six state colors and then call changeColor. The number is
 * kept only as label text, so getData parses it back with Integer.parseInt, which throws
 * NumberFormatException if the text is not an integer. changeColor switches the label backgrounds
 * among three states and does nothing when the state is unchanged.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.border.LineBorder;

//--パネル
class PanelPlusIndex extends JPanel{

	//--::メンバ変数::

	//--パネルの位置
	int indexX;
	int indexY;
	//--数値の増減するボタン(>ボタン)
	ButtonPlusIndex btnPlus; //+1
	/**
	 * Each button is built with the step it applies and with this panel's coordinates. The labels
	 * >, <, >> and << show the direction and size of the step.
	 */
	ButtonPlusIndex btnMinus; //-1
	ButtonPlusIndex btnPlus10; //+10
	ButtonPlusIndex btnMinus10; //-10
	
	//--パネルに並ぶ項目名、数値
	LabelInPanel labelHead;
	LabelInPanel labelData;

	/**
	 * The colors for the three states below stay null until a subclass sets them. changeColor
	 * applies whichever pair matches the requested state.
	 */
	Color activeHeadColor;
	Color activeDataColor;
	Color nonactiveHeadColor;
	Color nonactiveDataColor;
	Color sameHeadColor;
	Color sameDataColor;

	//--パネルが状態遷移する変数
	int state;

    //--パネルの状態
    static final int NONACTIVE = 0; //非アクティブ時　
    static final int ACTIVE = 1;    //カーソルが当てられたとき
    static final int SAME = 2;      //アクティブのない状態で同じ列にあるとき

 	//--::メソット::
	//--コンストラクタ
	PanelPlusIndex(String head, int data, int x, int y){

		//--項目名表示パネル作成
		labelHead = new LabelInPanel(head);
		//--数値表示パネル作成
		labelData = new LabelInPanel(Integer.toString(data));
		
		//--プラスボタン作成
		btnPlus = new ButtonPlusIndex(">",1, x, y);
		//--マイナスボタン作成
		btnMinus = new ButtonPlusIndex("<",-1, x, y);
		//--プラスボタン作成
		btnPlus10 = new ButtonPlusIndex(">>",10, x, y);
		//--マイナスボタン作成
		btnMinus10 = new ButtonPlusIndex("<<",-10, x, y);

		//--各パーツの設定
		btnPlus.setLayout(null);
		// All four buttons share a translucent black background and a faint grey border. Plus
		// buttons use blue text and minus buttons red. The ten-step pair uses a smaller 12-point
		// font and slightly more transparent text (alpha 136 against 153).
		btnPlus.setOpaque(false);
		btnPlus.setContentAreaFilled(true);
		btnPlus.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
		btnPlus.setFocusPainted(false);
		btnPlus.setBackground(new Color(0,0,0, 102));
		btnPlus.setForeground(new Color(0,0,255, 153));
		btnPlus.setBorder(new LineBorder(new Color(153,153,153, 68), 1, false));
		btnPlus.setMargin(new Insets(0,0,0,0));
		// The buttons start hidden, and setVisibleButton turns all four on or off together.
		btnPlus.setVisible(false);

		btnMinus.setLayout(null);
		btnMinus.setOpaque(false);
		btnMinus.setContentAreaFilled(true);
		btnMinus.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
		btnMinus.setFocusPainted(false);
		btnMinus.setBackground(new Color(0,0,0, 102));
		btnMinus.setForeground(new Color(255,0,0, 153));
		btnMinus.setBorder(new LineBorder(new Color(153,153,153, 68), 1, false));
		btnMinus.setMargin(new Insets(0,0,0,0));
		btnMinus.setVisible(false);

		btnPlus10.setLayout(null);
		btnPlus10.setOpaque(false);
		btnPlus10.setContentAreaFilled(true);
		btnPlus10.setFont(new Font("MS UI Gothic", Font.BOLD, 12));
		btnPlus10.setFocusPainted(false);
		btnPlus10.setBackground(new Color(0,0,0, 102));
		btnPlus10.setForeground(new Color(0,0,255, 136));
		btnPlus10.setBorder(new LineBorder(new Color(153,153,153, 68), 1, false));
		btnPlus10.setMargin(new Insets(0,0,0,0));
		btnPlus10.setVisible(false);

		btnMinus10.setLayout(null);
		btnMinus10.setOpaque(false);
		btnMinus10.setContentAreaFilled(true);
		btnMinus10.setFont(new Font("MS UI Gothic", Font.BOLD, 12));
		btnMinus10.setFocusPainted(false);
		btnMinus10.setBackground(new Color(0,0,0, 102));
		btnMinus10.setForeground(new Color(255,0,0, 136));
		btnMinus10.setBorder(new LineBorder(new Color(153,153,153, 68), 1, false));
		btnMinus10.setMargin(new Insets(0,0,0,0));
		btnMinus10.setVisible(false);

		//--パネルの位置設定
		indexX = x;
		// The buttons got their own x and y in their constructors, so later calls to setIndexX and
		// setIndexY change only these two fields.
		indexY = y;
		
		//--色、状態は各継承先で個別設定する
	}

	//--setter
	void setHead(String head){ labelHead.setText(head);}
	//--getter
	String getHead(){ return labelHead.getText();}

	//--setter
	void setData(int data){labelData.setText(Integer.toString(data));}
	//--getter
	int getData(){ return Integer.parseInt(labelData.getText()); }

	//--setter
	void setIndexX(int x){indexX = x;}
	//--getter
	int getIndexX(){ return indexX; }

	//--setter
	void setIndexY(int y){indexY = y;}
	//--getter
	int getIndexY(){ return indexY; }

	//--setter
	void setActiveHeadColor(Color cl){ activeHeadColor = cl; }
	//--setter
	void setActiveDataColor(Color cl){ activeDataColor = cl; }
	//--setter
	void setNonactiveHeadColor(Color cl){ nonactiveHeadColor = cl; }
	//--setter
	void setNonactiveDataColor(Color cl){ nonactiveDataColor = cl; }
	//--setter
	void setSameHeadColor(Color cl){ sameHeadColor = cl; }
	//--setter
	void setSameDataColor(Color cl){ sameDataColor = cl; }

	//--getter
	//--足す引くの各ボタンを取得する
	ButtonPlusIndex getButtonPlus(){return btnPlus;}
	//--getter
	ButtonPlusIndex getButtonMinus(){return btnMinus;}
	//--getter
	ButtonPlusIndex getButtonPlus10(){return btnPlus10;}
	//--getter
	ButtonPlusIndex getButtonMinus10(){return btnMinus10;}

	//--setter
	//--各ボタンを表示・非表示にする
	void setVisibleButton(boolean mode){
		btnPlus.setVisible(mode);
		btnMinus.setVisible(mode);
		btnPlus10.setVisible(mode);
		btnMinus10.setVisible(mode);
	}
	
	//--state設定を行う
	//--ステートに合わせた色設定する．
	void changeColor(int nowState){

		// A new panel has state 0, which is NONACTIVE, so calling changeColor(NONACTIVE) first
		// would return here without painting anything. Subclasses therefore set state to another
		// value first to force the initial colors.
		if( nowState == state){
			return;
		}

		switch(nowState){
		case NONACTIVE:
			//--非アクティブ時の色
			labelHead.setBackground(nonactiveHeadColor);
			labelData.setBackground(nonactiveDataColor);

			labelHead.setForeground(Color.black);
			state = NONACTIVE;
			break;

		case ACTIVE:
			//--アクティブ時の色
			labelHead.setBackground(activeHeadColor);
			labelData.setBackground(activeDataColor);
			
			// Of the two text colors, only the head label's changes with state: black normally and
			// translucent black (alpha 102) while active. The data label's text color is left to
			// the subclass.
			labelHead.setForeground(new Color(0,0,0, 102));
			state = ACTIVE;
			break;

		case SAME:
			//--アクティブとなるパネルと同じ列のときの色
			labelHead.setBackground(sameHeadColor);
			labelData.setBackground(sameDataColor);

			labelHead.setForeground(Color.black);
			state = SAME;
			break;

		// Any other value leaves both the colors and the state untouched.
		default:
			return;
		}

		return;
	}

	//--ステートを取得する
	int getState(){
		return state;
	}
	
}
