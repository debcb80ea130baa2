package colors

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import app.helper.AppUtils

/** Tints a native template's background with a remote-config colour, or the fallback when it is not a colour. */
object ColorTinter {
    @JvmStatic
    fun applyTint(color: String, fallback: String, view: View?) {
        view ?: return
        view.backgroundTintList = ColorStateList.valueOf(Color.parseColor(AppUtils.normalizeColor(color, fallback) ?: fallback))
    }
}
