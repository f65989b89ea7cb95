/*
 * Binds the fragment_fund_or_combination layout. It maps the inflated tree into fourteen slots,
 * wraps the two included layouts in their own bindings and puts a click listener on each of two
 * views. Each listener carries its own source id and calls back into _internalCallbackOnClick.
 * That method reads the current ProxyClick and dispatches to pk or edit. Of the three variables,
 * only setClick flags a change and requests a rebind; setView and setData just store the value.
 * executeBindings attaches the listeners only on the pass that follows invalidateAll.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelvero.app.chen.R;

public class FragmentFundOrCombinationBindingImpl extends FragmentFundOrCombinationBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 are the included layouts and slots 5 to 13 are views found by id. Slots 0
        // to 2 are the root, ivPk and tvEdit, giving the fourteen slots requested from
        // mapBindings.
        sViewsWithIds.put(R.id.layout_unlogin, 3);
        sViewsWithIds.put(R.id.layout_empty_fund, 4);
        sViewsWithIds.put(R.id.rl, 5);
        sViewsWithIds.put(R.id.ab_left, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.cl_top, 8);
        sViewsWithIds.put(R.id.cl5, 9);
        sViewsWithIds.put(R.id.hsl, 10);
        sViewsWithIds.put(R.id.rv_top, 11);
        sViewsWithIds.put(R.id.v1, 12);
        sViewsWithIds.put(R.id.rc_name, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback55;

    public FragmentFundOrCombinationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFundOrCombinationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's field order, not slot order, so each cast picks
        // its slot index explicitly.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (pelvero.app.chen.weights.CustomHorizontalScrollView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , bindings[4] != null ? pelvero.app.chen.databinding.LayoutEmptyFundBinding.bind((android.view.View) bindings[4]) : null
            , bindings[3] != null ? pelvero.app.chen.databinding.LayoutUnloginBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[12]
            );
        this.ivPk.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        mCallback55 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the variable-free bit that triggers listener setup. The variable bits
                // stay clear until a setter runs.
                mDirtyFlags = 0x8L;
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
        // The ids map as follows: 5 is view, 2 is click and 3 is data. An unknown id returns
        // false.
        if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else if (2 == variableId) {
            setClick((pelvero.app.chen.ui.fragment.selectpage.fundorcombination.FundOrCombinationFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setData((pelvero.app.chen.ui.fragment.selectpage.fundorcombination.FundOrCombinationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable android.view.View View) {
        // This only stores the value. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads mView.
        this.mView = View;
    }
    public void setClick(@Nullable pelvero.app.chen.ui.fragment.selectpage.fundorcombination.FundOrCombinationFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // This sets bit 0x2 and requests a rebind. That pass attaches nothing, because the
            // listeners are tied to bit 0x8, and the new handler is read at the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setData(@Nullable pelvero.app.chen.ui.fragment.selectpage.fundorcombination.FundOrCombinationViewModel Data) {
        // This only stores the value, with no dirty bit and no rebind. executeBindings never reads
        // mData.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a bit set by another thread
            // mid-pass is kept for the following rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pelvero.app.chen.ui.fragment.selectpage.fundorcombination.FundOrCombinationFragment.ProxyClick click = mClick;
        // This is true only after invalidateAll. For example, a setClick alone leaves the flags at
        // 0x2, and 0x2 & 0x8 is 0, so the listeners already attached stay in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivPk.setOnClickListener(mCallback54);
            this.tvEdit.setOnClickListener(mCallback55);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id other than 1 or 2 matches no case, and the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.fragment.selectpage.fundorcombination.FundOrCombinationFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                // The handler is read at tap time, so a null handler makes the tap a no-op.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.pk();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.fragment.selectpage.fundorcombination.FundOrCombinationFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                // This is the same null guard as case 1, applied to the edit listener attached to
                // tvEdit.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.edit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): click
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
