/*
 * Builds the main frame: a desktop pane that holds the simulator window and the calculation
 * sub-window, with one shared CharacterData as the model. Config and the skill and job-spell
 * tables are created before the character data and the windows; panels such as SavePanel and
 * RestSpPanel read their sizes and colors from Config in their constructors. Clicks on simulator
 * panels and their step buttons go to the inner listener classes, which update CharacterData, push
 * the result back into the simulator row and refresh the sub-window. Save, load and clear work on
 * config/save.csv, where line n holds save slot n.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;

//--メインウィンドウ
public class ParentWindow extends JFrame{

	//--::メンバ変数::
	
	//--デスクトップペイン
	JDesktopPane desktop;

	//--JFrameに設定する
	Container pane;
    
	//--各キャラクタのデータ
	CharacterData charaData;

	//--本体ウィンドウ
	SimulatorWindow simu;

	//--計算ウィンドウ
	SubWindow subWindow;
	
	//--::列挙型の定義::

	//--職業
	public static enum JobKind{
		/**
		 * MAX is declared last, so its ordinal equals the number of constants before it.
		 */
		SENSHI,
		SOURYO,
		MAHOUTSUKAI,
		BUTOUKA,
		TOUZOKU,
		TABIGEININ,
		MAX,
	};

	//--スキル
	public static enum SkillKind{
		KATATEKEN,
		RYOUTEKEN,
		ONO,
		YARI,
		STICK,
		KON,
		RYOUTETSUE,
		TANKEN,
		MUCHI,
		TSUME,
		OUGI,
		TATE,
		KAKUTOU,

		YUUKAN,
		SHINKOU,
		MAHOU,
		KIAI,
		OTAKARA,
		KYOKUGEI,
		MAX,
	};
	
	//--::メソット::
	
	
	//--コンストラクタ
	ParentWindow(){


		//--デスクトップ表示パネルの作成
		desktop = new JDesktopPane();
		pane=getContentPane();
		pane.add(desktop);
		desktop.setVisible(true);

		//--config読み込み
		Config.create();
		
		//--各データベース作成
		SkillData.create();
		JobSpellData.create();

		//--キャラクタ情報を作成
		charaData = new CharacterData();

      	//--MainFrameの設定(機能，位置，初期設定など)
		//--表示位置
		this.setLocation(0, 0);
		
		//--タイトル設定
		setTitle("DQ10スキルシミュレータ");

		//--フォントの設定
		desktop.setFont(new Font("MS UI Gothic", Font.PLAIN, 12));

		//--全体の色
		pane.setBackground(Color.GRAY);
		desktop.setBackground(new Color(204,204,204));

		//--表示
		setVisible(true);

		//--close動作
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		//--simulatorウィンドウ，動作の登録
		simu = new SimulatorWindow(charaData.getJob());

		//--subウィンドウ，動作の登録
		subWindow = new SubWindow(simu.getWidth());

		//--イベント定義(1対1となるものは直接する)
		SimuPlusMinusButtonEvent pmEvent = new SimuPlusMinusButtonEvent();
		// One listener instance of each kind is shared by every panel and button. The handlers
		// read the clicked cell's position from the component's own x and y.
		SimuLinePanelEvent lpEvent = new SimuLinePanelEvent();

		//--セーブパネルについて
		simu.getSavePanel().getBtnSave().addActionListener( new SaveButtonEvent());
		simu.getSavePanel().getBtnLoad().addActionListener( new LoadButtonEvent());
		simu.getSavePanel().getBtnClear().addActionListener( new ClearButtonEvent());

		//--各パーツに動作を登録する
		for( int i = 0; i < simu.getJobLinePanel().size(); i++ ){

			//--JobPanel本体の登録
			simu.getJobLinePanel().get(i).getJobPanel().addMouseListener(lpEvent);
			
			//--Skill本体の登録
			for( int j = 0; j < 5; j++ ){
				simu.getJobLinePanel().get(i).getSkillPanel(j).addMouseListener(lpEvent);
			}

			//--JobPanel内のボタンの登録
			simu.getJobLinePanel().get(i).getJobPanel().getButtonPlus().addMouseListener(pmEvent);
			simu.getJobLinePanel().get(i).getJobPanel().getButtonMinus().addMouseListener(pmEvent);
			simu.getJobLinePanel().get(i).getJobPanel().getButtonPlus10().addMouseListener(pmEvent);
			simu.getJobLinePanel().get(i).getJobPanel().getButtonMinus10().addMouseListener(pmEvent);

			//--Skill本体内のボタンの登録
			for( int j = 0; j < 5 ; j++ ){
				simu.getJobLinePanel().get(i).getSkillPanel(j).getButtonPlus().addMouseListener(pmEvent);
				simu.getJobLinePanel().get(i).getSkillPanel(j).getButtonMinus().addMouseListener(pmEvent);
				simu.getJobLinePanel().get(i).getSkillPanel(j).getButtonPlus10().addMouseListener(pmEvent);
				simu.getJobLinePanel().get(i).getSkillPanel(j).getButtonMinus10().addMouseListener(pmEvent);
			}
		}

		//--simulatorウィンドウの幅と高さを取得
	    int simuWidth = simu.getWidth();
	    int simuHeight = simu.getHeight();

		//--subウィンドウの幅と高さを取得
	    int subWidth = subWindow.getWidth();
	    int subHeight = subWindow.getHeight();

	    //--レイアウトの設定
	    int desktopWidth = simuWidth + subWidth;
	    int desktopHeight = simuHeight;
	    if( subHeight > desktopHeight ){
	    	desktopHeight = subHeight;
	    }

	    this.getContentPane().setPreferredSize(new Dimension(desktopWidth, desktopHeight));

		//--タイトルバーを除いたmainframe表示範囲の縦横幅を指定の値に設定する．
	    this.pack();
		// Passing null centers the packed frame on screen, replacing the earlier (0,0) location.
		this.setLocationRelativeTo(null);
	    
		//--ペインに追加
		desktop.add(simu);
		desktop.add(subWindow);
		getContentPane().add(desktop, BorderLayout.CENTER);
    }
	
	//--起動
	public static void main(String[] args) {
		new ParentWindow();
	}

	//--各イベントをまとめたクラス
	
	//--simuウィンドウのプラスマイナスボタンイベントクラス
	class SimuPlusMinusButtonEvent extends MouseAdapter{
		
		public void mouseClicked(MouseEvent e) {
			
			//--ボタンを取得
			ButtonPlusIndex btn = (ButtonPlusIndex)e.getComponent();

			//--パネル位置を取得
			int x = btn.getIndexX();
			int y = btn.getIndexY();

			//--名前を取得
			String head = simu.getHead(x,y) ;
			// Column 0 of row y holds the job name, so jobName is the row's job whichever column
			// was clicked. head is the clicked column's heading, which is the skill name when x >
			// 0.
			String jobName = simu.getHead(0,y) ;
			
			//--レベル or sp計算
			if( x == 0 ){
				// x == 0：レベル

				//--レベル計算
				charaData.calcLevel(jobName, btn.getValue());

				//--simuウィンドウに反映
				simu.updateJobLine(x, y, charaData.getJob(jobName));
				
				//--subウィンドウに反映
				subWindow.updateSpell(jobName, charaData.getJob(jobName).getLevel());

			}else{
				// x != 0：sp獲得

				//--sp計算
				charaData.spCalc(jobName, head, btn.getValue());

				//--simuウィンドウに反映		
				simu.updateJobLine(x, y, charaData.getJob(jobName));

				//--subウィンドウに反映
				subWindow.updateSkill(head, charaData.getSpFromSkill(head));
				subWindow.updateSpell(jobName, charaData.getJob(jobName).getLevel());
				subWindow.updateAlways(charaData.getSkill());

			}

			//--repaint
			repaint();
		}
	}

	//--simuウィンドウの各パネルクリック時のイベントクラス
	class SimuLinePanelEvent extends MouseAdapter{
		public void mouseClicked(MouseEvent e) {
			
			//--パネルを取得
			PanelPlusIndex panel = (PanelPlusIndex)e.getComponent();

			//--パネル位置を取得
			int x = panel.getIndexX();
			int y = panel.getIndexY();

			//--simuウィンドウにパネルを渡し，アクティブとする		
			simu.changeActivePanel(x, y);

			//--スペルの計算と表示
			//--subウィンドウに反映
			String jobName = simu.getHead(0,y) ;

			//--職業列をクリックしたとき
			if( x == 0 ){

				subWindow.updateSpell(jobName, charaData.getJob(jobName).getLevel());
				subWindow.updateAlways(charaData.getSkill());

			//--それ以外をクリックしたとき
			}else{

				//--スキルについて
				String skillName = simu.getHead(x,y) ;
				subWindow.updateSkill(skillName, charaData.getSpFromSkill(skillName));
				subWindow.updateSpell(jobName, charaData.getJob(jobName).getLevel());
				subWindow.updateAlways(charaData.getSkill());
			}
		}
	}

	//--セーブボタン押下時の処理
	class SaveButtonEvent implements ActionListener{

		public void actionPerformed(ActionEvent evt){

			//--選択中の項目番号を取得
			int n = simu.getSavePanel().getCmbSave().getPreIndex();

			//--文字列を取得
			String s = (String)simu.getSavePanel().getCmbSave().getEditor().getItem();

			//--頭にSaveXがあれば取り除く
			//--データ名がない場合は名前を自動で入れる
			String dispItem = "No Data";
			String dispHead = "Save"+ Integer.toString(n+1)+"：";

			// Combo items read "SaveN：name", so if the editor text still carries that prefix it is
			// removed; with n = 2, "Save3：Boss" becomes "Boss". replaceAll treats dispHead as a
			// regular expression and removes every occurrence; the prefix holds no special
			// characters.
			if( s.indexOf(dispHead) == 0){
				//--頭に名前があるならば，それを取り除く．
				s = s.replaceAll(dispHead,"");
			}

			// An untouched empty slot shows "No Data", which is replaced by a default name such as
			// "Data3" when n = 2.
			if(s.equals(dispItem)){
				//--入力した文字は存在しない場合．
				s = "Data" + Integer.toString(n+1);
			}

			//--保存ファイルパス設定
			String fpath = "config/save.csv";
			String tmpPath = "config/save_tmp.csv";

			//--テンポラリファイル作成
			File tmpFile = new File(tmpPath);
			try{
				tmpFile.createNewFile();
			}catch(IOException e){
				System.out.println(e);
			}
		
			//--csv読み出し
			File file = new File(fpath);
			//--ファイル読み出し，TMPファイルの書き込み設定
			try(FileInputStream fis = new FileInputStream(file); FileWriter outputfile = new FileWriter(tmpPath)){
				InputStreamReader isr = new InputStreamReader(fis);
				BufferedReader br= new BufferedReader(isr);
				BufferedWriter bfWriter = new BufferedWriter(outputfile);

				int i = 0;
				String line;
				while((line = br.readLine())!= null) {
				
					// Only lines that already exist are copied, so slot n is written only when
					// save.csv holds at least n + 1 lines. Every other line is copied unchanged,
					// with CRLF endings.
					if(n == i){
						//--コンボボックスが一致した場合に，データの書き込みをする．
						line = "save," + s + "," + charaData.getSaveString();
						
						//--書き込み
						bfWriter.write(line + "\r\n");			

					}else{
						//--不一致したのならそのまま書き込み
						bfWriter.write(line +"\r\n");
					}
					i++;
				}
				br.close();
				// Closing the writer flushes the buffered lines before the move. After the move,
				// the combo box is rebuilt from the new file and slot n stays selected.
				bfWriter.close();
				
				//--tmpファイルでCSVを置き換える（失敗したらCSVは元のまま）
				Files.move(tmpFile.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
				
				//--コンボボックスの更新
				simu.getSavePanel().updateCmbSaveItem(n);
			}catch(Exception e){
				// ファイルが無いときなどに例外発生
				e.printStackTrace();
			}
		}
	}

	//--保存データをロード
	class LoadButtonEvent implements ActionListener{

		public void actionPerformed(ActionEvent evt){

			//--csv読み出し
			String fpath = "config/save.csv";
			File file = new File(fpath);
			try(FileInputStream fis = new FileInputStream(file)){
				//--選択中の項目番号を取得
				int n = simu.getSavePanel().getCmbSave().getPreIndex();

				//--行カウンタ
				int count = 0;

				//--ファイル読み出し

				String line;
				InputStreamReader isr = new InputStreamReader(fis);
				BufferedReader br= new BufferedReader(isr);
			
				while((line = br.readLine())!= null) {

					// Lines are read up to line n, and that line is handed to CharacterData. If
					// the file is shorter, nothing is loaded, but the resets below still run.
					if(count == n){

						//--csvから読み込んだデータを各キャラクタに設定する.
						charaData.loadFromSaveData(line);

						//--simuに反映させる
						simu.updateJobLineAll(charaData.getJob());
						break;
					
					}
					count++;
				}
				br.close();
					
			}catch(Exception e){
				// ファイルが無いときなどに例外発生
				e.printStackTrace();
			}

			//--アクティブとなるパネルと同じ列の状態をリセットする．
			simu.changeActivePanel(-1,-1);

			//--subWindowの表示をリセット
			subWindow.updateSkill("",0);
			// These resets run after every load attempt, even a failed one: -1,-1 selects no
			// panel, and the sub-window gets an empty skill with 0 SP and an empty job at level 1.
			subWindow.updateSpell("",1);
			subWindow.updateAlways(charaData.getSkill());

			//--subWindowの表示
			subWindow.repaint();
						
			repaint();
		}
	}

	//--クリアボタン押下時の処理
	class ClearButtonEvent implements ActionListener{

		public void actionPerformed(ActionEvent evt){

			//--キャラクタ情報をクリアして，simuに反映させる．
			
			//--charaDataのクリア
			charaData.clear();

			//--simuのクリア
			for( int y = 0; y < charaData.getJob().size(); y++ ){
				// x runs over column indices 0 to 7. Each call redraws a cell of row y from the
				// cleared data of the job named in that row's column 0.
				for( int x = 0; x < 8; x++){
					simu.updateJobLine(x, y, charaData.getJob(simu.getHead(0,y)));
				}
			}

			//--アクティブとなるパネルと同じ列の状態をリセットする．
			simu.changeActivePanel(-1,-1);

			//--subWindowの表示をリセット
			subWindow.updateSkill("",0);
			subWindow.updateSpell("",1);
			subWindow.updateAlways(charaData.getSkill());

			//--subWindowの表示
			subWindow.repaint();
		}
	}
}
