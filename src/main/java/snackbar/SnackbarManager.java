/*
 * Builds and shows a Material bottom bar with a message and an optional action button. make climbs
 * from a view to a host parent, picks a content layout from the theme, then sets text and
 * duration. setAction shows or hides the action and records hasAction, and updateTimeout adjusts
 * the duration for accessibility before calling show, so setAction must run before updateTimeout
 * for the action to affect the timeout.
 */
package snackbar;

import app.dispatch.MultiClickListener;


import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Material snackbar. Whether it has an action affects how long it stays.
 */
public final class SnackbarManager extends BaseTransientBottomBar<SnackbarManager> {
    /**
     * Order matters: make reads index 0 as the button style and index 1 as the text style.
     */
    public static final int[] themeAttrs = {
            com.google.android.material.R.attr.snackbarButtonStyle, com.google.android.material.R.attr.snackbarTextViewStyle
    };
    public final AccessibilityManager accessibilityManager;
    public boolean hasAction;

    public SnackbarManager(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentLayout) {
        super(context, parent, content, contentLayout);
        // "accessibility" is Context.ACCESSIBILITY_SERVICE, looked up through the parent's
        // context.
        accessibilityManager = (AccessibilityManager) parent.getContext().getSystemService("accessibility");
    }

    public static SnackbarManager make(View view, String message, int duration) {
        ViewGroup parent = null;
        View iter = view;
        // The climb stops at the first CoordinatorLayout or the android content frame; other
        // FrameLayouts only overwrite parent, so with neither present the frame nearest the root
        // wins.
        do {
            if (iter instanceof CoordinatorLayout) {
                parent = (ViewGroup) iter;
                break;
            } else if (iter instanceof FrameLayout) {
                if (iter.getId() == android.R.id.content) {
                    parent = (ViewGroup) iter;
                    break;
                } else {
                    // Keep the latest frame as a fallback and keep climbing
                    parent = (ViewGroup) iter;
                }
            }
            // A null starting view fails every instanceof test and ends the loop here with parent
            // still null.
            if (iter != null) {
                ViewParent p = iter.getParent();
                iter = (p instanceof View) ? (View) p : null;
            } else {
                iter = null;
            }
        } while (iter != null);

        // Reached when no CoordinatorLayout or FrameLayout lies on the path to the root.
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        Context ctx = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(ctx);

        TypedArray a = ctx.obtainStyledAttributes(themeAttrs);
        int btnBg = a.getResourceId(0, -1);
        int txtColor = a.getResourceId(1, -1);
        a.recycle();

        // If either style is missing from the theme, getResourceId returned -1 and the design
        // layout is used; only with both present is the mtrl layout inflated.
        int layoutRes = (btnBg == -1 || txtColor == -1) ? com.google.android.material.R.layout.design_layout_snackbar_include : com.google.android.material.R.layout.mtrl_layout_snackbar_include;
        SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(layoutRes, parent, false);
        SnackbarManager snack = new SnackbarManager(ctx, parent, content, content);

        // The message view is found through the bar's root view, whose first child is the inflated
        // content layout.
        TextView tv = ((SnackbarContentLayout) ((ViewGroup) snack.view).getChildAt(0)).getMessageView();
        tv.setText(message);

        // Uses the base bar's constants: -2 indefinite, -1 short, 0 long, or a positive number of
        // milliseconds.
        snack.setDuration(duration);
        return snack;
    }

    public final void setAction(String text, View.OnClickListener listener) {
        View child = ((SnackbarContentLayout) ((ViewGroup) this.view).getChildAt(0)).getActionView();
        // An empty text or a null listener hides the action (8 is View.GONE) and clears its click
        // handler; otherwise 0 is View.VISIBLE.
        if (TextUtils.isEmpty(text) || listener == null) {
            child.setVisibility(8);
            child.setOnClickListener(null);
            this.hasAction = false;
        } else {
            this.hasAction = true;
            child.setVisibility(0);
            ((TextView) child).setText(text);
            child.setOnClickListener(new MultiClickListener(8, this, listener));
        }
    }

    public final void updateTimeout() {
        int duration = getDuration();
        // An indefinite bar stays indefinite and skips all accessibility adjustment.
        if (duration == -2) {
            duration = -2;
        } else if (Build.VERSION.SDK_INT >= 29) {
            // Let the accessibility settings adjust the timeout
            int flags = 3 | (this.hasAction ? 4 : 0);
            // 3 is FLAG_CONTENT_ICONS plus FLAG_CONTENT_TEXT; an action adds FLAG_CONTENT_CONTROLS
            // (4), giving 7.
            duration = this.accessibilityManager.getRecommendedTimeoutMillis(duration, flags);
        } else if (this.hasAction) {
            AccessibilityManager am = this.accessibilityManager;
            // Below API 29, a bar with an action becomes indefinite while touch exploration is
            // enabled.
            if (am.isTouchExplorationEnabled()) {
                duration = -2;
            }
        }

        // Material's manager schedules the timeout with the adjusted duration.
        setDuration(duration);
        // Shows on every call, so calling updateTimeout again reshows with a freshly computed
        // duration.
        show();
    }

    /** The snackbar's layout, whose first child is the SnackbarContentLayout. */
    @Override
    public ViewGroup getView() {
        return (ViewGroup) super.getView();
    }

    /** Dismisses with the given event (1 = action clicked). */
    @Override
    public void dispatchDismiss(int event) {
        super.dispatchDismiss(event);
    }
}
