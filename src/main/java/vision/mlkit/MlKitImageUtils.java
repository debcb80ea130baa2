/*
 * Holds a GmsLogger tagged MLKitImageUtils and a single static instance, and has no other members.
 */
package vision.mlkit;

import com.google.android.gms.common.internal.GmsLogger;

public final class MlKitImageUtils {
    private static final GmsLogger LOGGER = new GmsLogger("MLKitImageUtils", "");
    public static final MlKitImageUtils INSTANCE = new MlKitImageUtils();
}
