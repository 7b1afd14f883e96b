// Stand-in for the widget toolkit's label: AWT's Label does the work.
package oracle.ewt.lwAWT;

import java.awt.Label;

public class LWLabel extends Label {

  public LWLabel(String text) {
    super(text);
  }
}
