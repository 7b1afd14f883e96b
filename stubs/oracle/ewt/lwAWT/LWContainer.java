// Stand-in for the widget toolkit's lightweight container: Swing's JComponent paints the border
// painter around the children and keeps room for it in the insets.
package oracle.ewt.lwAWT;

import javax.swing.JComponent;
import javax.swing.border.Border;

public class LWContainer extends JComponent {

  public void setBorderPainter(Border painter) {
    setBorder(painter);
  }
}
