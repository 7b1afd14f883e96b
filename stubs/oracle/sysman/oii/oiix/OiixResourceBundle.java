// Stand-in for the installer's resource-bundle helper: looks the key up in the named ResourceBundle.
package oracle.sysman.oii.oiix;

import java.util.ResourceBundle;

public class OiixResourceBundle {

  public static String getString(String bundleName, String key) {
    return ResourceBundle.getBundle(bundleName).getString(key);
  }
}
