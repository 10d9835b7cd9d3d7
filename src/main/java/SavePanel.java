/*
 * A strip with an editable combo box of ten save slots and Save, Load and Clear buttons, placed
 * with absolute bounds taken from Config; ParentWindow attaches the listeners. Slot names come
 * from config/save.csv, where each line is one slot and a line whose first field is save carries
 * the slot name in its second field. updateCmbSaveItem rebuilds the list from the file and selects
 * a slot; it is called at construction and after each save.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import javax.swing.JButton;
import javax.swing.JPanel;

//--セーブ・ロード・クリア操作パネル
class SavePanel extends JPanel{

	//--::メンバ変数::
	//--コンボボックス
	ComboBoxEx cmbSave = new ComboBoxEx(getCmbSaveItem());

	//--ボタン
	JButton btnSave = new JButton("セーブ");
	JButton btnLoad = new JButton("ロード");
	JButton btnClear = new JButton("クリア");
	
    
	//--::メソット::
	//--コンストラクタ
	SavePanel(){

		//--::変数宣言::
		int savePanelHeight = Config.getSavePanelHeight();
		int saveBtnWidth = Config.getSavePanelBtnWidth();
		// The buttons follow the combo box from left to right, with the margin only before Clear.
		// For a combo width of 200, a button width of 50 and a margin of 10, the buttons start at
		// 200, 250 and 310, and the panel is 3 × 50 + 200 + 10 = 360 wide.
		int savePanelWidth = saveBtnWidth * 3 + Config.getSavePanelCmbSaveWidth() + Config.getSavePanelBtnMargin();


		//--::コンボボックス(セーブ名対応表)
		cmbSave.setBounds(0,0,Config.getSavePanelCmbSaveWidth(),savePanelHeight);
		
		//--::ボタン::設定
		btnSave.setBounds(Config.getSavePanelCmbSaveWidth(), 0, saveBtnWidth, savePanelHeight);
		btnLoad.setBounds(Config.getSavePanelCmbSaveWidth() + saveBtnWidth, 0, saveBtnWidth, savePanelHeight);
		btnClear.setBounds(Config.getSavePanelCmbSaveWidth() + saveBtnWidth + saveBtnWidth + Config.getSavePanelBtnMargin(), 0, saveBtnWidth, savePanelHeight);

		//--::各パーツのフォント設定
		cmbSave.setFont(new Font("MS UI Gothic", Font.PLAIN, Config.getFontSize())); 
		btnSave.setFont(new Font("MS UI Gothic", Font.PLAIN, Config.getFontSize())); 
		btnLoad.setFont(new Font("MS UI Gothic", Font.PLAIN, Config.getFontSize())); 
		btnClear.setFont(new Font("MS UI Gothic", Font.PLAIN, Config.getFontSize())); 
		
		cmbSave.setEditable(true);
		cmbSave.setMaximumRowCount(10);
		btnSave.setMargin(new Insets(0,0,0,0));
		btnLoad.setMargin(new Insets(0,0,0,0));
		btnClear.setMargin(new Insets(0,0,0,0));

		//--コンボボックスの中身設定
		updateCmbSaveItem(0);
			
		//--::パネル設定::
		setLayout(null);
		setPreferredSize(new Dimension(savePanelWidth, savePanelHeight));
		// Alpha 0 makes the panel background fully transparent.
		setBackground(new Color(0,0,0,0));
		setBounds(Config.getJobLineMarginX(), 0, savePanelWidth, savePanelHeight);

		//--::パネルへ追加::
		add(cmbSave);
		add(btnSave);
		add(btnLoad);
		add(btnClear);
	}
	
	//---cmbSaveの項目を更新
	void updateCmbSaveItem(int n){

		//--既に存在すれば一度クリアする
		cmbSave.removeAllItems();

		//--アイテムの数だけ繰り返し　そのタイトルを取得して入れる
		for( int j = 0; j < 10 ; j++){
			// Ten items are added, one per slot, in file line order.
			String items[] = getCmbSaveItem();

			cmbSave.addItem(items[j]);
		}

		//--指定の項目を配置する
		cmbSave.setSelectedIndex(n);

	}

	String[] getCmbSaveItem(){

		String items[] = new String[10];
							
		//--csv読み出し
		String fpath = "config/save.csv";
		File file = new File(fpath);
		//--ファイル読み出し
		try(FileInputStream fis = new FileInputStream(file)){
			String line;
			InputStreamReader isr = new InputStreamReader(fis);
			BufferedReader br= new BufferedReader(isr);
			
			int k = 0;
			while((line = br.readLine())!= null) {

				//--,区切りでsplitする
				String fields[] = line.split(",",-1);

				//--セーブデータがあればその名前を，なければNo Dataを表示する
				if(fields[0].equals("save")){
					// For a third line of "save,Boss,...", the item becomes "Save3：Boss"; any
					// other first field marks the slot as empty.
					items[k] = "Save" + Integer.toString(k+1) + "：" + fields[1] ;
				}else{
					items[k] = "Save" + Integer.toString(k+1) + "：No Data";
				}

				// Slots past the file's last line stay null. An eleventh line makes items[10]
				// throw; the catch below prints that, and the ten entries already filled are
				// returned.
				k++;
			}
			br.close();
				
		}catch(Exception e){
			// ファイルが無いときなどに例外発生
			e.printStackTrace();
		}

		return items;
	}

	//--getter
	ComboBoxEx getCmbSave(){
		return cmbSave;
	}

	//--getter
	JButton getBtnSave(){
		return btnSave;
	}

	//--getter
	JButton getBtnLoad(){
		return btnLoad;
	}

	//--getter
	JButton getBtnClear(){
		return btnClear;
	}
}
