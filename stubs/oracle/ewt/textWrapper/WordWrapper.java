// Stand-in for the widget toolkit's word wrapper: breaks a text into lines at spaces so that each
// line fits the width, a word too long for it standing alone on its line.
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.List;

public class WordWrapper {

  private static final WordWrapper WRAPPER = new WordWrapper();

  public static WordWrapper getTextWrapper() {
    return WRAPPER;
  }

  public List<String> wrap(String text, FontMetrics metrics, int width) {
    List<String> lines = new ArrayList<>();
    String line = "";
    for (String word : text.trim().split("\\s+")) {
      String longer = line.isEmpty() ? word : line + " " + word;
      if (!line.isEmpty() && metrics.stringWidth(longer) > width) {
        lines.add(line);
        line = word;
      } else {
        line = longer;
      }
    }
    lines.add(line);
    return lines;
  }
}
