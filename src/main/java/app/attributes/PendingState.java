/*
 * Groups two mutable lists with a flag that starts true.
 */
package app.attributes;

import java.util.ArrayList;

public final class PendingState {
    public final ArrayList items = new ArrayList();
    public final ArrayList pending = new ArrayList();
    public boolean active = true;
}
