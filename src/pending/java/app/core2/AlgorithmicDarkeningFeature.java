/*
 * Gates the algorithmic darkening WebView feature. It is supported from API 33, and being enabled
 * starts from the base check. Below API 29 it also requires that the current WebView package can
 * be found and that the leading number of its versionName is at least 105.
 */
package app.core2;

import android.content.pm.PackageInfo;
import android.os.Build;

import app.webmessage.WebViewPackages;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends AdHolder {
    /**
     * Matches the digits at the very start of the version string, so "105.0.5195.68" yields 105.
     */
    public final Pattern versionPattern = Pattern.compile("\\A\\d+");

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override
    public final boolean isSupported() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public final boolean isEnabled() {
        boolean _b = super.isEnabled();
        if (_b) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt < 29) {
                int initState = WebViewPackages.INIT;
                PackageInfo packageInfo;
                // From API 26 the package comes from CategoryViewHolder; below that it is looked
                // up reflectively, and a reflection failure leaves it null, so the feature counts
                // as off.
                if (sdkInt >= 26) {
                    packageInfo = CategoryViewHolder.getCurrentPackage();
                } else {
                    packageInfo = null;
                    try {
                        packageInfo = WebViewPackages.loadCurrentPackage();
                    } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                        // package lookup failed; treated as unsupported below
                    }
                }
                if (packageInfo == null) {
                    return false;
                }
                Matcher matcher = this.versionPattern.matcher(packageInfo.versionName);
                // "104.0.1" gives 104 and false; a versionName that does not begin with a digit
                // gives false.
                return matcher.find() && Integer.parseInt(packageInfo.versionName.substring(matcher.start(), matcher.end())) >= 105;
            }
        }
        return _b;
    }
}
