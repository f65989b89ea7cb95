/*
 * Drives the search screen's two lists from one boolean LiveData on the view model. When data is
 * set or the LiveData changes, a dirty bit is raised and a rebind requested; executeBindings then
 * re-reads the value and shows exactly one of rv and rvOther. Bits 0x1 (LiveData changed), 0x4
 * (data replaced) and 0x8 (invalidateAll) make up the 0xd mask that gates this work. The LiveData
 * is observed as local field 0, so onFieldChange turns its notifications into bit 0x1. Setting the
 * View variable only stores it and never triggers a pass.
 */
package pelvero.app.chen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without tags are listed; slots 0 to 2 (the root and both lists) are found by
        // mapBindings from their tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.rl_empty, 4);
        sViewsWithIds.put(R.id.iv_emtry, 5);
        sViewsWithIds.put(R.id.rl_loading, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the visibility LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags served only to locate the views, so they are cleared once the fields are set.
        this.rootLayout.setTag(null);
        this.rv.setTag(null);
        this.rvOther.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xd mask, so a full invalidate reruns the visibility pass
                // even when neither data nor the LiveData changed.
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
        if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else if (3 == variableId) {
            setData((pelvero.app.chen.ui.fragment.search.SearchFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // No dirty bit is set, so a new View alone never updates the UI.
        this.mView = View;
    }
    @Override
    public void setData(@Nullable pelvero.app.chen.ui.fragment.search.SearchFragmentViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read the LiveData from the new model;
            // notifyPropertyChanged(3) tells callbacks on this binding that variable 3 changed
            // before the rebind is requested.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the slot passed to updateLiveDataRegistration in executeBindings.
            case 0 :
                return onChangeDataIdStateVisibility((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIdStateVisibility(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIdStateVisibility, int fieldId) {
        switch (fieldId) {
            // fieldId 0 reports a change of the whole LiveData value; returning true lets the base
            // class schedule a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change arriving
        // during this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataIdStateVisibilityRvOtherV = 0;
        int dataIdStateVisibilityRvV = 0;
        pelvero.app.chen.ui.fragment.search.SearchFragmentViewModel data = mData;
        boolean dataIdStateVisibilityValue = false;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIdStateVisibility = null;

        if ((dirtyFlags & 0xdL) != 0) {



                // With no model, dataIdStateVisibility stays null, the registration is removed and
                // the value falls back to false.
                if (data != null) {
                    // read data.idStateVisibility
                    dataIdStateVisibility = data.getIdStateVisibility();
                }
                // Moves the observation to the current model's LiveData, or drops it when none;
                // the LiveData is observed only while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, dataIdStateVisibility);


                // read data.idStateVisibility.getValue(), null counts as false
                dataIdStateVisibilityValue = safeUnbox(dataIdStateVisibility != null ? dataIdStateVisibility.getValue() : null);
            if((dirtyFlags & 0xdL) != 0) {
                if(dataIdStateVisibilityValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read data.idStateVisibility ? View.VISIBLE : View.GONE
                dataIdStateVisibilityRvV = ((dataIdStateVisibilityValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.idStateVisibility ? View.GONE : View.VISIBLE
                dataIdStateVisibilityRvOtherV = ((dataIdStateVisibilityValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: value true gives rv VISIBLE and rvOther GONE; false, a null value or null data
        // gives rv GONE and rvOther VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.rv.setVisibility(dataIdStateVisibilityRvV);
            this.rvOther.setVisibility(dataIdStateVisibilityRvOtherV);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
