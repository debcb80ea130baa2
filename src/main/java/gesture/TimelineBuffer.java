/*
 * Buffers entries in several public lists and, through flushPending, moves them into the flushed
 * list while recording in sessionMap the label each entry was flushed under. The constructor gives
 * empty collections, an empty session id and label, and FALSE flags; pendingPair, currentLabel and
 * sent start as null.
 */
package gesture;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;

public final class TimelineBuffer {

    public String sessionId;
    public Boolean flagD;
    public Boolean flagE;
    public Boolean flagF;
    public final ArrayList pendingA;
    public final ArrayList pendingB;
    public final ArrayList pendingC;
    public final ArrayList flushed;
    public final ArrayList pendingD;
    public final HashMap indexMap;
    public final HashMap sessionMap;
    public final ArrayList pendingE;
    public final ArrayList pendingF;
    public final ArrayList pendingG;
    public final ArrayList pendingH;
    public String pendingLabel;
    public Pair pendingPair;
    public String currentLabel;
    public Boolean sent;

    public TimelineBuffer() {
        this.sessionId = "";
        Boolean bool = Boolean.FALSE;
        this.flagD = bool;
        this.flagE = bool;
        this.flagF = bool;
        this.pendingA = new ArrayList();
        this.pendingB = new ArrayList();
        this.pendingC = new ArrayList();
        this.flushed = new ArrayList();
        this.pendingD = new ArrayList();
        this.indexMap = new HashMap();
        this.sessionMap = new HashMap();
        this.pendingE = new ArrayList();
        this.pendingF = new ArrayList();
        this.pendingG = new ArrayList();
        this.pendingH = new ArrayList();
        this.pendingLabel = "";
    }

    /**
     * Collects pendingC and, on the first call only, pendingB and pendingA. For example, with
     * C=[c], B=[b], A=[a] the first call appends [c, b, a] to flushed and the next call appends
     * only the new contents of C.
     */
    public final void flushPending(){
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(this.pendingC);
        ArrayList arrayList2 = new ArrayList();
        // flagE is unboxed here, so it must not be set to null; once TRUE, later calls skip
        // pendingB and pendingA.
        if (!this.flagE) {
            arrayList2.addAll(this.pendingB);
            arrayList2.addAll(this.pendingA);
            this.flagE = Boolean.TRUE;
        }
        arrayList.addAll(arrayList2);
        // Each collected entry is mapped to the current pendingLabel, and a later flush of the
        // same entry overwrites its label.
        if (arrayList.size() > 0) {
            String str = this.pendingLabel;
            this.flushed.addAll(arrayList);
            // The unchecked cast means every collected element must be a String, or iteration
            // throws ClassCastException.
            for (String obj : (ArrayList<String>) arrayList) {
                this.sessionMap.put(obj, str);
            }
        }
        // pendingH is refilled before pendingC is cleared, so it keeps the batch just taken from
        // pendingC.
        ArrayList arrayList3 =  this.pendingH;
        arrayList3.clear();
        arrayList3.addAll(this.pendingC);
        this.pendingC.clear();
    }
}
