/*
 * Binds the fragment_select_fund_recommend layout to a RecommendViewModel. The model's hide
 * LiveData decides whether rvList, tv2, v2 and v3 are shown, while the View variable is only
 * stored. Dirty bits in mDirtyFlags are set under a lock by invalidateAll, setData and
 * onFieldChange. They tell executeBindings when to re-read hide, re-register its observer and
 * apply visibility. A new value in hide reaches onChangeDataHide through the observer on slot 0,
 * which sets flag 0x1 and schedules the next pass.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelvero.app.chen.BR;
import pelvero.app.chen.R;

public class FragmentSelectFundRecommendBindingImpl extends FragmentSelectFundRecommendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.rl_list, 6);
        sViewsWithIds.put(R.id.iv_state, 7);
        sViewsWithIds.put(R.id.tv, 8);
        sViewsWithIds.put(R.id.nsc, 9);
        sViewsWithIds.put(R.id.tv1, 10);
        sViewsWithIds.put(R.id.v1, 11);
        sViewsWithIds.put(R.id.rl1, 12);
        sViewsWithIds.put(R.id.rv_history, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSelectFundRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots, indexes 0 to 13, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSelectFundRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and these four views were located by binding tags, which are cleared once
        // mapped.
        this.rvList.setTag(null);
        this.tv2.setTag(null);
        this.v2.setTag(null);
        this.v3.setTag(null);
        setRootTag(root);
        // Sets flag 0x8, so the first pass applies visibility even before any model is set; with
        // no model, hide counts as false and the four views become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 3 matches the one setData passes to notifyPropertyChanged; any id other than 5 or 3
        // returns false, telling the caller the variable is not part of this layout.
        if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else if (3 == variableId) {
            setData((pelvero.app.chen.ui.fragment.selectfund.recommend.RecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable android.view.View View) {
        // Only stores the value: no dirty flag is set, no rebind follows, and nothing in
        // executeBindings reads mView.
        this.mView = View;
    }
    public void setData(@Nullable pelvero.app.chen.ui.fragment.selectfund.recommend.RecommendViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 & 0xd is non-zero, so the next pass reads hide from the new model and moves the
            // slot 0 observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataHide((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataHide(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataHide, int fieldId) {
        // Only a whole-object change of the LiveData counts; it sets flag 0x1 and returns true to
        // request a rebind, while other field ids return false.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Taking and clearing the bits together under the lock means a change arriving
            // mid-pass sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataHideGetValueViewVISIBLEViewGONE = 0;
        pelvero.app.chen.ui.fragment.selectfund.recommend.RecommendViewModel data = mData;
        java.lang.Boolean dataHideGetValue = null;
        boolean dataHideGetValue1 = false;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataHide = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (data != null) {
                    // read data.hide
                    dataHide = data.getHide();
                }
                // Observes the current hide LiveData on slot 0 and replaces any earlier
                // registration; a null model leaves nothing observed.
                updateLiveDataRegistration(0, dataHide);


                // A missing LiveData leaves dataHideGetValue null, and safeUnbox then turns that
                // null into false.
                if (dataHide != null) {
                    // read data.hide.getValue()
                    dataHideGetValue = dataHide.getValue();
                }


                // read safeUnbox(data.hide.getValue())
                dataHideGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(dataHideGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(dataHideGetValue1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read safeUnbox(data.hide.getValue()) ? View.VISIBLE : View.GONE
            dataHideGetValueViewVISIBLEViewGONE = ((dataHideGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // True shows the four views, while false or null sets them GONE, which also removes them
        // from layout; for example, hide holding null unboxes to false, so rvList, tv2, v2 and v3
        // all become GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.rvList.setVisibility(dataHideGetValueViewVISIBLEViewGONE);
            this.tv2.setVisibility(dataHideGetValueViewVISIBLEViewGONE);
            this.v2.setVisibility(dataHideGetValueViewVISIBLEViewGONE);
            this.v3.setVisibility(dataHideGetValueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.hide
        flag 1 (0x2L): view
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(data.hide.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): safeUnbox(data.hide.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
