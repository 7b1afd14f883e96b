// Stand-in for the installer's wizard page base class: shows the title above mainPanel, lends its
// subclasses the mark colour and listens to keys for them.
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifpWizPanel extends Panel implements KeyListener {

  protected Container mainPanel = new Panel();
  protected Color _markColor = Color.pink;

  public OiifpWizPanel(String title) {
    super(new BorderLayout(0, 5));
    String family = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_DEFAULT_FONT");
    setFont(new Font(family, Font.PLAIN, 12));
    Label titleLabel = new Label(title);
    titleLabel.setFont(new Font(family, Font.BOLD, 16));
    add(titleLabel, BorderLayout.NORTH);
    add(mainPanel, BorderLayout.CENTER);
  }

  public void keyTyped(KeyEvent e) {}

  public void keyPressed(KeyEvent e) {}

  public void keyReleased(KeyEvent e) {}
}
