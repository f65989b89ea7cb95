/*
 * Binds the select-topic screen's single dismiss button to a ProxyClick handler. It observes no
 * model fields, so its rebind pass does nothing except attach the click listener on the first,
 * full pass. When ivDismiss is clicked, _internalCallbackOnClick reads the current handler and
 * calls its dis(). Setting a new handler only stores it and notifies property id 2.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;

public class FragmentSelectTopicBindingImpl extends FragmentSelectTopicBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 2 to 5 of the bindings array. Slot 0 holds the root and slot 1
        // holds ivDismiss, both found through their tags.
        sViewsWithIds.put(R.id.tv_top, 2);
        sViewsWithIds.put(R.id.tv_head, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.rv_topic, 5);
    }
    // views
    @NonNull
    private final pelvero.app.chen.weights.DisallowInterceptView mboundView0;
    // all bindings start dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSelectTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 through 5, which is every view the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSelectTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange below always returns false and only setters or
        // invalidateAll can mark the binding dirty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.ivDismiss.setTag(null);
        this.mboundView0 = (pelvero.app.chen.weights.DisallowInterceptView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback347 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        // Resets the flags to the full-rebind bit and schedules the first pass, which attaches the
        // dismiss listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a replaced click and bit 0x2 marks a full rebind. executeBindings
                // tests only 0x2.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((pelvero.app.chen.ui.fragment.selecttopic.SelectTopicFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable pelvero.app.chen.ui.fragment.selecttopic.SelectTopicFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 leads to no view update. The new handler is used because the callback reads
            // mClick at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pelvero.app.chen.ui.fragment.selecttopic.SelectTopicFragment.ProxyClick click = mClick;
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivDismiss.setOnClickListener(mCallback347);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        pelvero.app.chen.ui.fragment.selecttopic.SelectTopicFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;


        // The source id is not checked because ivDismiss is the only view with a callback. A null
        // handler makes the click do nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.dis();
        }
    }
    // Listeners
    private final pelvero.app.chen.generated.callback.OnClickListener mCallback347;
}
