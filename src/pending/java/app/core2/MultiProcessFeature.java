/*
 * Reports WebView multi-process mode. It is false when the base check fails or the flag is
 * unsupported. Otherwise it requires AdType.MULTI_PROCESS, throwing when that is off, and asks
 * WebkitGlue's statics.
 */
package app.core2;

import app.features.FeatureFlags;
import app.webmessage.WebViewPackages;

public final class MultiProcessFeature extends BaseFeature {
    @Override
    public final boolean isEnabled() {
        if (!super.isEnabled()) {
            return false;
        }
        if (FeatureFlags.isSupported("MULTI_PROCESS")) {
            int initState = WebViewPackages.INIT;
            // Reaching this point with the flag supported but the WebView lacking the feature is
            // treated as an error rather than false.
            if (!AdType.MULTI_PROCESS.isEnabled()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            return WebkitGlue.INSTANCE.getStatics().isMultiProcessEnabled();
        }
        return false;
    }

    public MultiProcessFeature(String publicName, String internalName, int level) {
        super(publicName, internalName, level);
    }
}
