/*
 * Adapter that hands its result source to the parent; EMPTY is a shared SettingsSpec whose value
 * is 0.
 */
package translation;

import androidx.recyclerview.widget.z_2;

public final class ItemAdapter extends z_2 {
    public static final SettingsSpec EMPTY = new SettingsSpec((byte) 0, 0);

    public ItemAdapter(FontProviderResult fontProviderResult) {
        super(fontProviderResult);
    }
}
