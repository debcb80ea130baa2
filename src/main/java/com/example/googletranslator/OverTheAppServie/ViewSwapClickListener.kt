package com.example.googletranslator.OverTheAppServie

import android.view.Gravity
import android.view.View
import android.view.WindowManager

class ViewSwapClickListener(
    private val mode: Int,
    private val windowManager: Any,
    private val view: Any,
    private val slot1: Any,
    private val slot2: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            // Replace the shown view with another one using the given layout params
            0 -> {
                (windowManager as WindowManager).removeView(this.view as View)
                (windowManager as WindowManager).addView(slot1 as View, slot2 as WindowManager.LayoutParams)
            }
            // Replace the shown view with another one, centered on screen
            1 -> {
                (windowManager as WindowManager).removeView(this.view as View)
                val params = slot1 as WindowManager.LayoutParams
                params.x = 0
                params.y = 0
                params.gravity = Gravity.CENTER
                (windowManager as WindowManager).addView(slot2 as View, params)
            }
            else -> throw NullPointerException()
        }
    }
}
