/*
 * Connects a root LinearLayout, five TextView rows and the included title binding. Each row gets
 * its own click listener carrying a source id from 1 to 5. A click comes back to
 * _internalCallbackOnClick, which reads the current mClick and calls the ProxyClick method for
 * that id. Listeners are attached only when bit 0x4 is set, which invalidateAll does; setClick
 * sets bit 0x2 and a title change sets bit 0x1. Because the handler is read at click time, a new
 * one from setClick applies to the next click without reattaching listeners.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelvero.app.chen.R;

/**
 * Binds activity_all_ui: each row calls its ProxyClick method.
 */
public class ActivityAllUiBindingImpl extends ActivityAllUiBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root LinearLayout at 0, the five row TextViews at 1 to 5, and the title
        // layout included from slot 0 into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {6},
            new int[] {R.layout.title});
        // No view is looked up by id alone, so there is no id-to-slot table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAllUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAllUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title binding, tracked as field id 0.
        super(bindingComponent, root, 1
            , (pelvero.app.chen.databinding.TitleBinding) bindings[6]
            );
        setContainedBinding(this.title);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        // Each listener is built once with this binding and a fixed id, from 1 for mCallback1 up
        // to 5 for mCallback5, and that id selects the case in _internalCallbackOnClick.
        mCallback2 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        mCallback3 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        mCallback4 = new pelvero.app.chen.generated.callback.OnClickListener(this, 4);
        mCallback5 = new pelvero.app.chen.generated.callback.OnClickListener(this, 5);
        // This comes after the listeners are created, so the first binding pass can attach all
        // five.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that attaches listeners; assigning it drops any 0x1 or 0x2 bits,
                // which executeBindings does not test.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the click variable, the same id setClick notifies; any other id returns
        // false and is ignored.
        if (2 == variableId) {
            setClick((pelvero.app.chen.ui.page.allui.AllUiActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable pelvero.app.chen.ui.page.allui.AllUiActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 records the change, but executeBindings acts only on 0x4, so listeners are
            // not reattached. Clicks see the new handler because they read mClick when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((pelvero.app.chen.databinding.TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(pelvero.app.chen.databinding.TitleBinding Title, int fieldId) {
        // Only BR._all from the title marks bit 0x1; other property ids return false.
        if (fieldId == pelvero.app.chen.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a bit set while this pass runs stays
        // set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, a setClick after the first pass leaves only 0x2 set, so this block is
        // skipped and the listeners already attached stay in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
        // The title binding runs its own pending work on every pass, whatever bits were set here.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the listener was built with: 1 normalToast, 2 have10Toast, 3
        // normalAlert, 4 normalMoreAlert, 5 editAlert. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // click
                pelvero.app.chen.ui.page.allui.AllUiActivity.ProxyClick click = mClick;
                // mClick was read once into a local, so the null check and the call see the same
                // handler; with no handler set, the click does nothing.
                if (click != null) {
                    click.normalToast();
                }
                break;
            }
            case 2: {
                // click
                pelvero.app.chen.ui.page.allui.AllUiActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.have10Toast();
                }
                break;
            }
            case 3: {
                // click
                pelvero.app.chen.ui.page.allui.AllUiActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.normalAlert();
                }
                break;
            }
            case 4: {
                // click
                pelvero.app.chen.ui.page.allui.AllUiActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.normalMoreAlert();
                }
                break;
            }
            case 5: {
                // click
                pelvero.app.chen.ui.page.allui.AllUiActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.editAlert();
                }
                break;
            }
        }
    }
}
