/*
 * Returns the signatures PackageManager reports for a package with the GET_SIGNATURES flag; an
 * unknown package name surfaces as NameNotFoundException, and the int argument only goes to
 * AdHolder.
 */
package translation;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureReader extends AdHolder {

    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        return packageInfo.signatures;
    }

    public PackageSignatureReader(int i) {
        super(i);
    }
}
