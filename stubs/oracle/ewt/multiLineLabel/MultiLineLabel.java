// Stand-in for the widget toolkit's multi-line label: draws its text wrapped to its width by the
// wrapper it is given, over its background colour once one is set.
package oracle.ewt.multiLineLabel;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.List;

import javax.swing.JComponent;

import oracle.ewt.textWrapper.WordWrapper;

public class MultiLineLabel extends JComponent {

  private final WordWrapper wrapper;
  private String text;

  public MultiLineLabel(WordWrapper wrapper, String text) {
    this.wrapper = wrapper;
    this.text = text;
  }

  public void setText(String text) {
    this.text = text;
    revalidate();
    repaint();
  }

  public String getText() {
    return text;
  }

  private List<String> lines(FontMetrics metrics) {
    return wrapper.wrap(text, metrics, getWidth() > 0 ? getWidth() : 580);
  }

  public Dimension getPreferredSize() {
    FontMetrics metrics = getFontMetrics(getFont());
    return new Dimension(0, lines(metrics).size() * metrics.getHeight());
  }

  protected void paintComponent(Graphics g) {
    if (isBackgroundSet()) {
      g.setColor(getBackground());
      g.fillRect(0, 0, getWidth(), getHeight());
    }
    g.setColor(getForeground());
    FontMetrics metrics = g.getFontMetrics();
    int y = metrics.getAscent();
    for (String line : lines(metrics)) {
      g.drawString(line, 0, y);
      y += metrics.getHeight();
    }
  }
}
