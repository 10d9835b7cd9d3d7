/*
 * Swing button that also holds a step amount and the x and y position of the panel it belongs to,
 * all fixed at construction.
 */
import javax.swing.JButton;

//--増減値とパネル位置を持つボタン
class ButtonPlusIndex extends JButton {

	//--増減値
	int value;
	//--ボタンが属するパネルの位置
	int indexX;
	int indexY;

	ButtonPlusIndex(String text, int value, int x, int y) {
		super(text);
		this.value = value;
		this.indexX = x;
		this.indexY = y;
	}

	//--getter
	int getValue() { return value; }
	//--getter
	int getIndexX() { return indexX; }
	//--getter
	int getIndexY() { return indexY; }
}
