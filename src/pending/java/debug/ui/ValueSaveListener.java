package debug.ui;

import debug.settings.DebugSetting;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.preference.ui.debug.DebugActivity;

/**
 * Listener for the debug value's dialog save button.
 */
public final class ValueSaveListener implements DialogInterface.OnClickListener {
    public final DebugActivity activity;
    public final DebugSetting setting;
    public final EditText input;

    /**
     * @param activity The debug activity.
     * @param setting  The setting object.
     * @param input    The dialog's text input field.
     */
    public ValueSaveListener(DebugActivity activity, DebugSetting setting, EditText input) {
        this.activity = activity;
        this.setting = setting;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Save the desired value in the settings object.
        try {
            activity.settings.setValue(setting, input.getText().toString());
        } catch (NumberFormatException e) {
            // The value that was entered is incorrect.
            Toast.makeText(activity, "you have entered an incorrect value", Toast.LENGTH_SHORT).show();
        }
    }
}
