/*
 * Wraps a list of values; EMPTY is a shared instance built from x_2.b.
 */
package app.core;

import java.util.List;

import q9.x_2;

public final class VersionList {
    public static final VersionList EMPTY = new VersionList(x_2.b);
    public final List values;

    public VersionList(List list) {
        this.values = list;
    }
}
