/*
 * Holds a request kind number plus two lists, module names and languages, built in one of three
 * ways: copying another request, wrapping given lists, or starting with two empty lists. For kind
 * 4 the given lists are kept as passed; for any other kind each module string is compiled into a
 * case-insensitive Pattern, so moduleNames then holds Pattern objects, not strings.
 */
package play.splitinstall;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

public final class SplitInstallRequest {
    public final int type;
    public final ArrayList moduleNames;
    public final ArrayList languages;

    /**
     * Makes fresh ArrayList copies of the source's lists, so later adds to either request don't
     * show in the other.
     */
    public SplitInstallRequest(SplitInstallRequest splitInstallRequest) {
        this.type = 1;
        this.moduleNames = new ArrayList(splitInstallRequest.moduleNames);
        this.languages = new ArrayList(splitInstallRequest.languages);
    }

    @Override
    public final String toString() {
        // Only kind 1 prints its lists; other kinds fall back to Object's class-and-hash text.
        if (this.type == 1) {
            return String.format("SplitInstallRequest{modulesNames=%s,languages=%s}", this.moduleNames, this.languages);
        }
        return super.toString();
    }

    public SplitInstallRequest(ArrayList arrayList, ArrayList arrayList2, int i) {
        this.type = i;
        if (i == 4) {
            // Kind 4 shares the caller's lists rather than copying them, so later changes by the
            // caller show through.
            this.moduleNames = arrayList;
            this.languages = arrayList2;
            return;
        }
        // Other kinds keep the first list's strings as case-insensitive patterns.
        this.languages = arrayList2;
        this.moduleNames = new ArrayList<>();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // A string that isn't a valid regex throws PatternSyntaxException here and aborts
            // construction.
            this.moduleNames.add(Pattern.compile((String) it.next(), 2));
        }
    }

    public SplitInstallRequest(int i) {
        this.type = i;
        if (i != 2) {
            this.languages = new ArrayList<>();
            this.moduleNames = new ArrayList<>();
            return;
        }
        this.moduleNames = new ArrayList<>();
        this.languages = new ArrayList<>();
    }
}
