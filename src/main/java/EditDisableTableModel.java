/*
 * Table model whose cells never accept edits, so a JTable built on it stays read-only.
 */
import javax.swing.table.DefaultTableModel;

//JTableが編集不可になるクラス
public class EditDisableTableModel extends DefaultTableModel {
	EditDisableTableModel(Object[] columnNames, int rowNum) {
		super(columnNames, rowNum);
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		return false;
	}
}
