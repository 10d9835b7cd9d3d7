/*
 * Combo box that keeps the last non-negative selected index in preIndex, so a later -1 selection
 * does not erase it.
 */
import javax.swing.JComboBox;

//--セーブ枠のコンボボックス
//--名前を入力して選択が外れても(getSelectedIndex()が-1)，最後にリストから選んだ枠を覚えておく
class ComboBoxEx extends JComboBox<String> {

	//--最後にリストから選ばれた項目番号
	int preIndex;

	ComboBoxEx(String[] items) {
		super(items);
	}

	@Override
	protected void selectedItemChanged() {
		if (getSelectedIndex() >= 0) {
			preIndex = getSelectedIndex();
		}
		// The superclass call comes after the update, so item listeners it notifies already see
		// the new preIndex.
		super.selectedItemChanged();
	}

	//--getter
	int getPreIndex() { return preIndex; }
}
