/*
 * Wires the back, more and search icons of the activity_zb_list layout to a
 * ZbListActivity.ProxyClick. The layout has no observable data, so the only state is mClick plus
 * two dirty bits: 0x1 from setClick and 0x2 from invalidateAll. executeBindings attaches the three
 * listeners on a full rebind, and each tap reaches _internalCallbackOnClick, which calls the
 * current handler chosen by source id.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;

public class ActivityZbListBindingImpl extends ActivityZbListBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The views listed below have no binding expressions, so mapBindings
        // finds them by id and places them in slots 4 to 10. Slots 0 to 3 hold the root and the
        // three icons, which are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tab, 6);
        sViewsWithIds.put(R.id.vp, 7);
        sViewsWithIds.put(R.id.ll_error, 8);
        sViewsWithIds.put(R.id.loading_errorimg, 9);
        sViewsWithIds.put(R.id.error_text, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mboundView2androidViewViewOnClickListener;
    /**
     * Source id 3, set on ivSearch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Source id 1, set on back.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * 11 is the slot count, indices 0 to 10, matching the highest id slot 10 in sViewsWithIds.
     */
    public ActivityZbListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityZbListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange can return false for
        // everything.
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
        // Only the tagged views get their tags cleared; the views found by id carry no binding
        // tag.
        this.back.setTag(null);
        this.ivMore.setTag(null);
        this.ivSearch.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // listeners
        mboundView2androidViewViewOnClickListener = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        mCallback7 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        mCallback6 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches all three listeners.
        invalidateAll();
    }

    /**
     * 0x2 is the full-rebind bit. There is no included layout here to invalidate as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 2, the click handler, is known to this layout; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((pelvero.app.chen.ui.page.zbList.ZbListActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is not tested in executeBindings, because the listeners read mClick on each tap; a
     * new handler therefore works from the next tap without touching the views.
     */
    public void setClick(@Nullable pelvero.app.chen.ui.page.zbList.ZbListActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so no field change can call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock. Listeners are set only when 0x2 is present, so a
     * pass caused by setClick alone (0x1) leaves the views untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pelvero.app.chen.ui.page.zbList.ZbListActivity.ProxyClick click = mClick;
        if ((dirtyFlags & 0x2L) != 0) {

            this.back.setOnClickListener(mCallback6);
            this.ivMore.setOnClickListener(mboundView2androidViewViewOnClickListener);
            this.ivSearch.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickMore != null
        boolean clickMoreJavaLangObjectNull = false;
        // clickBack != null
        boolean clickBackJavaLangObjectNull = false;
        // clickBack
        pelvero.app.chen.ui.page.zbList.ZbListActivity.ProxyClick clickBack = mClick;
        // clickSearch != null
        boolean clickSearchJavaLangObjectNull = false;
        // clickMore
        pelvero.app.chen.ui.page.zbList.ZbListActivity.ProxyClick clickMore = mClick;
        // clickSearch
        pelvero.app.chen.ui.page.zbList.ZbListActivity.ProxyClick clickSearch = mClick;



        // Each handler is read from mClick into a local before its null check, so the check and
        // the call use the same reference; a null handler makes the tap do nothing.
        switch(sourceId) {
            // Source id 1 comes from the back icon.
            case 1: {
                // clickBack != null
                clickBackJavaLangObjectNull = (clickBack) != (null);
                if (clickBackJavaLangObjectNull) {




                    clickBack.back();
                }
                break;
            }
            // Source id 2 comes from ivMore.
            case 2: {
                // clickMore != null
                clickMoreJavaLangObjectNull = (clickMore) != (null);
                if (clickMoreJavaLangObjectNull) {




                    clickMore.more();
                }
                break;
            }
            // Source id 3 comes from ivSearch.
            case 3: {
                // clickSearch != null
                clickSearchJavaLangObjectNull = (clickSearch) != (null);
                if (clickSearchJavaLangObjectNull) {




                    clickSearch.search();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
