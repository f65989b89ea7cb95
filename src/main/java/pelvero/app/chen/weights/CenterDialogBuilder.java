/*
 * AlertDialog builder that hands the dialog a wrapped context. Each time the wrapper's Resources
 * are fetched, AutoSize recomputes their density against a 420-unit base width, so the dialog's
 * sizing follows ALERT_BASE_WIDTH.
 */
package pelvero.app.chen.weights;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import androidx.appcompat.app.AlertDialog;

import me.jessyan.autosize.AutoSizeCompat;

public class CenterDialogBuilder extends AlertDialog.Builder
{
    /**
     * 参考屏幕最短边宽度
     */
    private static final float ALERT_BASE_WIDTH = 420;

    public CenterDialogBuilder(Context context)
    {
        super(adjustAutoSize(context));
    }

    public CenterDialogBuilder(Context context, int themeResId)
    {
        super(adjustAutoSize(context), themeResId);
    }

    /**
     * AlertDialog设置自适应，生成一个对应的ContextWrapper
     */
    private static Context adjustAutoSize(Context context)
    {
        return new ContextWrapper(context)
        {

            private Resources mResources;

            {
                // Runs once per wrapper, building a Resources instance of its own from the base
                // context's assets, metrics and configuration.
                Resources resources = super.getResources();
                mResources = new Resources(resources.getAssets(), resources.getDisplayMetrics(),
                        resources.getConfiguration());
            }

            @Override
            public Resources getResources()
            {
                // The density is reapplied on every call rather than once, so each lookup sees the
                // 420-based value.
                AutoSizeCompat.autoConvertDensityBaseOnWidth(mResources, ALERT_BASE_WIDTH);
                return mResources;
            }
        };
    }
}
