/*
 * Builds the spell tab of the sub-window as a panel with no layout manager. From top to bottom it
 * stacks a job-name row, a level row split into three cells, a two-column spell table and a
 * read-only detail area. update reloads the table from JobSpellData only when the job name
 * changes, and for any non-empty name it writes the new level. The text of labelJob records which
 * job is loaded. Clicking a row looks that spell up under the job shown in labelJob and writes its
 * name, MP and effect into the detail area. The renderer compares each row's required level with
 * the number in labelLevel, so that label is shared state read at paint time.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;

/********************************************/
/* class SpellTab extends JPanel            */
/* サブウィンドウのタブに配置されたパネルクラス */
/* 呪文リスト情報を保持するためのクラス         */
/********************************************/
class SpellTab extends JPanel {
	/********************************************/
	// インスタンス変数
	/********************************************/
	JLabel labelJob; // 職業名
	JLabel labelLevelHead;// レベルラベル
	/**
	 * The cell renderer parses this text with Integer.parseInt each time a row is painted, so it
	 * must always hold a plain integer, as the constructor and update write it.
	 */
	JLabel labelLevel;// レベル数値
	JLabel labelBlank;// 空欄用ラベル
	JTextArea textAreaDetailEffect; // 効果表示テキストエリア

	JTable table; // 呪文リストテーブル
	JScrollPane scroll; // テーブルを配置するスクロールパネル

	/**
	 * Column 0 holds required levels as decimal strings and column 1 holds spell names; both the
	 * renderer and the click handler read cells by these column positions.
	 */
	EditDisableTableModel tableModel; // 編集不可テーブルモデル

	/********************************************/
	// コンストラクタ
	/********************************************/
	SpellTab() {
		/**********************************************/
		// 全体設定
		/**********************************************/
		setLocation(0, 0);
		setVisible(true);
		setFont(new Font("MS UI Gothic", Font.PLAIN, 12));
		// With no layout manager every child is placed by its own setBounds, so the running y
		// offset below decides the vertical stacking.
		setLayout(null);
		setBackground(Config.getSimulatorWindowColor());

		// データ値等
		int panelL = Config.getSkillLinePanelLeftWidth();
		int panelC = Config.getSkillLinePanelCenterWidth();
		int panelR = Config.getSkillLinePanelRightWidth();
		// The job row and the detail area span this full width; the level row splits the same
		// width into its three cells.
		int sumPanelWidth = panelL + panelC + panelR;
		int panelH = Config.getSkillLinePanelHeight();
		// Running top edge: with a row height of 24 it is 0 for the job row, 24 for the level row,
		// 48 for the table panel and 264 for the detail area.
		int y = 0;

		/**********************************************/
		// 職業名ラベル
		/**********************************************/
		labelJob = new JLabel("職業");
		labelJob.setLayout(null);
		labelJob.setOpaque(true);
		labelJob.setFont(new Font("MS UI Gothic", Font.BOLD, Config.getFontSize()));
		labelJob.setHorizontalAlignment(JLabel.CENTER);
		labelJob.setBackground(new Color(255, 204, 204));
		labelJob.setForeground(Color.BLACK);
		labelJob.setBounds(0, y, sumPanelWidth, panelH);
		labelJob.setBorder(new LineBorder(Color.black, 1, false));
		this.add(labelJob);

		y += panelH;

		/**********************************************/
		// レベルヘッドラベル
		/**********************************************/
		labelLevelHead = new JLabel("レベル");
		labelLevelHead.setLayout(null);
		labelLevelHead.setOpaque(true);
		labelLevelHead.setFont(new Font("MS UI Gothic", Font.BOLD, Config.getFontSize()));
		labelLevelHead.setHorizontalAlignment(JLabel.CENTER);

		labelLevelHead.setBackground(new Color(204, 204, 204));
		labelLevelHead.setForeground(Color.BLACK);

		// Left cell of the level row, panelL wide; the level value and the blank cell follow at x
		// = panelL and x = panelL + panelC.
		labelLevelHead.setBounds(0, y, panelL, panelH);
		labelLevelHead.setBorder(new LineBorder(Color.black, 1, false));
		this.add(labelLevelHead);

		/**********************************************/
		// レベルラベル
		/**********************************************/
		labelLevel = new JLabel("1");
		labelLevel.setLayout(null);
		labelLevel.setOpaque(true);
		labelLevel.setFont(new Font("MS UI Gothic", Font.PLAIN, Config.getFontSize()));
		labelLevel.setHorizontalAlignment(JLabel.CENTER);
		labelLevel.setBackground(new Color(255, 255, 255));
		labelLevel.setForeground(Color.BLACK);
		labelLevel.setBounds(panelL, y, panelC, panelH);
		labelLevel.setBorder(new LineBorder(Color.black, 1, false));
		this.add(labelLevel);

		/**********************************************/
		// 空ラベル
		/**********************************************/
		labelBlank = new JLabel("");
		labelBlank.setLayout(null);
		labelBlank.setOpaque(true);
		labelBlank.setFont(new Font("MS UI Gothic", Font.BOLD, Config.getFontSize()));
		labelBlank.setHorizontalAlignment(JLabel.CENTER);

		labelBlank.setBackground(new Color(102, 102, 102));
		labelBlank.setForeground(Color.BLACK);

		labelBlank.setBounds(panelL + panelC, y, panelR, panelH);
		labelBlank.setBorder(new LineBorder(Color.black, 1, false));
		this.add(labelBlank);

		// Moves past the level row only once, because its three labels share the same y.
		y += panelH;

		/**********************************************/
		// 呪文リストテーブル
		/**********************************************/
		String[] headName = { "必要Lv", "呪文名" };

		/******************************/
		// 編集不可テーブルモデル
		/******************************/
		this.tableModel = new EditDisableTableModel(headName, 0);

		/******************************/
		// テーブルの配置
		/******************************/
		// テーブルの定義
		this.table = new JTable(this.tableModel);

		// マウスクリックリスナー追加
		this.table.addMouseListener(new SpellTableEvent());

		// スクロールパネルに配置する
		scroll = new JScrollPane(table);
		// Matches the 55 + 145 preferred column widths set below and sits 4 pixels shorter than
		// the 216-high panel that holds it.
		scroll.setPreferredSize(new Dimension(200, 212));
		scroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

		// ヘッダー設定
		JTableHeader head = table.getTableHeader();
		head.setFont(new Font("MS UI Gothic", Font.BOLD, Config.getFontSize()));
		head.setBackground(new Color(204, 204, 204));

		// 列幅設定
		DefaultTableColumnModel colModel = (DefaultTableColumnModel) table.getColumnModel();

		colModel.getColumn(0).setPreferredWidth(55);
		colModel.getColumn(1).setPreferredWidth(145);

		// セルレンダー
		// The renderer is registered for Object.class, so it applies to every column whose class
		// resolves to Object.
		table.setDefaultRenderer(Object.class, new SpellDetailRenderer());
		// This panel keeps JPanel's default FlowLayout, so the scroll pane takes its preferred
		// size while the panel itself is placed by setBounds.
		JPanel tablePanel = new JPanel();
		tablePanel.setBounds(0, y, 200, 216);
		tablePanel.add(scroll);

		this.add(tablePanel);

		// Adds the 216 pixels given to setBounds, since getHeight returns that bounds height.
		y += tablePanel.getHeight();

		/**********************************************/
		// テキストエリア
		/**********************************************/
		// 呪文効果テキストエリア
		textAreaDetailEffect = new JTextArea("呪文詳細");
		textAreaDetailEffect.setLayout(null);
		textAreaDetailEffect.setOpaque(true);
		textAreaDetailEffect.setFont(new Font("MS UI Gothic", Font.PLAIN, Config.getFontSize()));
		textAreaDetailEffect.setLineWrap(true);
		textAreaDetailEffect.setBackground(new Color(255, 255, 255));
		textAreaDetailEffect.setForeground(Color.BLACK);
		// Four row heights plus two pixels; with line wrap on, long effect text breaks at this
		// width.
		textAreaDetailEffect.setBounds(0, y, sumPanelWidth, panelH * 4 + 2);
		textAreaDetailEffect.setBorder(new LineBorder(Color.black, 1, false));
		textAreaDetailEffect.setMargin(new Insets(5, 10, 5, 10)); // 余白
		// The user cannot type here; update and the click handler replace the text.
		textAreaDetailEffect.setEditable(false);
		this.add(textAreaDetailEffect);

		this.setVisible(true);
	}

	/********************************************/
	// 表示内容更新メソッド
	/********************************************/
	/*
	 * params name.....職業名 level..レベル
	 */
	public void update(String name, int level) {
		// 職業が空なら初期表示に戻す
		if (name.equals("")) {
			// 呪文リストクリア
			int size = tableModel.getRowCount();
			// Removes index 0 once per original row count, because each removal shifts the
			// remaining rows up. name must not be null, since equals is called on it before this.
			for (int i = 0; i < size; i++) {
				tableModel.removeRow(0);
			}
			this.labelJob.setText("職業");
			// The level argument is ignored for an empty name and the display returns to level 1.
			this.labelLevel.setText(Integer.toString(1));
			this.textAreaDetailEffect.setText("呪文詳細");
		}
		// 職業が違うなら入替え
		else {
			// 違うか
			if (!(this.labelJob.getText().equals(name))) {
				// 呪文リストクリア
				int size = tableModel.getRowCount();
				// Clears the table only when the job actually changes, so repeating the same name
				// keeps the rows and the current detail text.
				for (int i = 0; i < size; i++) {
					tableModel.removeRow(0);
				}
				// データの取得
				JobSpellDataFormat jobSpellData = JobSpellData.getJobSpellData(name);
				// 書き込み
				for (int i = 0; i < jobSpellData.getSpellDetail().size(); i++) {
					// Each spell becomes one row of strings: a spell needing level 3 becomes a row
					// whose column 0 is "3" and whose column 1 is its name.
					String data[] = new String[2];
					SpellDetail spellDetail = jobSpellData.getSpellDetail().get(i);
					data[0] = Integer.toString(spellDetail.getLevel());
					data[1] = spellDetail.getName();
					tableModel.addRow(data);
				}
				// This stored name is what later update calls compare against and what the click
				// handler uses as its lookup key.
				this.labelJob.setText(name);
				this.textAreaDetailEffect.setText("呪文詳細");

			}
			// Written for every non-empty name, even when the job is unchanged, so a level change
			// alone recolors the rows the next time the table is painted.
			this.labelLevel.setText(Integer.toString(level));
		}
	}

	/**************************************/
	// テーブルクリック時に呪文詳細をセットするイベント
	/**************************************/
	class SpellTableEvent extends MouseAdapter {
		/************************************/
		// メソッド
		/************************************/
		// テーブルクリック時の処理
		@Override
		public void mouseClicked(MouseEvent e) {
			// 選択された場所を取得
			int row = SpellTab.this.table.getSelectedRow();
			// ctrl-click can leave no row selected
			if (row < 0) {
				// getSelectedRow returns -1 when nothing is selected; returning here leaves the
				// detail text as it was.
				return;
			}
			// 呪文名取得
			String spName = (String) SpellTab.this.tableModel.getValueAt(row, 1);

			// 呪文名が空文字でなければ、呪文詳細を取得
			if (!(spName.equals(""))) {

				// Looks the spell up under the job currently shown in labelJob; update reloads the
				// rows on each job change, so the row always belongs to that job.
				SpellDetail spDetail = JobSpellData.getJobSpellData(SpellTab.this.labelJob.getText()).getSpellDetail(spName);

				// テキストを組み立て
				String text = "【" + spDetail.getName() + "】\n";
				// For a spell costing 4 MP the result has three lines: the name in 【】, then
				// 消費MP：4, then 効果： followed by the effect.
				text += "消費MP：" + spDetail.getMp();
				text += "\n効果：" + spDetail.getEffect();

				// セット
				SpellTab.this.textAreaDetailEffect.setText(text);
			}

		}
	}

	/********************************************/
	// セルレンダークラス
	/********************************************/
	class SpellDetailRenderer extends DefaultTableCellRenderer {
		// コンストラクタ
		public SpellDetailRenderer() {
			super();
		}

		// セルレンダー
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {

			// The superclass sets the text and the selection colors on this one reused label; the
			// colors chosen below then overwrite the background and foreground for every cell,
			// selected or not.
			super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

			// 0列目は右寄せ
			if (column == 0) {
				// Alignment is set in both branches because the same label is painted for every
				// cell, so a value left from the previous cell would otherwise carry over.
				this.setHorizontalAlignment(JLabel.RIGHT);
			}
			// それ以外は左寄せ
			else {
				this.setHorizontalAlignment(JLabel.LEFT);
			}

			// 必要レベル
			int needLevel = Integer.parseInt((String) tableModel.getValueAt(row, 0));

			// 現在のレベルが必要レベル以上なら活性、未満なら非活性表示
			if (Integer.parseInt(SpellTab.this.labelLevel.getText()) >= needLevel) {
				// At level 5 a row needing 3 gets this green background with black text, and a row
				// needing 7 falls to the white-and-gray branch. Both values must parse as integers
				// or parseInt throws NumberFormatException.
				this.setBackground(new Color(204, 255, 204));
				this.setForeground(Color.BLACK);
			} else {
				this.setBackground(Color.WHITE);
				this.setForeground(Color.GRAY);
			}
			// Returns the renderer itself, since one component is painted for each cell in turn.
			return this;
		}

	}

	/********************************************/
	// セルレンダークラス
	/********************************************/
	class SpellDataRenderer extends DefaultTableCellRenderer {
		// コンストラクタ
		public SpellDataRenderer() {
			super();
		}

		// セルレンダー
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {

			super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			// 0列目は右寄せ
			if (column == 0) {
				this.setHorizontalAlignment(JLabel.RIGHT);
			}
			// それ以外は左寄せ
			else {
				this.setHorizontalAlignment(JLabel.LEFT);
			}

			// 必要レベル
			int needLevel = Integer.parseInt((String) tableModel.getValueAt(row, 0));

			// 現在のレベルが必要レベル以上なら活性、未満なら非活性表示
			if (Integer.parseInt(SpellTab.this.labelLevel.getText()) >= needLevel) {
				this.setBackground(new Color(204, 255, 204));
				this.setForeground(Color.BLACK);
			} else {
				this.setBackground(Color.WHITE);
				this.setForeground(Color.GRAY);
			}
			return this;
		}

	}

}
