/*
 * Shows a fixed 200 by 150 internal frame at (0, 30) holding a scrolled table of ten rows and one
 * column; the frame cannot be resized, minimized or maximized.
 */
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTree;

class TestWindow extends JInternalFrame {
	/*********************/
	// インスタンス変数
	/*********************/
	JTree tree = new JTree();
	JTable table = new JTable(3, 3);

	JScrollPane scrollPane;

	JPanel panel = new JPanel();
	SkillTab skillTab = new SkillTab();

	/*********************/
	// コンストラクター
	/*********************/
	TestWindow() {
		// テーブルをスクロールパネルに配置する
		JTable table = new JTable(10, 1);
		// The table wrapped here is the local ten-row, one-column one, not the 3 by 3 field.
		scrollPane = new JScrollPane(table);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		scrollPane.setPreferredSize(new Dimension(200, 100));
		this.getContentPane().add(scrollPane);

		// サイズ設定
		this.setSize(new Dimension(200, 150));
		// 表示位置
		this.setLocation(0, 30);
		// サイズ変更 不可
		this.setResizable(false);
		// 最小化不可
		this.setIconifiable(false);
		// 最大化不可
		this.setMaximizable(false);
		// 表示
		this.setVisible(true);
		// フォント設定
		this.setFont(new Font("MS UI Gothic", Font.PLAIN, 12));
		this.getContentPane().setPreferredSize(new Dimension(200, 150));
		this.setVisible(true);
	}
}
