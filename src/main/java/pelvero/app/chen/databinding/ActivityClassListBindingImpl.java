/*
 * Binds the class-list layout to a click handler through three listener objects on back, ivMore
 * and ivSearch. Each carries a source id that _internalCallbackOnClick maps to back, more or
 * search on the current mClick. With no included layout and no observed fields, the only state is
 * a long of dirty bits guarded by synchronized(this). invalidateAll sets 0x2 and setClick sets
 * 0x1, and executeBindings consumes them, wiring the listeners only when 0x2 is present. Taps do
 * nothing while mClick is null.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityClassListBindingImpl extends ActivityClassListBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is no include table. The eleven slots hold the root at 0, three tagged image views
        // at 1 to 3, and seven id-mapped views at 4 to 10.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pelvero.app.chen.R.id.title, 4);
        sViewsWithIds.put(pelvero.app.chen.R.id.tv_title, 5);
        sViewsWithIds.put(pelvero.app.chen.R.id.tab, 6);
        sViewsWithIds.put(pelvero.app.chen.R.id.vp, 7);
        sViewsWithIds.put(pelvero.app.chen.R.id.ll_error, 8);
        sViewsWithIds.put(pelvero.app.chen.R.id.loading_errorimg, 9);
        sViewsWithIds.put(pelvero.app.chen.R.id.error_text, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;

    public ActivityClassListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityClassListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.flyco.tablayout.SlidingTabLayout2) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.back.setTag(null);
        this.ivMore.setTag(null);
        // The three image views and the root were located by tag, and their tags are cleared after
        // mapping.
        this.ivSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback123 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        mCallback122 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        // Source ids are 1 for back, 2 for ivMore and 3 for ivSearch, matching the switch in
        // _internalCallbackOnClick.
        mCallback121 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that makes executeBindings attach the listeners. Assigning it
                // drops any earlier bits, including the 0x1 from setClick.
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
        // With no included binding, only this object's own flags are checked.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: click
        if (2 == variableId) {
            setClick((pelvero.app.chen.ui.page.classList.ClassListActivity.ProxyClick) variable);
        }
        else {
            // Any id other than 2 is reported as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable pelvero.app.chen.ui.page.classList.ClassListActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x1 requests a rebind, but executeBindings tests only 0x2, so the listeners stay.
            // They read mClick when tapped, so the new handler takes effect on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a flag raised during this pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        pelvero.app.chen.ui.page.classList.ClassListActivity.ProxyClick click = mClick;
        if ((dirtyFlags & 0x2L) != 0) {

            this.back.setOnClickListener(mCallback121);
            this.ivMore.setOnClickListener(mCallback122);
            this.ivSearch.setOnClickListener(mCallback123);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on ivSearch carries source id 3 and calls search. An id other than 1 to 3
        // matches no case and is ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                pelvero.app.chen.ui.page.classList.ClassListActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.search();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull_1 = false;
                pelvero.app.chen.ui.page.classList.ClassListActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull_1 = (click) != (null);
                if (clickJavaLangObjectNull_1) {


                    click.more();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull_2 = false;
                pelvero.app.chen.ui.page.classList.ClassListActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull_2 = (click) != (null);
                // A null mClick turns a tap on back into a no-op.
                if (clickJavaLangObjectNull_2) {


                    click.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
