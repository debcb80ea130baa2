/*
 * A SettingGroup subtype that adds nothing of its own.
 */
package app.debug;

import groups.SettingGroup;

public final class GroupItem extends SettingGroup {
}
