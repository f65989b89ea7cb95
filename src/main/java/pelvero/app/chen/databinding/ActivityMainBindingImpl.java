/*
 * Binds the main screen's layout. It looks up its views once by slot index, attaches two click
 * listeners, and forwards each tap to the ProxyClick stored in mClick. A long bit mask tracks
 * pending work: setClick sets bit 0x1, and invalidateAll replaces the mask with 0x2.
 * executeBindings copies and clears the mask under a lock, and it reattaches listeners only when
 * 0x2 is present. Each listener reads mClick when it fires, so swapping the handler takes effect
 * on the next tap without reattaching anything.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;
import pelvero.app.chen.generated.callback.OnClickListener;

public class ActivityMainBindingImpl extends ActivityMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slots 0, 1
        // and 2 are not listed; the constructor reads them as rlMain, mboundView1 and ivDismiss.
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.v_top, 4);
        sViewsWithIds.put(R.id.vp_main, 5);
        sViewsWithIds.put(R.id.v, 6);
        sViewsWithIds.put(R.id.tab_main, 7);
        sViewsWithIds.put(R.id.cl_new, 8);
        sViewsWithIds.put(R.id.v_more, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one more than the highest slot index (9) used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Clears the tags on the three views that were located without an entry in sViewsWithIds.
        this.ivDismiss.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new OnClickListener(this, 1);
        mCallback143 = new OnClickListener(this, 2);
        // Schedules the first pass, which attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment drops a pending 0x1, because a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit, 0x1 or 0x2, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only variable id accepted here. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setClick((pelvero.app.chen.ui.page.main.MainActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable pelvero.app.chen.ui.page.main.MainActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 alone triggers no work in executeBindings, since listeners look up mClick at
            // tap time.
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
            // Copying and zeroing under the lock means a change that arrives mid-pass sets fresh
            // bits and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pelvero.app.chen.ui.page.main.MainActivity.ProxyClick click = mClick;
        // Listeners are attached only on a full rebind. For example, after setClick alone the mask
        // is 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivDismiss.setOnClickListener(mCallback143);
            this.mboundView1.setOnClickListener(mCallback142);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown sourceId matches no case, so the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.main.MainActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                // mClick is null before the first setClick or after setClick(null); taps are
                // ignored in that case.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.newGo();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.main.MainActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.newDismiss();
                }
                break;
            }
        }
    }
}
