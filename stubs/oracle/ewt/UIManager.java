// Stand-in for the widget toolkit's UI manager: a group-box painter is Swing's TitledBorder, with
// its title in the font of the container it frames.
package oracle.ewt;

import java.awt.Component;
import java.awt.Font;

import javax.swing.border.TitledBorder;

public class UIManager {

  public static TitledBorder createGroupBoxPainter(String title) {
    return new TitledBorder(title) {
      protected Font getFont(Component c) {
        return c.getFont();
      }
    };
  }
}
