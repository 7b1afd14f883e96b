// Stand-in for the widget toolkit's drop-down: AWT's Choice does the work.
package oracle.ewt.lwAWT;

import java.awt.Choice;

public class LWChoice extends Choice {
}
