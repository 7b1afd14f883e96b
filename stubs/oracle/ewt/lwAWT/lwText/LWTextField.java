// Stand-in for the widget toolkit's text field: AWT's TextField does the work.
package oracle.ewt.lwAWT.lwText;

import java.awt.TextField;

public class LWTextField extends TextField {
}
