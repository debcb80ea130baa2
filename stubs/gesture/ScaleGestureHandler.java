// Stand-in for an outside library's scale-gesture detector (not served; ZoomScaleListener's non-zero kinds
// report to it): called members only, it holds the listener that receives the scale steps.
package gesture;

public class ScaleGestureHandler {

    public interface OnScaleListener {
        void onScale(float scaleFactor, float focusX, float focusY);
    }

    public OnScaleListener listener;
}
