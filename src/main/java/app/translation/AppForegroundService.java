package app.translation;

import android.app.Service;

/**
 * Abstract, with no members; subclasses supply all Service behaviour.
 */
public abstract class AppForegroundService extends Service {
}
