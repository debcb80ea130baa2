/*
 * Holds one pronunciation entry of a dictionary result, in which text, audio, source URL and
 * license are all optional. Its constructor takes a presence bitmask and sets each absent field to
 * null. equals, hashCode and toString treat the fields in the order text, audio, sourceUrl,
 * license.
 */
package app.dictionary;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class Phonetic {

    public final String text;

    public final String audio;

    public final String sourceUrl;

    public final License license;

    public static final PhoneticCompanion Companion = new PhoneticCompanion();

    // Each bit of i marks a field that was present in the serialized data.
    public Phonetic(int i, String str, String str2, String str3, License license) {
        // No bit is required, so a mask of 0 is accepted and yields an entry with every field
        // null; a mask of 1 keeps only text.
        if ((i & 1) == 0) {
            this.text = null;
        } else {
            this.text = str;
        }
        if ((i & 2) == 0) {
            this.audio = null;
        } else {
            this.audio = str2;
        }
        if ((i & 4) == 0) {
            this.sourceUrl = null;
        } else {
            this.sourceUrl = str3;
        }
        if ((i & 8) == 0) {
            this.license = null;
        } else {
            this.license = license;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Phonetic)) {
            return false;
        }
        Phonetic phonetic = (Phonetic) obj;
        if (!Intrinsics.areEqual(this.text, phonetic.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audio, phonetic.audio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceUrl, phonetic.sourceUrl)) {
            return false;
        }
        // license is compared through License's own equals.
        return Intrinsics.areEqual(this.license, phonetic.license);
    }

    @Override
    public int hashCode() {
        String str = this.text;
        // Null fields contribute 0 to the 31-multiplier hash, so a Phonetic whose fields are all
        // null hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.audio;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.sourceUrl;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        License license = this.license;
        return hashCode3 + (license != null ? license.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Phonetic(text=" + this.text + ", audio=" + this.audio + ", sourceUrl=" + this.sourceUrl + ", license=" + this.license + ")";
    }
}
