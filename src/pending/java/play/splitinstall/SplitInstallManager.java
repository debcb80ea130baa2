/*
 * Contract for a split-install service: list installed modules, start an install from a
 * SplitInstallRequest as a Task, show a confirmation dialog for a session snapshot, set a fallback
 * handler, and register or unregister listeners.
 */
package play.splitinstall;

import fallback.FallbackHandler;
import sources.AbstractSource;
import confirmation.ConfirmationCallback;

import com.google.android.gms.tasks.Task;

import java.util.Set;

public interface SplitInstallManager {
    Set getInstalledModules();

    void registerListener(SplitInstallListener splitInstallListener);

    void setFallbackHandler(FallbackHandler fallbackHandler);

    boolean startConfirmationDialog(XmlNode xmlNode, ConfirmationCallback confirmationCallback);

    Task startInstall(SplitInstallRequest splitInstallRequest);

    void unregisterListener(AbstractSource abstractSource);
}
