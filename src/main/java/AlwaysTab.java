/*
 * Builds a fixed-layout Swing tab that shows the stat bonuses and the always-available skills that
 * come from a list of learned skills. The constructor stacks three areas downward by advancing
 * tabY: a grid of stat labels, a one-column skill table, and a read-only detail text area. update
 * clears the table, walks each learned skill's details that its SP unlocks, adds numeric bonuses
 * into the stat labels and lists the other details as rows. Clicking a row looks that name up
 * across all skill data and writes its type, MP and effect into the detail area.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.regex.Pattern;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.JTableHeader;

//パッシブスキル用のタブ
class AlwaysTab extends JPanel{
	JTextArea textAreaDetailEffect;
	JLabel labelPassivePanelHead;
	/**
	 * Stat names double as label text and as the substrings update searches for in detail names,
	 * so the order here fixes both the grid position and the passiveData index.
	 */
	String [] passiveHead={
			"さいだいHP",
			"さいだいMP",
			"ちから",
			"みのまもり",
			"すばやさ",
			"きようさ",
			"こうげき魔力",
			"かいふく魔力",
			"みりょく"};
	/**
	 * Three parallel arrays sized from passiveHead; index i is one stat in the name, value and
	 * underline arrays alike.
	 */
	JLabel [] labelPassiveHead=new JLabel [passiveHead.length];
	JLabel [] labelPassiveData=new JLabel [passiveHead.length];
	JLabel [] labelPassiveBorder=new JLabel [passiveHead.length];
	JTable table;
	JScrollPane scroll;
	EditDisableTableModel tableModel;

	AlwaysTab(){
		setLocation(0,0);
		setVisible(true);
		setFont(new Font("MS UI Gothic", Font.PLAIN, 12));//全てのコンポーネントのフォント指定

		// The tab's full width is used only by the detail text area; the two upper panels are a
		// fixed 200 pixels wide.
		int tabWidth=
				Config.getSkillLinePanelLeftWidth() +
				Config.getSkillLinePanelCenterWidth() +
				Config.getSkillLinePanelRightWidth();
		int tabHeight=Config.getSkillLinePanelHeight();
		int tabY=0;


		//total setting
		setLayout(null);
		setBackground(Config.getSimulatorWindowColor());


		//create and add passive panel //////////////////////////////////////////////////////////////////////

		JPanel passivePanel=new JPanel ();
		passivePanel.setLayout(null);
		passivePanel.setBackground(new Color(255, 255, 255));
		passivePanel.setBorder(new LineBorder(Color.black,1,false));
		passivePanel.setBounds(0, tabY, 200, 120);

		labelPassivePanelHead=new JLabel("常時ステータスUP");
		labelPassivePanelHead.setLayout(null);
		labelPassivePanelHead.setOpaque(true);
		labelPassivePanelHead.setFont(new Font("MS UI Gothic", Font.BOLD, Config.getFontSize()));//フォント指定
		labelPassivePanelHead.setHorizontalAlignment(SwingConstants.CENTER);
		labelPassivePanelHead.setBackground(new Color(255, 204, 204));
		labelPassivePanelHead.setForeground(Color.BLACK);
		labelPassivePanelHead.setBounds(0, 0, 200, 20);
		labelPassivePanelHead.setBorder(new LineBorder(Color.black,1,false));
		passivePanel.add(labelPassivePanelHead);

		for(int i=0; i<labelPassiveHead.length; i++){
			labelPassiveHead[i]=new JLabel(passiveHead[i]);
			//label,パッシブ項目名[i]
			labelPassiveHead[i].setLayout(null);
			labelPassiveHead[i].setOpaque(true);
			labelPassiveHead[i].setFont(new Font("MS UI Gothic", Font.PLAIN, Config.getFontSize()));//フォント指定
			labelPassiveHead[i].setHorizontalAlignment(SwingConstants.LEFT);
			labelPassiveHead[i].setBackground(new Color(255, 255, 255,0));
			labelPassiveHead[i].setForeground(Color.BLACK);
			// Two columns, 95 pixels apart, with a new row every two stats: i=3 gives x=105 and
			// y=20+20*1=40. The nine stats fill five rows, the last at y=100, inside the 120-pixel
			// panel.
			labelPassiveHead[i].setBounds(10+95*(i%2), 20+20*(i/2), 65, 20);
			passivePanel.add(labelPassiveHead[i]);

			labelPassiveData[i]=new JLabel("0");
			//label,パッシブデータ[i]
			labelPassiveData[i].setLayout(null);
			labelPassiveData[i].setOpaque(true);
			labelPassiveData[i].setFont(new Font("MS UI Gothic", Font.PLAIN, Config.getFontSize()));//フォント指定
			labelPassiveData[i].setHorizontalAlignment(SwingConstants.CENTER);
			labelPassiveData[i].setBackground(new Color(255, 255, 255,0));
			labelPassiveData[i].setForeground(Color.BLACK);
			// Value label sits 65 pixels right of its name, the width of the name label, in the
			// same row.
			labelPassiveData[i].setBounds(75+95*(i%2), 20+20*(i/2), 25, 20);
			passivePanel.add(labelPassiveData[i]);

			labelPassiveBorder[i]=new JLabel("");
			//label,パッシブ罫線[i]
			labelPassiveBorder[i].setLayout(null);
			labelPassiveBorder[i].setOpaque(true);
			labelPassiveBorder[i].setFont(new Font("MS UI Gothic", Font.PLAIN, Config.getFontSize()));//フォント指定
			labelPassiveBorder[i].setHorizontalAlignment(SwingConstants.LEFT);
			labelPassiveBorder[i].setBackground(new Color(255, 255, 255,0));
			labelPassiveBorder[i].setForeground(Color.BLACK);
			// A 1-pixel-high label placed 17 pixels into the row, drawn only by its grey border,
			// acts as an underline spanning the name and value.
			labelPassiveBorder[i].setBounds(10+95*(i%2), 20+20*(i/2)+17, 85, 1);
			labelPassiveBorder[i].setBorder(new LineBorder(new Color(204,204,204),1,false));
			passivePanel.add(labelPassiveBorder[i]);
		}

		add(passivePanel);

		// tabY now points just below the stat panel, so the skill panel is placed directly under
		// it.
		tabY+=passivePanel.getHeight();

		//create and add skill panel //////////////////////////////////////////////////////////////////////

		String tableHead []={"常時使用可能スキル名"};
		tableModel = new EditDisableTableModel(tableHead,0);
		table=new JTable(tableModel);
		table.addMouseListener(new SkillTableEvent());
		//MouseListenerを登録する。

		scroll=new JScrollPane(table);
		// The preferred size matters because skillPanel uses its default flow layout to size the
		// scroll pane, while skillPanel itself is placed by absolute bounds.
		scroll.setPreferredSize(new Dimension(200, 128));
		scroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		//スクロールバーを常に表示します。

		JTableHeader header = table.getTableHeader();//テーブルのヘッダー部分を取得

		header.setFont(new Font("MS UI Gothic", Font.BOLD, Config.getFontSize()));//フォント指定
		header.setBackground(new Color(255, 204, 204));

		JPanel skillPanel=new JPanel();
		skillPanel.setBounds(0, tabY, 200, 132);
		skillPanel.add(scroll);

		add(skillPanel);
		tabY+=skillPanel.getHeight();

		//create and add Detail text area //////////////////////////////////////////////////////////////////////

		textAreaDetailEffect=new JTextArea("スキル詳細");
		textAreaDetailEffect.setLayout(null);
		textAreaDetailEffect.setOpaque(true);
		textAreaDetailEffect.setFont(new Font("MS UI Gothic", Font.PLAIN, Config.getFontSize()));//フォント指定
		textAreaDetailEffect.setLineWrap(true);
		textAreaDetailEffect.setBackground(new Color(255, 255, 255));
		textAreaDetailEffect.setForeground(Color.BLACK);
		// The area starts below both upper panels and is sized from Config as four skill-line
		// heights plus 2.
		textAreaDetailEffect.setBounds(0, tabY, tabWidth, tabHeight*4+2);
		textAreaDetailEffect.setBorder(new LineBorder(Color.black,1,false));
		textAreaDetailEffect.setMargin(new Insets(5,10,5,10));
		textAreaDetailEffect.setEditable(false);//編集不可

		add(textAreaDetailEffect);

		setVisible(true);
	}

	public void update(ArrayList <Skill> learnSkill){
		// The row count is read once and row 0 removed that many times, because each removal
		// shifts the remaining rows up.
		int tableSize=tableModel.getRowCount();
		for(int i=0; i<tableSize; i++){//テーブルのデータを全て消去
			tableModel.removeRow(0);
		}

		int [] passiveData=new int [passiveHead.length];
		for(int i=0; i <passiveData.length; i++){
			passiveData[i]=0;
		}

		for(int i=0; i<learnSkill.size(); i++){//選択しているスキルの数だけループする
			SkillDataFormat target=SkillData.getSkillData(learnSkill.get(i).getName());
			// Skills whose data reports false here contribute neither bonuses nor table rows.
			if(target.getProper() ){//詳細があるスキルの場合に処理実行
				nextDetail:
				for(int j=0; j<target.getSkillDetail().size(); j++){
					SkillDetail targetDetail=target.getSkillDetail().get(j);
					// A detail applies only once the skill's learned SP reaches that detail's
					// threshold.
					if(learnSkill.get(i).getSp() >= targetDetail.getSp()){//該当SPを満たしている場合に処理実行
						if(!targetDetail.getName().matches(".*（専）") ){
							// Pattern.quote keeps the plus sign literal. A name such as "常時ちから+10"
							// qualifies; other names fall through and become table rows.
							if(targetDetail.getName().matches("常時.*"+Pattern.quote("+")+".*") ){//パッシブスキルの場合
								for(int k=0; k<passiveHead.length; k++){//パッシブステータス毎にループ
									// The first stat whose name occurs in the detail name wins;
									// checking stops there through continue.
									if(targetDetail.getName().matches(".*"+passiveHead[k]+".*") ){
										// The greedy pattern removes everything up to the last
										// plus sign, so "常時ちから+10" becomes "10" and passiveData[2]
										// grows by 10; any other leftover text makes parseInt
										// throw.
										String tempStr=targetDetail.getName().replaceAll("常時.*"+Pattern.quote("+"), ""); //常時.*+ を消去
										passiveData[k]+=Integer.parseInt(tempStr);
										continue nextDetail;//次のループ要素からNextDetailループを開始する
									}
								}
								continue nextDetail;//該当するステータスが無いパッシブスキルはテーブルに追加しない
							}
							String rowData[]={targetDetail.getName()};
							tableModel.addRow(rowData);
						}
					}
				}
			}
		}
		// Every label is rewritten, so stats with no matching detail are reset to 0.
		for(int i=0; i<passiveData.length; i++){
			labelPassiveData[i].setText(Integer.toString(passiveData[i]));
		}
		// The detail area is reset because the row it described may no longer exist.
		textAreaDetailEffect.setText("スキル詳細");
	}

	class SkillTableEvent extends MouseAdapter{//JTableにてmouseが使われた場合
		@Override
		public void mouseClicked(MouseEvent e){
			int selectedRow=table.getSelectedRow();
			if(selectedRow < 0){return; }// ctrl-click can leave no row selected
			String skillName=(String) tableModel.getValueAt(selectedRow, 0);
			if(! skillName.equals("") ){
				nextSkill:
				for(int i=0; i< SkillData.getSkillData().size(); i++){
					SkillDataFormat skillTemp=SkillData.getSkillData().get(i);
					for(int j=0; j<skillTemp.getSkillDetail().size(); j++){
						SkillDetail skillDetailTemp=skillTemp.getSkillDetail().get(j);
						if(skillDetailTemp.getName().equals(skillName)){
							String detailEffectText="【"+skillDetailTemp.getName()+"】\n"+skillDetailTemp.getType();
							// MP cost is appended only for the active type; other types show type
							// and effect alone.
							if(skillDetailTemp.getType().equals("アクティブ") ){detailEffectText+="  消費MP："+skillDetailTemp.getMp(); }
							detailEffectText+="\n効果："+skillDetailTemp.getEffect();
							textAreaDetailEffect.setText(detailEffectText);
							break nextSkill;
						}
					}
				}
			}
		}
	}
}
