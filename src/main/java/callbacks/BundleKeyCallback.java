package callbacks;

import android.os.Bundle;

/**
 * Callback that receives a <code>Bundle</code> together with a key.
 */

public interface BundleKeyCallback {

  /**
   * @param bundle the received <code>Bundle</code>
   * @param key the key passed along with the <code>Bundle</code>
   */
  void onBundleKey(Bundle bundle, String key);
}
