// Stand-in for the widget toolkit's checkbox: AWT's Checkbox does the work.
package oracle.ewt.lwAWT;

import java.awt.Checkbox;

public class LWCheckbox extends Checkbox {

  public LWCheckbox(String label) {
    super(label);
  }
}
