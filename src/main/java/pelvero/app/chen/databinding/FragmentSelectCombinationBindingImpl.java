/*
 * Binds the select-combination fragment layout to a SelectCombinationViewModel and a ProxyClick.
 * The only observed value is data.searchText: its LiveData drives the text of etSelectSearch,
 * while edits in that field flow back through an inverse listener. Setters and the LiveData
 * callback set bits in mDirtyFlags under a lock and request a rebind. executeBindings consumes
 * those bits: it redoes the text only for bits in 0xd, and it attaches the text watcher and the
 * two dismiss click listeners only on a pass that carries 0x8. Clicks on ivDismiss and tvDismiss
 * reach _internalCallbackOnClick, which calls into whatever ProxyClick is current.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelvero.app.chen.R;

public class FragmentSelectCombinationBindingImpl extends FragmentSelectCombinationBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 9 of the bindings array are filled by view id; slots 0 to 3 hold the views
        // the layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_head, 4);
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.v, 6);
        sViewsWithIds.put(R.id.vp, 7);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.rv_search, 9);
    }
    // views
    @NonNull
    private final pelvero.app.chen.weights.DisallowInterceptView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSelectSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the user edits etSelectSearch: writes the current text into data.searchText,
        // and skips the write when data or searchText is null.
        @Override
        public void onChange() {
            // Inverse of data.searchText.value()
            //         is data.searchText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSelectSearch);
            // localize variables for thread safety
            // data
            pelvero.app.chen.ui.fragment.selectcombination.SelectCombinationViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.searchText != null
            boolean dataSearchTextJavaLangObjectNull = false;
            // data.searchText
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataSearchText = null;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataSearchText = data.getSearchText();

                dataSearchTextJavaLangObjectNull = (dataSearchText) != (null);
                if (dataSearchTextJavaLangObjectNull) {




                    // The write notifies the observer at slot 0, which sets bit 0x1; the rebind
                    // finds the same text in the field, so the setText adapter leaves it
                    // unchanged.
                    dataSearchText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentSelectCombinationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover the bindings indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSelectCombinationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: data.searchText at local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.flyco.tablayout.SlidingTabLayout2) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.etSelectSearch.setTag(null);
        this.ivDismiss.setTag(null);
        this.mboundView0 = (pelvero.app.chen.weights.DisallowInterceptView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDismiss.setTag(null);
        setRootTag(root);
        // listeners
        mCallback140 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        mCallback141 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        // Overwrites the all-ones initial flags with 0x8, which the 0xd mask also covers, so the
        // first pass sets the text and attaches the watcher and the listeners.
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
            // Any remaining bit means a change has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 routes to setClick and 3 to setData; any other id returns false.
        if (2 == variableId) {
            setClick((pelvero.app.chen.ui.fragment.selectcombination.SelectCombinationFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setData((pelvero.app.chen.ui.fragment.selectcombination.SelectCombinationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable pelvero.app.chen.ui.fragment.selectcombination.SelectCombinationFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is outside both masks in executeBindings; mClick is read when a click
            // arrives, so a new value works without a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setData(@Nullable pelvero.app.chen.ui.fragment.selectcombination.SelectCombinationViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 falls within mask 0xd, so the next pass reads searchText from the new
            // ViewModel and moves the slot 0 observer onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed here; any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSearchText((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSearchText(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataSearchText, int fieldId) {
        // Only fieldId 0, a whole-value change, sets bit 0x1; true asks the base class for a
        // rebind.
        if (fieldId == 0) {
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
        // Reading and zeroing under the lock means bits set during this pass start a new pass
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSearchTextGetValue = null;
        pelvero.app.chen.ui.fragment.selectcombination.SelectCombinationFragment.ProxyClick click = mClick;
        pelvero.app.chen.ui.fragment.selectcombination.SelectCombinationViewModel data = mData;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataSearchText = null;

        // 0xd is bits 0x1, 0x4 and 0x8. Example: a LiveData change alone gives dirtyFlags 0x1, so
        // this block re-reads the value and the text is set, while the 0x8 block below is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                    if (data != null) {
                        // read data.searchText
                        dataSearchText = data.getSearchText();
                    }
                // When data or its searchText is null, null is passed here, which drops any
                // earlier observer; the field then receives null text.
                updateLiveDataRegistration(0, dataSearchText);


                if (dataSearchText != null) {
                    // read data.searchText.value()
                    dataSearchTextGetValue = dataSearchText.getValue();
                }
        }
        // batch finished

        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSelectSearch, dataSearchTextGetValue);
        }
        // Bit 0x8 comes only from invalidateAll, so the watcher and the listeners are attached on
        // the first pass and after any later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSelectSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSelectSearchandroidTextAttrChanged);
            this.ivDismiss.setOnClickListener(mCallback140);
            this.tvDismiss.setOnClickListener(mCallback141);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        pelvero.app.chen.ui.fragment.selectcombination.SelectCombinationFragment.ProxyClick click = mClick;



        // sourceId 1 (ivDismiss) calls click.dis() and 2 (tvDismiss) calls click.clear(); if
        // mClick is null the click is ignored.
        switch(sourceId) {
            case 1: {
                // click != null


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.dis();
                }
                break;
            }
            case 2: {
                // click != null


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clear();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.searchText
        flag 1 (0x2L): click
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
