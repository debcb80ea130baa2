/*
 * Single-method hook that hands a ScreenLauncher callback to a result producer.
 */
package translation;

import screenaction.compose.ScreenLauncher;

public interface FontProviderResult {
    void handle(ScreenLauncher callback);
}
