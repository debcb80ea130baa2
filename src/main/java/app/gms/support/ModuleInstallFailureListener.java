/*
 * Shared, stateless failure callback for a Play services task. It logs the exception under the
 * OptionalModuleUtils tag with a fixed install-request message.
 */
package app.gms.support;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class ModuleInstallFailureListener implements OnFailureListener {
    public static final ModuleInstallFailureListener INSTANCE = new ModuleInstallFailureListener();

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", exc);
    }
}
