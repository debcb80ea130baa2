/*
 * Associates three codec types with four-character sample tags in a static map, and defines a zero
 * default flags constant.
 */
package gesture;

import java.util.HashMap;

public abstract class CodecTags {
    public static final int defaultFlags = 0;

    static {
        HashMap hashMap = new HashMap();
        hashMap.put(CodecType.MPEG2, "m2v1");
        hashMap.put(CodecType.H264, "avc1");
        hashMap.put(CodecType.J2K, "mjp2");
    }
}
