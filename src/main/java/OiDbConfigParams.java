/*
 * Builds a wizard panel for database configuration. It has three titled groups stacked in one
 * column: a prompt with two labelled text fields, a prompt with a label and a drop-down list, and
 * a prompt with a checkbox. Public getters and setters give the wizard read and write access to
 * every text, the list items, the selection and the checkbox state. The mark and unmark methods
 * swap a widget's background between the inherited mark colour and a saved default. A key listener
 * on the first text field copies a shortened form of its text into the second field as the user
 * types.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;

import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiDbConfigParams extends OiifpWizPanel{

  private static final String DEFAULT_TITLE = "Title";
  private static final String DEFAULT_SUBTITLE_0 = "SubTitle0";
  private static final String DEFAULT_SUBTITLE_1 = "SubTitle1";
  private static final String DEFAULT_SUBTITLE_2 = "SubTitle2";
  private static final String DEFAULT_LABEL_0 = "Label 0";
  private static final String DEFAULT_LABEL_1 = "Label 1";
  private static final String DEFAULT_LABEL_2 = "Label 2";

  private static final String DEFAULT_PROMPT_0 =
      "A Global Database Name, typically of the form " +
      "\"name.domain\", uniquely identifies an Oracle database.  " +
      "In addition, each database is referenced by at least one " +
      "Oracle Database 10G instance that is uniquely identified from " +
      "any other instance on this computer by an Oracle System " +
      "Identifier (SID).  Enter the Global Database Name and SID " +
      "for this database.";

  private static final String DEFAULT_PROMPT_1 =
      "The database character set is determined based on the number of " +
      "language groups that will be stored in your database.  See \"Help\" " +
      "for the definition of language groups.  Specify the character set " +
      "that should be used in your database.";

  private static final String DEFAULT_PROMPT_2 =
      "You can choose to create a starter database with or without example " +
      "schemas.  If you choose not to use the example schemas, you can always " +
      "plug in the example schemas to your existing starter database after " +
      "creation.  See \"Help\" for more details.";

  private static final String DEFAULT_CHECK_BOX_LABEL_0 = "CheckBoxLabel 0";
  /**
   * The array last passed to setListItems0, kept as the caller's own reference; null until that
   * method runs.
   */
  private String [] m_choices;

  /**
   * Layout and reusable constraints for mainPanel; the constraints object is used only during
   * construction.
   */
  private GridBagLayout gridbag;
  private GridBagConstraints c;

  /**
   * The subtitle labels are never added to any container; only their text is read to build the
   * group-box border titles.
   */
  private LWLabel subTitle0 = new LWLabel(DEFAULT_SUBTITLE_0);
  private LWLabel subTitle1 = new LWLabel(DEFAULT_SUBTITLE_1);
  private LWLabel subTitle2 = new LWLabel(DEFAULT_SUBTITLE_2);

  private MultiLineLabel prompt0 =
      new MultiLineLabel(WordWrapper.getTextWrapper(), DEFAULT_PROMPT_0);

  private MultiLineLabel prompt1 =
        new MultiLineLabel(WordWrapper.getTextWrapper(), DEFAULT_PROMPT_1);

  private MultiLineLabel prompt2 =
        new MultiLineLabel(WordWrapper.getTextWrapper(), DEFAULT_PROMPT_2);


  private LWLabel label0 = new LWLabel(DEFAULT_LABEL_0);
  private LWLabel label1 = new LWLabel(DEFAULT_LABEL_1);
  private LWLabel label2 = new LWLabel(DEFAULT_LABEL_2);

  private LWTextField text0 = new LWTextField();
  private LWTextField text1 = new LWTextField();

  private LWCheckbox checkbox0 = new LWCheckbox(DEFAULT_CHECK_BOX_LABEL_0);

  private LWChoice choice0 = new LWChoice();

  /**
   * Each of these stays null until the constructor's createPanel calls run; panel0 is built inside
   * createPanel1.
   */
  private LWContainer panel0 = null;
  private LWContainer panel1 = null;
  private LWContainer panel2 = null;
  private LWContainer panel3 = null;
  /**
   * Captured from label0 once the widgets exist, and used by every unmark method, so unmarking
   * gives each widget label0's original background rather than its own.
   */
  private Color _defaultColor;

  /**
   * Read only by keyReleased, and auto-unboxed there.
   */
  private Boolean RACInstall = new Boolean(false);

  /**
   * The panels must be created before the setFont calls below, because panel0 through panel3 are
   * null until then. The three groups sit in rows 0 to 2, each four columns wide, with vertical
   * weights 1.4, 1.0 and 1.0. Spare height is split in that ratio, so 34 extra pixels give 14, 10
   * and 10.
   */
  public OiDbConfigParams() {
    super(DEFAULT_TITLE);

    gridbag = new GridBagLayout();
    c = new GridBagConstraints();

    mainPanel.setLayout(gridbag);

    createPanel1();
    createPanel2();
    createPanel3();
    addComponent(panel1, mainPanel, gridbag, c, GridBagConstraints.BOTH,
                 GridBagConstraints.WEST, 0, 0, 4, 1, 1.0, 1.4,
                 new Insets(0,0,0,0));
    addComponent(panel2, mainPanel, gridbag, c, GridBagConstraints.BOTH,
                 GridBagConstraints.WEST, 0, 1, 4, 1, 1.0, 1.0,
                 new Insets(5,0,0,0));
    addComponent(panel3, mainPanel, gridbag, c, GridBagConstraints.BOTH,
                 GridBagConstraints.WEST, 0, 2, 4, 1, 1.0, 1.0,
                 new Insets(5,0,0,0));

    // Group containers get a bold 12-point face and their contents a plain one. The face name
    // comes from the S_DEFAULT_FONT resource key.
    panel1.
        setFont(new Font(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_DEFAULT_FONT"),
                         Font.BOLD, 12));
    prompt0.
        setFont(new Font(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_DEFAULT_FONT"),
                         Font.PLAIN, 12));
    panel0.
        setFont(new Font(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_DEFAULT_FONT"),
                         Font.PLAIN, 12));
    panel2.
         setFont(new Font(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_DEFAULT_FONT"),
                         Font.BOLD, 12));
    prompt1.
        setFont(new Font(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_DEFAULT_FONT"),
                         Font.PLAIN, 12));
    label2.
        setFont(new Font(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_DEFAULT_FONT"),
                         Font.PLAIN, 12));
    choice0.
        setFont(new Font(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_DEFAULT_FONT"),
                         Font.PLAIN, 12));
    panel3.
        setFont(new Font(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_DEFAULT_FONT"),
                         Font.BOLD, 12));
    prompt2.
        setFont(new Font(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_DEFAULT_FONT"),
                         Font.PLAIN, 12));
    checkbox0.
         setFont(new Font(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_DEFAULT_FONT"),
        		 Font.PLAIN, 12));

    _defaultColor = label0.getBackground();
    // Registers this panel for key events from text0 only, which drives keyReleased; text1 gets no
    // listener.
    text0.addKeyListener(this);

  }

  /**
   * Puts prompt0 in row 0 across two columns and the text-field row panel0 in row 1. Row 1 has
   * weighty 0, so spare height goes to the prompt.
   */
  private void createPanel1() {

    GridBagLayout gridBag1 = new GridBagLayout();
    GridBagConstraints c1 = new GridBagConstraints();

    panel1 = new LWContainer();
    panel1.setLayout(gridBag1);
    panel1.setBorderPainter(UIManager.createGroupBoxPainter(getSubTitle0()));

    addComponent(prompt0, panel1, gridBag1, c1, GridBagConstraints.BOTH,
                 GridBagConstraints.WEST, 0, 0, 2, 1, 1.0, 1.0,
                 new Insets(0,0,0,0));

    createSubPanel0();

    addComponent(panel0, panel1, gridBag1, c1, GridBagConstraints.BOTH,
                 GridBagConstraints.WEST, 0, 1, 2, 1, 1.0, 0.0,
                 new Insets(0,0,0,0));
  }

  /**
   * Puts prompt1 across row 0 and label2 beside choice0 in row 1. Their horizontal weights of 0.5
   * and 1.0 split spare width 1:2, with 10 pixels of left inset for the label and 20 of right
   * inset for the list.
   */
  private void createPanel2() {

      GridBagLayout gridBag1 = new GridBagLayout();
      GridBagConstraints c1 = new GridBagConstraints();

      panel2 = new LWContainer();
      panel2.setLayout(gridBag1);
      panel2.setBorderPainter(UIManager.createGroupBoxPainter(getSubTitle1()));

      addComponent(prompt1, panel2, gridBag1, c1, GridBagConstraints.BOTH,
                   GridBagConstraints.WEST, 0, 0, 2, 1, 1.0, 1.0,
                   new Insets(0,0,0,0));

      addComponent(label2, panel2, gridBag1, c1, GridBagConstraints.HORIZONTAL,
                   GridBagConstraints.WEST, 0, 1, 1, 1, 0.5, 0.0,
                   new Insets(0,10,0,0));

      addComponent(choice0, panel2, gridBag1, c1, GridBagConstraints.HORIZONTAL,
                   GridBagConstraints.WEST, 1, 1, 1, 1, 1.0, 0.0,
                   new Insets(0,0,0,20));

  }

  /**
   * A single column holds prompt2 above checkbox0. The checkbox uses fill NONE, so it keeps its
   * preferred size, anchored west with a 10-pixel indent.
   */
  private void createPanel3() {

      GridBagLayout gridBag1 = new GridBagLayout();
      GridBagConstraints c1 = new GridBagConstraints();

      panel3 = new LWContainer();
      panel3.setLayout(gridBag1);
      panel3.setBorderPainter(UIManager.createGroupBoxPainter(getSubTitle2()));

      addComponent(prompt2, panel3, gridBag1, c1, GridBagConstraints.BOTH,
                   GridBagConstraints.WEST, 0, 0, 1, 1, 1.0, 1.0,
                   new Insets(0,0,0,0));

      addComponent(checkbox0, panel3, gridBag1, c1, GridBagConstraints.NONE,
                   GridBagConstraints.WEST, 0, 1, 1, 1, 1.0, 0,
                   new Insets(0,10,0,0));
  }

  /**
   * Lays out label0, text0, label1 and text1 in columns 0 to 3 of one row, with weights 0.25,
   * 1.25, 1.25 and 1.25. Spare width of 80 pixels is shared out as 5, 25, 25 and 25. label1 does
   * not stretch, because its fill is NONE.
   */
  private void createSubPanel0() {

    GridBagLayout gridbag1 = new GridBagLayout();
    GridBagConstraints c1 = new GridBagConstraints();

    panel0 = new LWContainer();
    panel0.setLayout(gridbag1);

    addComponent(label0, panel0, gridbag1, c1, GridBagConstraints.HORIZONTAL,
                 GridBagConstraints.EAST, 0, 1, 1, 1, 0.25, 1.0,
                 new Insets(0,10,0,0));

    addComponent(text0, panel0, gridbag1, c1, GridBagConstraints.HORIZONTAL,
                 GridBagConstraints.WEST, 1, 1, 1, 1, 1.25, 1.0,
                 new Insets(0,10,0,10));

    addComponent(label1, panel0, gridbag1, c1, GridBagConstraints.NONE,
                 GridBagConstraints.CENTER, 2, 1, 1, 1, 1.25, 1.0,
                 new Insets(0,10,0,0));

    addComponent(text1, panel0, gridbag1, c1, GridBagConstraints.HORIZONTAL,
                 GridBagConstraints.WEST, 3, 1, 1, 1, 1.25, 1.0,
                 new Insets(0,10,0,20));

  }

  /**
   * The setters in this group ignore null, so the current text is kept.
   */
  public void setPrompt0(String text) {
    if (text != null) {
      prompt0.setText(text);
    }
  }

  public void setPrompt1(String text) {
      if (text != null) {
        prompt1.setText(text);
      }
  }

  public void setPrompt2(String text) {
      if (text != null) {
        prompt2.setText(text);
      }
  }
  public String getPrompt0() {
    return prompt0.getText();
  }

  public String getPrompt1() {
      return prompt1.getText();
  }

  public String getPrompt2() {
      return prompt2.getText();
  }

  public void setLabel0(String text) {
    if (text != null) {
      label0.setText(text);
    }
  }

  public void setLabel1(String text) {
    if (text != null) {
      label1.setText(text);
    }
  }

  public void setLabel2(String text) {
    if (text != null) {
      label2.setText(text);
    }
  }

  public String getLabel0() {
    return label0.getText();
  }

  public String getLabel1() {
    return label1.getText();
  }

  public String getLabel2() {
    return label2.getText();
  }

  /**
   * The border painter is built from the subtitle text at creation, so changing the label alone
   * would not change the border; a new painter is made from the updated text.
   */
  public void setSubTitle0(String text ) {
    if (text != null) {
      subTitle0.setText(text);
      panel1.setBorderPainter(UIManager.createGroupBoxPainter(getSubTitle0()));
    }
  }

  public void setSubTitle1(String text ) {
    if (text != null) {
        subTitle1.setText(text);
        panel2.setBorderPainter(UIManager.createGroupBoxPainter(getSubTitle1()));
    }
  }

  public void setSubTitle2(String text ) {
    if (text != null) {
        subTitle2.setText(text);
        panel3.setBorderPainter(UIManager.createGroupBoxPainter(getSubTitle2()));
    }
  }


public String getSubTitle0() {
    return subTitle0.getText();
  }

  public String getSubTitle1() {
      return subTitle1.getText();
  }

  public String getSubTitle2() {
      return subTitle2.getText();
  }

  /**
   * Stores the trimmed text. A programmatic set fires no key event, so text1 is not refilled from
   * it.
   */
  public void setText0( String text ) {
    if (text != null) {
      text0.setText(text.trim());
    }
  }

  public void setText1( String text ) {
      if (text != null) {
        text1.setText(text.trim());
      }
  }

  public String getText0() {
    return text0.getText();
  }

  public String getText1() {
      return text1.getText();
  }
  public void setCheckBoxLabel0( String text ) {
    if (text != null) {
      checkbox0.setLabel(text);
    }
  }

  public String getCheckBoxLabel0() {
    return checkbox0.getLabel();
  }

  /**
   * Passing null here makes the unboxing in keyReleased throw NullPointerException on the next key
   * release in text0.
   */
  public void setRACInstall( Boolean flag) {
	 RACInstall = flag;
  }

  public Boolean getRACInstall() {
	  return RACInstall;
	  }

  /**
   * Replaces all list items and selects the first. A null array throws at list.length. invalidate
   * and validate bracket the change so the layout is recomputed for the new item widths.
   */
  public void setListItems0( String[] list ) {
    invalidate();
    choice0.removeAll();
    for (int i = 0; i < list.length; i++) {
      choice0.insert(list[i], i);
    }
    choice0.select(choice0.getItem(0));
    m_choices = list;
    validate();
  }

  public String[] getChoice0() {
    invalidate();
    return m_choices;
  }

  public String getListItemValue0() {
    return choice0.getSelectedItem();
  }

  /**
   * Selects by the text of the item at index, so the index must lie within the current list.
   */
  public void setListItemValue0( int index ) {

    choice0.select(choice0.getItem(index));
  }

  public void setListItemValue0( String text ) {

      choice0.select(text);
    }

  public Boolean getCheckBoxValue0() {
    return new Boolean(checkbox0.getState());
  }

  /**
   * A null argument throws NullPointerException at booleanValue.
   */
  public void setCheckBoxValue0( Boolean state ) {
    checkbox0.setState(state.booleanValue());
  }

  public void markPrompt0() {
    prompt0.setBackground(_markColor);
  }

  public void markPrompt1() {
      prompt1.setBackground(_markColor);
  }

  public void markLabel0() {
    label0.setBackground(_markColor);
  }

  public void markLabel1() {
    label1.setBackground(_markColor);
  }

  public void markLabel2() {
      label2.setBackground(_markColor);
  }

  public void markText0() {
    text0.setBackground(_markColor);
  }

  public void markText1() {
    text1.setBackground(_markColor);
  }

  /**
   * The list-items and list-value markers both colour the same choice0 widget, so unmarking either
   * one clears both. The same holds for the two checkbox markers below.
   */
  public void markListItems0() {
    choice0.setBackground(_markColor);
  }

  public void markListItemValue0() {
    choice0.setBackground(_markColor);
  }

  public void markCheckBoxLabel0() {
    checkbox0.setBackground(_markColor);
  }

  public void markCheckBoxValue0() {
    checkbox0.setBackground(_markColor);
  }

  public void unmarkPrompt0() {
    prompt0.setBackground(_defaultColor);
  }

  public void unmarkPrompt1() {
    prompt1.setBackground(_defaultColor);
  }

  public void unmarkLabel0() {
    label0.setBackground(_defaultColor);
  }

  public void unmarkLabel1() {
    label1.setBackground(_defaultColor);
  }

  public void unmarkLabel2() {
      label2.setBackground(_defaultColor);
    }

  public void unmarkText0() {
    text0.setBackground(_defaultColor);
  }

  public void unmarkText1() {
      text1.setBackground(_defaultColor);
    }

  public void unmarkListItems0() {
    choice0.setBackground(_defaultColor);
  }

  public void unmarkListItemValue0() {
    choice0.setBackground(_defaultColor);
  }

  public void unmarkCheckBoxLabel0() {
    checkbox0.setBackground(_defaultColor);
  }

  public void unmarkCheckBoxValue0() {
    checkbox0.setBackground(_defaultColor);
  }

  /**
   * Every constraint field used here is reassigned on each call, so one shared constraints object
   * can be passed repeatedly. GridBagLayout.setConstraints keeps its own copy, which means later
   * changes to gbc do not move components already added.
   */
  private void addComponent(Component src, Container dest,
                              GridBagLayout gbl, GridBagConstraints gbc,
                              int fill, int anchor, int x, int y,
                              int w, int h, double weightx, double weighty, Insets insets) {
      gbc.fill = fill;
      gbc.anchor = anchor;
      gbc.gridx = x;
      gbc.gridy = y;
      gbc.gridwidth = w;
      gbc.gridheight = h;
      gbc.weightx = weightx;
      gbc.weighty = weighty;
      gbc.insets = insets;
      gbl.setConstraints(src, gbc);
      dest.add(src);
  }

  /**
   * Recomputes text1 from text0 after every key release except Tab. Both branches set the limit to
   * 8, so the result is capped at 8 characters whatever the flag holds.
   */
  public void keyReleased(KeyEvent e){
	  int autoFillLength =0;
	  if(RACInstall){
		  autoFillLength = 8;
		  }
	  else {
		  autoFillLength = 8;
		  }
	  int keyCode = e.getKeyCode() ;
	  if(keyCode !=KeyEvent.VK_TAB && (keyCode !=KeyEvent.VK_TAB || keyCode!=KeyEvent.VK_SHIFT)){
		  String strText0 = text0.getText();
		  String strText1 = "";
		  // Text of 8 characters or fewer is copied whole, and longer text is cut to its first 8.
		  // For example, "db" gives "db" and "abcdefghij" gives "abcdefgh".
		  if((strText0.length()>=0) && (strText0.length() <= autoFillLength)){
			  strText1 =  strText0;
		  }
		  else {
			strText1 = strText0.substring(0,autoFillLength);
		  }
		  // Drops everything from the first dot onward, after the cut. For example,
		  // "orcl.example.com" is first cut to "orcl.exa" and then becomes "orcl".
		  if(strText1.indexOf(".") != -1){
			  strText1 = strText1.substring(0,strText1.indexOf("."));
		  }
		 text1.setText(strText1);
	  }
  }

  /**
   * Shows the panel alone in a 630 by 400 frame so its layout can be viewed outside the wizard.
   */
  public static void main(String[] args) {
    Frame f = new Frame();
    f.add(new OiDbConfigParams());
    f.setSize(630,400);
    f.show();
  }
}
