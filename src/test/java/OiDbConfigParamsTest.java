/*
 * Tests an OiDbConfigParams page by calling its public setters, getters and mark methods, and then
 * checking the AWT widgets it holds. It also works the other way, changing those widgets and
 * reading the values back through the getters. Widgets are found by walking the component tree
 * depth-first, so an index such as get(0) or get(1) means the first or second widget of that type
 * in tree order. A group box is any JComponent that has a border, and its title is read from that
 * border. One test runs main and looks up the frame that main shows; the other tests build the
 * page directly without showing it.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.swing.JComponent;
import javax.swing.border.TitledBorder;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import org.junit.Test;

public class OiDbConfigParamsTest {

  /** The page as the host makes it; markColor only reads the host's mark colour. */
  static class Page extends OiDbConfigParams {
    Color markColor() {
      return _markColor;
    }
  }

  /**
   * JUnit creates a new test instance for each test method, so every test starts from a freshly
   * built page. Settings such as RAC install or marks never carry over from one test to the next.
   */
  private final Page page = new Page();

  /**
   * Walks the tree in pre-order, putting each child before its own children and keeping the order
   * of getComponents. The root is left out, so the frame itself is never checked, only what it
   * holds.
   */
  private static List<Component> components(Container root) {
    List<Component> all = new ArrayList<>();
    for (Component child : root.getComponents()) {
      all.add(child);
      if (child instanceof Container) {
        all.addAll(components((Container) child));
      }
    }
    return all;
  }

  /**
   * isInstance also matches subclasses, so a search for Label.class returns LWLabels too, and a
   * search for Checkbox.class returns an LWCheckbox.
   */
  private <T> List<T> find(Container root, Class<T> type) {
    return components(root).stream().filter(type::isInstance).map(type::cast)
        .collect(Collectors.toList());
  }

  /**
   * A MultiLineLabel is also a JComponent, so it counts as a group box only if a border has been
   * set on it.
   */
  private static boolean isGroupBox(Component c) {
    return c instanceof JComponent && ((JComponent) c).getBorder() != null;
  }

  private List<String> groupBoxTitles(Container root) {
    // The cast assumes that every group box has a TitledBorder. A box with any other kind of
    // border fails the test with a ClassCastException rather than with an assertion message.
    return components(root).stream().filter(OiDbConfigParamsTest::isGroupBox)
        .map(c -> ((TitledBorder) ((JComponent) c).getBorder()).getTitle())
        .collect(Collectors.toList());
  }

  /**
   * The second call passes null and expects the earlier value to stay. This checks that null is
   * ignored rather than clearing the text or throwing.
   */
  private void assertSetsAndKeeps(Consumer<String> set, Supplier<String> get) {
    set.accept("New text");
    assertEquals("New text", get.get());
    set.accept(null);
    assertEquals("New text", get.get());
  }

  @Test
  public void mainShowsThePageWithItsDefaultsInTheHostsFont() {
    OiDbConfigParams.main(new String[0]);
    // getFrames also returns frames that earlier tests disposed of, so the filter keeps only a
    // showing frame whose first child is the page. get() throws if main showed no such frame.
    Frame frame = Arrays.stream(Frame.getFrames())
        .filter(f -> f.isShowing() && f.getComponent(0) instanceof OiDbConfigParams)
        .findFirst().get();
    // Disposing in finally closes the window even when an assertion fails, so no frame is left
    // showing for later tests.
    try {
      assertEquals(630, frame.getWidth());
      assertEquals(400, frame.getHeight());
      assertEquals(Arrays.asList("SubTitle0", "SubTitle1", "SubTitle2"), groupBoxTitles(frame));
      // The list starts with the plain Label titled Title and then holds the three LWLabels in
      // tree order. This works because LWLabel extends Label.
      assertEquals(Arrays.asList("Title", "Label 0", "Label 1", "Label 2"),
          find(frame, Label.class).stream().map(Label::getText).collect(Collectors.toList()));
      assertEquals(3, find(frame, MultiLineLabel.class).size());
      assertEquals(2, find(frame, TextField.class).size());
      assertEquals(1, find(frame, Choice.class).size());
      assertEquals("CheckBoxLabel 0", find(frame, Checkbox.class).get(0).getLabel());
      // Reads the same bundle and key that OiifpWizPanel uses to pick its font family.
      String family = ResourceBundle.getBundle("oracle.sysman.oii.oiir.OiirRuntimeRes")
          .getString("S_DEFAULT_FONT");
      for (Component c : components(frame)) {
        assertEquals(family, c.getFont().getName());
        // The check compares exact classes, so only the plain Label is skipped. LWLabel is a
        // subclass, so LWLabels are still checked for a plain font.
        if (c.getClass() != Label.class) {  // the host's own title
          // Group boxes must be bold and all other components plain. Passing c.toString() as the
          // message names the component that breaks this rule.
          assertEquals(c.toString(), isGroupBox(c), c.getFont().isBold());
        }
      }
    } finally {
      frame.dispose();
    }
  }

  @Test
  public void hostSetsAndReadsTextsAndNullKeepsThem() {
    assertSetsAndKeeps(page::setPrompt0, page::getPrompt0);
    assertSetsAndKeeps(page::setPrompt1, page::getPrompt1);
    assertSetsAndKeeps(page::setPrompt2, page::getPrompt2);
    assertSetsAndKeeps(page::setLabel0, page::getLabel0);
    assertSetsAndKeeps(page::setLabel1, page::getLabel1);
    assertSetsAndKeeps(page::setLabel2, page::getLabel2);
    assertSetsAndKeeps(page::setCheckBoxLabel0, page::getCheckBoxLabel0);
  }

  @Test
  public void groupBoxesShowTheNewSubTitlesAndNullKeepsThem() {
    page.setSubTitle0("Database Identification");
    page.setSubTitle1("Database Character Set");
    page.setSubTitle2("Example Schemas");
    // Each title is set to null after its real text, and the boxes are still expected to show the
    // texts set just before.
    page.setSubTitle0(null);
    page.setSubTitle1(null);
    page.setSubTitle2(null);
    assertEquals(Arrays.asList("Database Identification", "Database Character Set", "Example Schemas"),
        groupBoxTitles(page));
  }

  @Test
  public void fieldValuesAreTrimmedNullKeepsThemAndTypingIsRead() {
    List<TextField> fields = find(page, TextField.class);
    // The surrounding spaces are expected to be trimmed, so "  orcl.example.com " ends up as
    // "orcl.example.com" in the first field.
    page.setText0("  orcl.example.com ");
    page.setText1(" orcl  ");
    page.setText0(null);
    page.setText1(null);
    assertEquals("orcl.example.com", fields.get(0).getText());
    assertEquals("orcl", fields.get(1).getText());
    // These values are written straight into the widgets, so the getters must read the widgets and
    // not a copy kept by the page.
    fields.get(0).setText("typed0");
    fields.get(1).setText("typed1");
    assertEquals("typed0", page.getText0());
    assertEquals("typed1", page.getText1());
  }

  /** Types the text into the first field as a user does, ending with a release of the key. */
  private String typeIntoFirstField(String text, int keyCode) {
    // setText fires no key events, so a KEY_RELEASED event is built and dispatched by hand.
    // redispatchEvent delivers it to the field without the field needing focus. The method returns
    // whatever the second field holds afterwards.
    TextField first = find(page, TextField.class).get(0);
    first.setText(text);
    KeyboardFocusManager.getCurrentKeyboardFocusManager().redispatchEvent(first,
        new KeyEvent(first, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, keyCode,
                     KeyEvent.CHAR_UNDEFINED));
    return page.getText1();
  }

  @Test
  public void typingInTheFirstFieldFillsTheSid() {
    // The expected SIDs follow from the examples below. "orcl.example.com" gives "orcl", the part
    // before the first dot. "salesdatabase" gives "salesdat", its first eight characters. "db1"
    // stays as it is.
    assertEquals("orcl", typeIntoFirstField("orcl.example.com", KeyEvent.VK_M));
    assertEquals("salesdat", typeIntoFirstField("salesdatabase", KeyEvent.VK_E));
    assertEquals("db1", typeIntoFirstField("db1", KeyEvent.VK_1));
    // Releasing Tab is expected to leave the SID unchanged, so "db1" from the previous line
    // remains.
    assertEquals("db1", typeIntoFirstField("otherdatabase", KeyEvent.VK_TAB));
    page.setRACInstall(Boolean.TRUE);
    assertEquals(Boolean.TRUE, page.getRACInstall());
    // With RAC install set, the same text is still expected to give the eight-character SID
    // "salesdat".
    assertEquals("salesdat", typeIntoFirstField("salesdatabase", KeyEvent.VK_E));
  }

  @Test
  public void characterSetsAreListedInOrderAndSelectedByIndexTextOrUser() {
    String[] sets = {"AL32UTF8", "WE8MSWIN1252", "JA16SJIS"};
    page.setListItems0(sets);
    Choice choice = find(page, Choice.class).get(0);
    assertEquals(3, choice.getItemCount());
    for (int i = 0; i < sets.length; i++) {
      assertEquals(sets[i], choice.getItem(i));
    }
    // The first item is expected to be selected once the list has been filled, before any
    // selection is made.
    assertEquals("AL32UTF8", page.getListItemValue0());
    assertArrayEquals(sets, page.getChoice0());
    page.setListItemValue0(2);
    assertEquals("JA16SJIS", choice.getSelectedItem());
    page.setListItemValue0("WE8MSWIN1252");
    assertEquals("WE8MSWIN1252", choice.getSelectedItem());
    // This selects on the widget directly, so the getter below must read the Choice's current
    // selection.
    choice.select(0);
    assertEquals("AL32UTF8", page.getListItemValue0());
  }

  @Test
  public void exampleSchemasCheckboxIsSetAndReadAlsoWhenTheUserClicks() {
    Checkbox checkbox = find(page, Checkbox.class).get(0);
    page.setCheckBoxValue0(Boolean.TRUE);
    assertEquals(true, checkbox.getState());
    checkbox.setState(false);
    assertEquals(Boolean.FALSE, page.getCheckBoxValue0());
  }

  /**
   * The mark must paint exactly the base class's _markColor. The unmark must restore label 0's
   * starting colour, whatever background the widget had before.
   */
  private void assertMarks(Runnable mark, Runnable unmark, Component field, Color label0Colour) {
    mark.run();
    assertEquals(page.markColor(), field.getBackground());
    unmark.run();
    assertEquals(label0Colour, field.getBackground());
  }

  @Test
  public void markPaintsEachFieldAndUnmarkGivesBackLabel0sColour() {
    List<LWLabel> labels = find(page, LWLabel.class);
    // This colour is read before anything is marked, because label 0 itself is marked and unmarked
    // further down.
    Color label0Colour = labels.get(0).getBackground();
    List<MultiLineLabel> prompts = find(page, MultiLineLabel.class);
    List<TextField> fields = find(page, TextField.class);
    Choice choice = find(page, Choice.class).get(0);
    Checkbox checkbox = find(page, Checkbox.class).get(0);
    assertMarks(page::markPrompt0, page::unmarkPrompt0, prompts.get(0), label0Colour);
    assertMarks(page::markPrompt1, page::unmarkPrompt1, prompts.get(1), label0Colour);
    assertMarks(page::markLabel0, page::unmarkLabel0, labels.get(0), label0Colour);
    assertMarks(page::markLabel1, page::unmarkLabel1, labels.get(1), label0Colour);
    assertMarks(page::markLabel2, page::unmarkLabel2, labels.get(2), label0Colour);
    assertMarks(page::markText0, page::unmarkText0, fields.get(0), label0Colour);
    assertMarks(page::markText1, page::unmarkText1, fields.get(1), label0Colour);
    // The list items and the selected value share one Choice, so both pairs of methods are checked
    // on the same widget.
    assertMarks(page::markListItems0, page::unmarkListItems0, choice, label0Colour);
    assertMarks(page::markListItemValue0, page::unmarkListItemValue0, choice, label0Colour);
    // The checkbox label and the checkbox value are likewise both checked on the same Checkbox.
    assertMarks(page::markCheckBoxLabel0, page::unmarkCheckBoxLabel0, checkbox, label0Colour);
    assertMarks(page::markCheckBoxValue0, page::unmarkCheckBoxValue0, checkbox, label0Colour);
  }
}
