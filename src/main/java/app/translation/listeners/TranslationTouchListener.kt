/*
 * Routes touch events from several screens through one View.OnTouchListener. actionId picks the
 * branch, and the untyped fragment is cast to the type that branch needs: TranslationFragment,
 * TouchHandler, CameraSurfaceView or ScrollTracker. If actionId and the object don't match, the
 * cast throws ClassCastException on the first event. The camera branch consumes every event, while
 * the text-focus and tap-tracking branches return false so the view's own touch handling still
 * runs.
 */
package app.translation.listeners

import android.content.Context
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.scroll.ScrollTracker
import app.touch.TouchHandler
import app.translation.AutoFocusListener
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.TranslationFragment
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.util.CameraSurfaceView

class TranslationTouchListener(val fragment: Any, val actionId:Int) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (actionId){
            0 -> {
                val translationFragment = fragment as TranslationFragment
                // event is force-unwrapped, so a null event throws. On a finger down, the source
                // text takes focus and the keyboard is requested implicitly.
                if (event!!.action == MotionEvent.ACTION_DOWN) {
                    translationFragment.binding.sourceText.requestFocus()
                    val imm = v!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(translationFragment.binding.sourceText, InputMethodManager.SHOW_IMPLICIT)

                }
                return false
            }

            1 -> {
                // The return value comes straight from TouchHandler.handleTouch, so that method
                // decides whether the event is consumed.
                return TouchHandler.handleTouch(fragment as TouchHandler, v, event)
            }

            2 -> {
                val cameraView = fragment as CameraSurfaceView

                val action = event!!.action
                Log.i("TOUCH_EVENT", "Called: ")

                // Zoom and focus need an open camera. With no camera the event is still consumed.
                if (cameraView.camera != null) {
                    if (event.pointerCount > 1) {
                        // Multi-touch - handle zoom
                        if (event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                            // When a second finger lands, its spacing is recorded as the starting
                            // point that later move events compare against.
                            cameraView.lastDistance = CameraSurfaceView.pointerSpacing(event)
                        } else if (action == MotionEvent.ACTION_MOVE) {
                            val params = cameraView.parameters!!

                            if (params.isZoomSupported) {
                                cameraView.camera!!.cancelAutoFocus()
                                val zoomParams = cameraView.parameters!!
                                Log.i("TOUCH_EVENT", "Called: In handle zoom")
                                val maxZoom = zoomParams.maxZoom
                                var zoom = zoomParams.zoom
                                val distance = CameraSurfaceView.pointerSpacing(event)
                                Log.i("TOUCH_EVENT", "Called: " + cameraView.lastDistance)
                                Log.i("TOUCH_EVENT", "Called: " + distance)
                                val lastDistance = cameraView.lastDistance
                                // Zoom changes by one step per move event, not in proportion to
                                // the spread, and stays within 0 to maxZoom. For example,
                                // lastDistance 200, distance 230 and zoom 3 of 10 gives 4. Storing
                                // the new distance makes each step relative to the previous move.
                                if (distance > lastDistance) {
                                    if (zoom < maxZoom) {
                                        zoom++
                                    }
                                } else if (distance < lastDistance && zoom > 0) {
                                    zoom--
                                }
                                cameraView.lastDistance = distance
                                zoomParams.zoom = zoom
                                cameraView.camera!!.parameters = zoomParams
                            }
                        }
                    } else {
                        // One finger - handle focus
                        if (action == MotionEvent.ACTION_UP) {
                            val params = cameraView.parameters!!
                            if (cameraView.camera != null) {
                                val pointerIndex = event.findPointerIndex(event.getPointerId(0))
                                event.getX(pointerIndex)
                                event.getY(pointerIndex)
                                val supportedFocusModes = params.supportedFocusModes
                                // Autofocus starts only when the lifted finger was the only
                                // pointer and the camera lists the "auto" focus mode.
                                if (supportedFocusModes != null && supportedFocusModes.contains("auto")) {
                                    cameraView.camera!!.autoFocus(AutoFocusListener())
                                }
                            }
                        }
                    }
                }

                return true

            }

            else -> {
                val tracker = fragment as ScrollTracker
                if (event!!.action == MotionEvent.ACTION_UP) {
                    // A tap more than 300 ms after the previous one resets the pending state
                    val timeDiff = System.currentTimeMillis() - tracker.lastTapTime
                    // The timeDiff >= 0 test rejects a clock that went backwards. For example, a
                    // previous tap at 1000 ms and this one at 1250 ms gives 250, so tapPending
                    // keeps its value when onTap() runs. A tap at 1400 ms clears tapPending first.
                    val isDoubleTap = timeDiff >= 0 && timeDiff <= 300
                    if (!isDoubleTap) {
                        tracker.tapPending = false
                    }
                    // onTap() runs after the reset and before tapPending is set, so it sees true
                    // only on the second tap of a quick pair.
                    tracker.onTap()
                    tracker.tapPending = true
                    tracker.lastTapTime = System.currentTimeMillis()
                }
                return false
            }
        }
    }
}
