/*
 * Drags a floating overlay around the screen by rewriting its window LayoutParams and pushing them
 * with updateViewLayout. ACTION_DOWN records where the window and the finger start, and each
 * ACTION_MOVE adds the finger's raw offset to that start. On ACTION_UP the handler closes the
 * overlay and stops the service if the window ends lower than 30% of the screen height; otherwise
 * the window stays where it was dropped. Move events are counted in the service's state and
 * offsetX fields, and the tenth move calls attachOverlay, whose floatingView is removed again on
 * release.
 */
package overlay.voice;

import logging.LogHelper;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.overTheAppService.DrawOverTheAppService;

public final class OverlayDragTouchListener implements View.OnTouchListener {

  /**
   * Window x and y at ACTION_DOWN. Each move adds the finger's delta to these values.
   */
  public int initialX;

  public int initialY;

  /**
   * Raw screen coordinates of the finger at ACTION_DOWN. They are raw rather than view-local, so
   * the delta stays correct while the view itself moves under the finger.
   */
  public float initialTouchX;

  public float initialTouchY;

  public final WindowManager.LayoutParams layoutParams;
  public final DrawOverTheAppService service;
  public final WindowManager windowManager;
  public final View overlayView;

  public OverlayDragTouchListener(WindowManager.LayoutParams layoutParams, DrawOverTheAppService drawOverTheAppService,
      WindowManager windowManager, View view) {
    this.layoutParams = layoutParams;
    this.service = drawOverTheAppService;
    this.windowManager = windowManager;
    this.overlayView = view;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    Long l = motionEvent != null ? Long.valueOf(motionEvent.getEventTime()) : null;
    l.longValue();
    motionEvent.getDownTime();
    int action = motionEvent.getAction();
    WindowManager.LayoutParams layoutParams = this.layoutParams;
    // 0 is ACTION_DOWN. The fields set here must be stored before any move; a move without a
    // preceding down reuses whatever the last gesture left.
    if (action == 0) {
      this.initialX = layoutParams.x;
      this.initialY = layoutParams.y;
      this.initialTouchX = motionEvent.getRawX();
      this.initialTouchY = motionEvent.getRawY();
    }
    if (motionEvent.getAction() == 11) {
      Log.e("CLICK_EVENT", "Button Press");
    }
    int action2 = motionEvent.getAction();
    View view2 = this.overlayView;
    WindowManager windowManager = this.windowManager;
    DrawOverTheAppService drawOverTheAppService = this.service;
    if (action2 == 1) {
      Log.e("CLICK_EVENT", "ACTION_UP");
      // Releasing resets the move counter and removes the view added by attachOverlay. Both
      // service references are cleared, so the next drag can attach it again.
      drawOverTheAppService.offsetX = 0;
      View view3 = drawOverTheAppService.floatingView;
      if (view3 != null) {
        ViewManager windowManager2 = drawOverTheAppService.windowManager;
        if (windowManager2 != null) {
          windowManager2.removeView(view3);
        }
        drawOverTheAppService.windowManager = null;
        drawOverTheAppService.floatingView = null;
      }
      if (drawOverTheAppService.state > 9) {
        drawOverTheAppService.state = 0;
      } else {
        drawOverTheAppService.state = 0;
      }
      Log.e("Cancel_ACTION", String.valueOf(drawOverTheAppService.screenHeight * 0.35));
      Log.e("Cancel_ACTION", String.valueOf(layoutParams.y));
      // Released low on the screen: close the overlay and stop the service
      if (layoutParams.y > drawOverTheAppService.screenHeight * 0.3) {
        windowManager.removeView(view2);
        ViewManager windowManager3 = drawOverTheAppService.windowManager;
        if (windowManager3 != null) {
          windowManager3.removeView(drawOverTheAppService.floatingView);
        }
        drawOverTheAppService.stopSelf();
        return true;
      }
      windowManager.updateViewLayout(view2, layoutParams);
      return true;
    } else if (motionEvent.getAction() != 2) {
      return false;
    } else {
      drawOverTheAppService.state++;
      drawOverTheAppService.offsetX++;
      Log.e("CLICK_EVENT", "ACTION_MOVE");
      // The test is equality, and offsetX is reset only on release, so attachOverlay runs once per
      // drag, on the tenth move event.
      if (drawOverTheAppService.offsetX == 10) {
        drawOverTheAppService.attachOverlay();
        LogHelper.logValue(drawOverTheAppService.state, "-->", "COUNTER");
      }
      // Example: the window starts at x 100 with the finger at raw x 300. When the finger reaches
      // 340, x becomes 140. The float delta is truncated to an int.
      layoutParams.x = this.initialX + ((int) (motionEvent.getRawX() - this.initialTouchX));
      layoutParams.y = this.initialY + ((int) (motionEvent.getRawY() - this.initialTouchY));
      LogHelper.logValue(layoutParams.x, "X-->", "mParamsMove");
      LogHelper.logValue(layoutParams.y, "Y-->", "mParamsMove");
      windowManager.updateViewLayout(view2, layoutParams);
      return true;
    }
  }
}
