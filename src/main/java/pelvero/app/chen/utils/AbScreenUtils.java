/*
 * Converts dp and sp to whole pixels, reads screen and system-bar sizes, and rewrites view layout
 * parameters. The public size methods go through metrics, displayMetrics and dimenByName, and each
 * falls back to Resources.getSystem() when the context is null, so a null context gives system
 * values instead of throwing. The layout setters edit the view's existing params or, when there
 * are none, attach new plain ViewGroup.LayoutParams. The class keeps no state.
 */
package pelvero.app.chen.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

/**
 * Screen sizes, dp/sp conversions and layout-parameter helpers.
 */
public class AbScreenUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5f before the cast rounds a positive result to the nearest pixel: 10dp at
        // density 2.75 is 27.5, which becomes 28, where a bare cast gives 27.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context)) + 0.5f);
    }

    public static int dp2px(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    public static int spToPx(Context context, float sp) {
        // SP units also follow the user's font scale, so the same number can give more pixels here
        // than dp2px.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics(context)) + 0.5f);
    }

    /** Width of the screen in px; real = true counts the whole display (navigation bar included). */
    public static int getScreenWidth(Context context, boolean real) {
        return displayMetrics(context, real).widthPixels;
    }

    /** Height of the screen in px; real = true counts the whole display (navigation bar included). */
    public static int getScreenHeight(Context context, boolean real) {
        return displayMetrics(context, real).heightPixels;
    }

    /** Width of the screen in dp. */
    public static int getAndroiodScreenProperty(Context context) {
        DisplayMetrics dm = displayMetrics(context, false);
        // The width is truncated, not rounded: 1080 px at density 2.625 is 411.4, which gives 411.
        return (int) (dm.widthPixels / dm.density);
    }

    public static int getStatusBarHeight(Context context) {
        return dimenByName(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return dimenByName(context, "navigation_bar_height");
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // A null view, or one whose params carry no margins, is left unchanged without any error.
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            // Editing the params in place does not re-measure the view, so a layout pass is
            // requested.
            view.requestLayout();
        }
    }

    public static void setViewLayoutParams(View view, int width, int height) {
        ViewGroup.LayoutParams p = view.getLayoutParams();
        if (p == null) {
            // With no params yet, the size is set through new plain ViewGroup.LayoutParams, not
            // the parent's subtype.
            view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            return;
        }
        p.width = width;
        p.height = height;
        view.setLayoutParams(p);
    }

    public static void setViewLayoutParams(View view, int width) {
        ViewGroup.LayoutParams p = view.getLayoutParams();
        if (p == null) {
            // When params are absent, the height defaults to WRAP_CONTENT.
            view.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            return;
        }
        p.width = width;
        view.setLayoutParams(p);
    }

    public static void setViewLayoutParamsHeight(View view, int height) {
        ViewGroup.LayoutParams p = view.getLayoutParams();
        if (p == null) {
            // When params are absent, the width defaults to MATCH_PARENT.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            return;
        }
        p.height = height;
        view.setLayoutParams(p);
    }

    /**
     * Y of the cursor's line inside the scroll view's content, moved down by half the keyboard height,
     * so that scrolling to (result - screenHeight / 2) puts the line in the middle of the part the keyboard leaves.
     */
    public static float getCurrentCursorLine(int keyboardHeight, EditText editText, View scrollView) {
        int y = 0;
        Layout layout = editText.getLayout();
        if (layout != null) {
            // A selection start of -1 means no selection, and clamping it to 0 measures the first
            // line.
            int line = layout.getLineForOffset(Math.max(editText.getSelectionStart(), 0));
            // y stays 0 when the text has not been laid out yet.
            y = layout.getLineBottom(line) + editText.getPaddingTop();
        }
        Rect rect = new Rect();
        editText.getDrawingRect(rect);
        // The drawing rect is moved into the scroll view's coordinates only when the edit text is
        // attached to a parent.
        if (scrollView instanceof ViewGroup && editText.getParent() != null) {
            ((ViewGroup) scrollView).offsetDescendantRectToMyCoords(editText, rect);
        }
        // For example, rect.top 400, y 120 and keyboardHeight 800 give 400 + 120 + 400 = 920.
        return rect.top + y + keyboardHeight / 2f;
    }

    private static DisplayMetrics metrics(Context context) {
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    private static DisplayMetrics displayMetrics(Context context, boolean real) {
        if (context == null) return Resources.getSystem().getDisplayMetrics();
        // With real set, the full display size is used. Without a window manager, the code falls
        // through to the non-real path.
        if (real) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                DisplayMetrics dm = new DisplayMetrics();
                wm.getDefaultDisplay().getRealMetrics(dm);
                return dm;
            }
        }
        if (context instanceof Activity) {
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
            return dm;
        }
        return context.getResources().getDisplayMetrics();
    }

    private static int dimenByName(Context context, String name) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 when no such dimen exists, so the method returns 0 instead of
        // throwing.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
