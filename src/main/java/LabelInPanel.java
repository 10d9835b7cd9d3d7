/*
 * Opacity is switched on because a JLabel paints no background otherwise, so the colour changes
 * its panel makes would not show.
 */
import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

//--パネル内の項目名・数値ラベル(背景色を表示し，中央寄せ，1pxの黒枠)
class LabelInPanel extends JLabel {

	LabelInPanel(String text) {
		super(text, SwingConstants.CENTER);
		setOpaque(true);
		setBorder(new LineBorder(Color.black, 1, false));
	}
}
