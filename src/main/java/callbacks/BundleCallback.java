package callbacks;

import android.os.Bundle;

/**
 * Callback that receives a <code>Bundle</code>.
 */

public interface BundleCallback {

  /**
   * @param bundle the received <code>Bundle</code>
   */
  void onBundle(Bundle bundle);
}
