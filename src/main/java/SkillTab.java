/*
 * Shows one skill's details in a null-layout panel: a title, held SP, learnable text, a table of
 * detail rows with needed SP and name, and an effect text area. update(skillName, sp) clears
 * everything for an empty name, reloads the table from SkillData when the name changes, and
 * otherwise only refreshes held SP. Clicking a table row looks the row's SkillDetail up through
 * the skill name shown in labelSkill and writes its type, MP and effect into the text area. The
 * renderer colours each row by comparing labelSp with the row's needed SP, so labelSp always has
 * to hold an integer.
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;

class SkillTab extends JPanel {

	JLabel labelSkill;
	JLabel labelBlank;
	JLabel labelSpHead, labelSp;

	JLabel labelLearnHead;
	JLabel labelLearn;

	JTextArea textAreaDetailEffect;

	JScrollPane scroll;
	JTable table;
	EditDisableTableModel tableModel;

	SkillTab() {
		this.setLocation(0, 0);
		this.setVisible(true);
		this.setFont(new Font("MS UI Gothic", Font.PLAIN, 12));
		this.setLayout(null);
		this.setBackground(Config.getSimulatorWindowColor());

		//テーブル用
		String colName[] = { "必要SP", "スキル名" };

		//初期化
		SkillDataFormat sdf = SkillData.getSkillData(SkillData.getSkillData(0).getName());

		// The title and the effect area span all three column widths; each text row is one
		// skill-line height tall.
		int labelSkillWidth = Config.getSkillLinePanelLeftWidth() + Config.getSkillLinePanelCenterWidth()
				+ Config.getSkillLinePanelRightWidth();
		int labelSkillHeight = Config.getSkillLinePanelHeight();
		int oneTextHeight = labelSkillHeight;

		// Running y position; each row is placed at vSpace, and vSpace then grows by that row's
		// height.
		int vSpace = 0;

		labelSkill = new JLabel("スキル");
		labelSkill.setLayout(null);
		labelSkill.setOpaque(true);
		labelSkill.setFont(new Font("MS UI Gothic", Font.BOLD, Config.getFontSize()));
		labelSkill.setHorizontalAlignment(SwingConstants.CENTER);
		labelSkill.setBackground(new Color(255, 204, 204));
		labelSkill.setForeground(Color.BLACK);
		labelSkill.setBounds(0, vSpace, labelSkillWidth, oneTextHeight);
		labelSkill.setBorder(new LineBorder(Color.black, 1, false));
		this.add(labelSkill);

		vSpace += oneTextHeight;

		labelSpHead = new JLabel("SP計");
		labelSpHead.setLayout(null);
		labelSpHead.setOpaque(true);
		labelSpHead.setFont(new Font("MS UI Gothic", Font.BOLD, Config.getFontSize()));
		labelSpHead.setHorizontalAlignment(SwingConstants.CENTER);
		labelSpHead.setBackground(new Color(204, 204, 204));
		labelSpHead.setForeground(Color.BLACK);
		labelSpHead.setBounds(0, vSpace, Config.getSkillLinePanelLeftWidth(), oneTextHeight);
		labelSpHead.setBorder(new LineBorder(Color.black, 1, false));
		this.add(labelSpHead);

		labelSp = new JLabel("0");
		labelSp.setLayout(null);
		labelSp.setOpaque(true);
		labelSp.setFont(new Font("MS UI Gothic", Font.PLAIN, Config.getFontSize()));
		labelSp.setHorizontalAlignment(SwingConstants.CENTER);
		labelSp.setBackground(new Color(255, 255, 255));
		labelSp.setForeground(Color.BLACK);
		labelSp.setBounds(Config.getSkillLinePanelLeftWidth(), vSpace, Config.getSkillLinePanelCenterWidth(),
				oneTextHeight);
		labelSp.setBorder(new LineBorder(Color.black, 1, false));
		this.add(labelSp);

		labelBlank = new JLabel("");
		labelBlank.setLayout(null);
		labelBlank.setOpaque(true);
		labelBlank.setHorizontalAlignment(SwingConstants.CENTER);
		labelBlank.setBackground(new Color(102, 102, 102));
		labelBlank.setForeground(Color.BLACK);
		labelBlank.setBounds(Config.getSkillLinePanelLeftWidth() + Config.getSkillLinePanelCenterWidth(), vSpace,
				Config.getSkillLinePanelRightWidth(), oneTextHeight);
		labelBlank.setBorder(new LineBorder(Color.black, 1, false));
		this.add(labelBlank);

		vSpace += oneTextHeight;

		labelLearnHead = new JLabel("習得可");
		labelLearnHead.setLayout(null);
		labelLearnHead.setOpaque(true);
		labelLearnHead.setFont(new Font("MS UI Gothic", Font.BOLD, Config.getFontSize()));
		labelLearnHead.setHorizontalAlignment(SwingConstants.CENTER);
		labelLearnHead.setBackground(new Color(204, 204, 204));
		labelLearnHead.setForeground(Color.BLACK);
		labelLearnHead.setBounds(0, vSpace, Config.getSkillLinePanelLeftWidth(), oneTextHeight);
		labelLearnHead.setBorder(new LineBorder(Color.black, 1, false));
		this.add(labelLearnHead);

		labelLearn = new JLabel("");
		labelLearn.setLayout(null);
		labelLearn.setOpaque(true);
		labelLearn.setFont(new Font("MS UI Gothic", Font.PLAIN, Config.getFontSize()));
		labelLearn.setBackground(new Color(255, 255, 255));
		labelLearn.setForeground(Color.BLACK);
		labelLearn.setBounds(Config.getSkillLinePanelLeftWidth(), vSpace,
				Config.getSkillLinePanelCenterWidth() + Config.getSkillLinePanelRightWidth(), oneTextHeight);
		labelLearn.setBorder(new LineBorder(Color.black, 1, false));
		this.add(labelLearn);

		vSpace += oneTextHeight;

		tableModel = new EditDisableTableModel(colName, 0);
		table = new JTable(tableModel);
		table.addMouseListener(new SkillTableEvent());
		scroll = new JScrollPane(table);
		scroll.setPreferredSize(new Dimension(200, 16 * 12 + 2));
		scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

		//ヘッダの設定
		JTableHeader th = table.getTableHeader();
		th.setFont(new Font("MS UI Gothic", Font.BOLD, Config.getFontSize()));
		th.setBackground(new Color(204, 204, 204));

		//カラムの幅の設定
		DefaultTableColumnModel cm = (DefaultTableColumnModel) table.getColumnModel();
		cm.getColumn(0).setPreferredWidth(45);
		cm.getColumn(1).setPreferredWidth(155);

		//テーブルのレンダラー設定
		table.setDefaultRenderer(Object.class, new SkillDetailRenderer());

		JPanel panel = new JPanel();
		panel.setBounds(0, vSpace, 200, 196 + 2);
		panel.add(scroll);
		this.add(panel);

		// Uses the 198-pixel height set on the panel just above, so the text area starts right
		// under the table.
		vSpace += panel.getHeight();

		textAreaDetailEffect = new JTextArea("スキル詳細");
		textAreaDetailEffect.setLayout(null);
		textAreaDetailEffect.setOpaque(true);
		textAreaDetailEffect.setFont(new Font("MS UI Gothic", Font.PLAIN, Config.getFontSize()));
		textAreaDetailEffect.setLineWrap(true);
		textAreaDetailEffect.setBackground(new Color(255, 255, 255));
		textAreaDetailEffect.setForeground(Color.BLACK);
		// The effect area is four text rows tall plus two pixels for its border.
		textAreaDetailEffect.setBounds(0, vSpace, labelSkillWidth, labelSkillHeight * 4 + 2);
		textAreaDetailEffect.setBorder(new LineBorder(Color.black, 1, false));
		textAreaDetailEffect.setMargin(new Insets(5, 10, 5, 10));
		textAreaDetailEffect.setEditable(false);
		this.add(textAreaDetailEffect);

		this.setVisible(true);

	}

	public void update(String skillName, int sp) {
		// An empty name resets the view; removing row 0 once per row empties the model because
		// later rows shift up, so three rows means three removals of index 0.
		if (skillName.equals("")) {
			int row = tableModel.getRowCount();
			for (int i = 0; i < row; i++) {
				tableModel.removeRow(0);
			}
			labelSkill.setText("スキル");
			labelSp.setText(Integer.toString(0));
			labelLearn.setText("");
			textAreaDetailEffect.setText("スキル詳細");
		} else {
			// The table is rebuilt only when the name differs from the current title, so repeated
			// calls for the same skill just change the SP text.
			if (!labelSkill.getText().equals(skillName)) {
				int row = tableModel.getRowCount();
				for (int i = 0; i < row; i++) {
					tableModel.removeRow(0);
				}
				// An unknown name makes this lookup throw IndexOutOfBoundsException.
				SkillDataFormat sdf = SkillData.getSkillData(skillName);
				for (int j = 0; j < sdf.getSkillDetail().size(); j++) {
					String[] rowData = { "", "" };
					SkillDetail detail = sdf.getSkillDetail().get(j);
					rowData[0] = Integer.toString(detail.getSp());
					rowData[1] = detail.getName();
					tableModel.addRow(rowData);
				}

				labelSkill.setText(skillName);
				labelLearn.setText(sdf.getLearn());
				textAreaDetailEffect.setText("スキル詳細");
			}
			// Held SP is written in both update paths; the renderer parses this text to colour the
			// rows.
			labelSp.setText(Integer.toString(sp));
		}

	}

	class SkillTableEvent extends MouseAdapter {
		@Override
		public void mouseClicked(MouseEvent event) {
			int row = table.getSelectedRow();
			// ctrl-click can leave no row selected
			if (row < 0) {
				return;
			}

			// Column 1 holds the technique name, which is looked up inside the skill named by the
			// title.
			String skillName = (String) tableModel.getValueAt(row, 1);
			if (!skillName.equals("")) {
				SkillDetail sd = SkillData.getSkillData(labelSkill.getText()).getSkillDetail(skillName);
				// Text is the bracketed name and the type, with MP added only for type "アクティブ"; mp
				// 5 gives "【name】\nアクティブ  消費MP：5\n効果：…".
				String s = "【" + sd.getName() + "】\n" + sd.getType();

				if (sd.getType().equals("アクティブ")) {
					s += "  消費MP：" + sd.getMp();
				}

				s += "\n効果：" + sd.getEffect();
				textAreaDetailEffect.setText(s);
			}

		}
	}

	class SkillDetailPanelEvent extends MouseAdapter {
		@Override
		public void mouseClicked(MouseEvent event) {
			// The cast requires this listener to be attached only to SkillDetailPanel components;
			// the component's name is used as the technique name.
			SkillDetailPanel panel = (SkillDetailPanel) event.getComponent();

			if (!labelSkill.getText().equals("")) {
				SkillDetail sd = SkillData.getSkillData(labelSkill.getText()).getSkillDetail(panel.getName());
				String s = "【" + sd.getName() + "】\n" + sd.getType();

				if (sd.getType().equals("アクティブ")) {
					s += "  消費MP：" + sd.getMp();
				}

				s += "\n効果：" + sd.getEffect();
				textAreaDetailEffect.setText(s);
			}
		}
	}

	//テーブルのレンダラー
	class SkillDetailRenderer extends DefaultTableCellRenderer {

		//コンストラクタ
		public SkillDetailRenderer() {

		}

		// getTableCellRendererComponent()のオーバーライド
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int rowIndex, int vColIndex) {
			// このインスタンス自身を返すので、スーパークラスのメソッドを呼ぶ
			super.getTableCellRendererComponent(table, value, isSelected, hasFocus, rowIndex, vColIndex);

			//必要SPは右寄せ、スキル名は左寄せに
			if (vColIndex == 0) {
				setHorizontalAlignment(JLabel.RIGHT);
			} else {
				setHorizontalAlignment(JLabel.LEFT);
			}

			// Column 0 is parsed each time a cell is drawn, so a row whose SP text is not an
			// integer throws here.
			int need = Integer.parseInt((String) tableModel.getValueAt(rowIndex, 0));

			int holdSp = Integer.parseInt(labelSp.getText());

			//所持SPが必要SP以上なら色を変更
			if (holdSp >= need) {
				// One renderer instance is reused for every cell, so both branches set background
				// and foreground; with held SP 30, need 20 gives green with black text and need 40
				// gives white with gray text.
				setBackground(new Color(204, 255, 204));
				setForeground(Color.BLACK);
			} else {
				setBackground(Color.WHITE);
				setForeground(Color.GRAY);
			}

			return this;
		}
	}
}
