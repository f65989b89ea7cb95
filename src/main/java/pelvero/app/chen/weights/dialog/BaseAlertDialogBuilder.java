/*
 * Builds AppCompat alert dialogs from a wrapped context, so that every resource lookup the dialog
 * makes is sized by AutoSizeCompat against one fixed base width. Both constructors route their
 * context through the same wrapper before passing it to the builder's super constructor.
 */
package pelvero.app.chen.weights.dialog;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import androidx.appcompat.app.AlertDialog;

import me.jessyan.autosize.AutoSizeCompat;

public class BaseAlertDialogBuilder extends AlertDialog.Builder {
    /**
     * The design width handed to AutoSizeCompat each time the dialog's resources are fetched.
     */
    private static final float ALERT_BASE_WIDTH = 420f;

    public BaseAlertDialogBuilder(Context context) {
        super(adjustAutoSize(context));
    }

    public BaseAlertDialogBuilder(Context context, int theme) {
        super(adjustAutoSize(context), theme);
    }

    /**
     * The wrapper builds its own Resources instance from the base context's assets, display
     * metrics and configuration, and reapplies the density conversion before every return.
     */
    private static Context adjustAutoSize(Context ctx){

        return new ContextWrapper(ctx){

            private Resources mResources;
            {
                Resources r = super.getResources();
                mResources = new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration());
            }
            @Override
            public Resources getResources() {
                AutoSizeCompat.autoConvertDensityBaseOnWidth(mResources,ALERT_BASE_WIDTH);
                return mResources;
            }
        };
    }
    public BaseAlertDialogBuilder set(){
        return this;
    }
}
