/*
 * Immutable snapshot of a split-install session: id, status, error code, download byte counts,
 * module and language lists, plus an optional confirmation PendingIntent and split file intents.
 * Instances come from the full constructor, from create(), which rejects status 8 and leaves both
 * intents null, or from fromBundle(), which reads every field from Bundle keys. equals and
 * hashCode cover all nine fields with null-tolerant checks, so snapshots read from identical
 * bundles compare equal; isTerminal reports whether the status is 0, 5, 6 or 7.
 */
package play.splitinstall;

import android.app.PendingIntent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class XmlNode {
    public final long bytesDownloaded;
    public final int errorCode;
    public final PendingIntent resolutionIntent;
    public final ArrayList splitFileIntents;
    public final int status;
    public final long totalBytesToDownload;
    public final int sessionId;
    public final List moduleNames;
    public final List languages;

    /**
     * Lists and intents are stored by reference, not copied, and any of them may be null.
     */
    public XmlNode(int i, int i2, int i3, long j, long j2, List list, List list2, PendingIntent pendingIntent, ArrayList arrayList) {
        this.sessionId = i;
        this.status = i2;
        this.errorCode = i3;
        this.bytesDownloaded = j;
        this.totalBytesToDownload = j2;
        this.moduleNames = list;
        this.languages = list2;
        this.resolutionIntent = pendingIntent;
        this.splitFileIntents = arrayList;
    }

    /**
     * Status 8 throws IllegalArgumentException; every other status is accepted, with both intents
     * left null.
     */
    public static XmlNode create(int i, int i2, int i3, long j, long j2, List list, List list2) {
        if (i2 == 8) {
            throw new IllegalArgumentException("REQUIRES_USER_CONFIRMATION state not supported.");
        }
        return new XmlNode(i, i2, i3, j, j2, list, list2, null, null);
    }

    public static XmlNode fromBundle(Bundle bundle) {
        // Missing keys yield Bundle defaults, 0 for ints and longs and null for lists and intents,
        // so an empty Bundle gives session 0 with status 0, which isTerminal treats as terminal.
        return new XmlNode(bundle.getInt("session_id"), bundle.getInt("status"), bundle.getInt("error_code"), bundle.getLong("bytes_downloaded"), bundle.getLong("total_bytes_to_download"), bundle.getStringArrayList("module_names"), bundle.getStringArrayList("languages"), (PendingIntent) bundle.getParcelable("user_confirmation_intent"), bundle.getParcelableArrayList("split_file_intents"));
    }

    public final boolean isTerminal() {
        int i = this.status;
        // Example: status 5 gives true and status 2 gives false; any status outside these four,
        // including 8, is non-terminal.
        return i == 0 || i == 5 || i == 6 || i == 7;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof XmlNode) {
            XmlNode XmlNode = (XmlNode) obj;
            // The five numbers are compared first, so list and intent comparisons run only when
            // all of them match.
            if (this.sessionId == XmlNode.sessionId && this.status == XmlNode.status && this.errorCode == XmlNode.errorCode && this.bytesDownloaded == XmlNode.bytesDownloaded && this.totalBytesToDownload == XmlNode.totalBytesToDownload) {
                List list = this.moduleNames;
                List list2 = XmlNode.moduleNames;
                // A reference field matches when both are null or equals holds; a null list never
                // matches an empty list.
                if (list == null ? list2 == null : list.equals(list2)) {
                    List list3 = this.languages;
                    List list4 = XmlNode.languages;
                    if (list3 == null ? list4 == null : list3.equals(list4)) {
                        PendingIntent pendingIntent = this.resolutionIntent;
                        PendingIntent pendingIntent2 = XmlNode.resolutionIntent;
                        if (pendingIntent == null ? pendingIntent2 == null : pendingIntent.equals(pendingIntent2)) {
                            ArrayList arrayList = this.splitFileIntents;
                            ArrayList arrayList2 = XmlNode.splitFileIntents;
                            if (arrayList == null ? arrayList2 == null : arrayList.equals(arrayList2)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed into an accumulator multiplied by 1000003, so field order matters:
        // swapping the status and errorCode values changes the hash.
        int i = ((((this.sessionId ^ 1000003) * 1000003) ^ this.status) * 1000003) ^ this.errorCode;
        long j = this.bytesDownloaded;
        // Each long folds its high 32 bits onto its low 32 via j ^ (j >>> 32), so byte counts
        // above 2^32 still change the hash.
        long j2 = this.totalBytesToDownload;
        // Null references contribute 0, matching the null-tolerant equals so that equal snapshots
        // hash alike.
        int hashCode = (((((i * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ (this.moduleNames == null ? 0 : this.moduleNames.hashCode());
        int iHashCode = (((hashCode * 1000003) ^ (this.languages == null ? 0 : this.languages.hashCode())) * 1000003) ^ (this.resolutionIntent == null ? 0 : this.resolutionIntent.hashCode());
        return (iHashCode * 1000003) ^ (this.splitFileIntents != null ? this.splitFileIntents.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int i = this.sessionId;
        int i2 = this.status;
        int i3 = this.errorCode;
        long j = this.bytesDownloaded;
        long j2 = this.totalBytesToDownload;
        // String.valueOf renders null fields as the text null instead of throwing.
        String strValueOf = String.valueOf(this.moduleNames);
        String strValueOf2 = String.valueOf(this.languages);
        String strValueOf3 = String.valueOf(this.resolutionIntent);
        String strValueOf4 = String.valueOf(this.splitFileIntents);
        StringBuilder sbM = new StringBuilder();
        sbM.append("SplitInstallSessionState{sessionId=");
        sbM.append(i);
        sbM.append(", status=");
        sbM.append(i2);
        sbM.append(", errorCode=");
        sbM.append(i3);
        sbM.append(", bytesDownloaded=");
        sbM.append(j);
        sbM.append(", totalBytesToDownload=");
        sbM.append(j2);
        sbM.append(", moduleNamesNullable=");
        sbM.append(strValueOf);
        sbM.append(", languagesNullable=");
        sbM.append(strValueOf2);
        sbM.append(", resolutionIntent=");
        sbM.append(strValueOf3);
        sbM.append(", splitFileIntents=");
        sbM.append(strValueOf4);
        sbM.append("}");
        return sbM.toString();
    }
}
