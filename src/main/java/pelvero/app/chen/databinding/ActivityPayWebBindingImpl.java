/*
 * Binds the activity_pay_web layout, holding its root ConstraintLayout and the FinishWebView found
 * at slot 1. The click and data variables are stored but nothing observes or reads them, so a
 * rebind only clears the dirty flags.
 */
package pelvero.app.chen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.page.payweb.PayWebActivity;
import pelvero.app.chen.ui.page.payweb.PayWebViewmodel;
import pelvero.app.chen.weights.FinishWebView;

public class ActivityPayWebBindingImpl extends ActivityPayWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The web view is located by its id and placed in binding slot 1, which the constructor
        // then casts to FinishWebView.
        sViewsWithIds.put(R.id.web, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityPayWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityPayWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so no LiveData is registered and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (FinishWebView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-invalidation flag 0x4, which exists only to make
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: click = 2, data = 3
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((PayWebActivity.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setData((PayWebViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Both setters only store the value; they set no dirty flag and request no rebind.
     */
    public void setClick(@Nullable PayWebActivity.ProxyClick Click) {
        this.mClick = Click;
    }
    public void setData(@Nullable PayWebViewmodel Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, after which hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
