/*
 * Connects the fragment_select_fund views to a SelectFundViewModel and a ProxyClick. The search
 * box text is bound two ways to the model's searchText LiveData, and the two dismiss controls call
 * the click proxy. Changes are kept as bits in mDirtyFlags, set under a lock on this by
 * invalidateAll, the setters and onFieldChange. executeBindings later reads and clears those bits
 * and updates only the views whose inputs changed. Typing flows back through
 * etSelectSearchandroidTextAttrChanged into searchText, while clicks arrive through the
 * OnClickListener callbacks into _internalCallbackOnClick, which routes by source id.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelvero.app.chen.BR;
import pelvero.app.chen.R;

public class FragmentSelectFundBindingImpl extends FragmentSelectFundBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_head, 4);
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.vp, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.rv_search, 8);
    }
    // views
    @NonNull
    private final pelvero.app.chen.weights.DisallowInterceptView mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback309;
    @NonNull
    private final android.view.View.OnClickListener mCallback308;

    public FragmentSelectFundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, one per mapped view, and its indices match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSelectFundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, index 0, which executeBindings uses for
        // searchText.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.flyco.tablayout.SlidingTabLayout2) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // These views were located through their binding tags, so each tag is cleared once it is
        // mapped, leaving the View tag free for other use.
        this.etSelectSearch.setTag(null);
        this.ivDismiss.setTag(null);
        this.mboundView0 = (pelvero.app.chen.weights.DisallowInterceptView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDismiss.setTag(null);
        setRootTag(root);
        // listeners
        mCallback309 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        mCallback308 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        // Must come last, after the fields and listeners exist: it sets flag 0x8, so the first
        // pass sets the text and attaches the text watcher and both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is replaced by 0x8
                // alone; 0x8 & 0xd and 0x8 & 0x8 are both non-zero, so every view update in
                // executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 from setClick, even though no view work depends on
            // that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 3 are the ones setClick and setData report to notifyPropertyChanged; any other
        // id returns false, telling the caller the variable does not belong to this layout.
        if (2 == variableId) {
            setClick((pelvero.app.chen.ui.fragment.selectfund.SelectFundFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setData((pelvero.app.chen.ui.fragment.selectfund.SelectFundViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable pelvero.app.chen.ui.fragment.selectfund.SelectFundFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 & 0xd is 0, so a new click proxy updates no views; the click handlers read
            // mClick at the moment of each click instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setData(@Nullable pelvero.app.chen.ui.fragment.selectfund.SelectFundViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 & 0xd is 0x4, so the next pass re-reads searchText from the new model, moves the
            // observer to it and copies its value into the box; a null model sets null text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, registered in executeBindings with the
                // model's searchText.
                return onChangeDataSearchText((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSearchText(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataSearchText, int fieldId) {
        // Only a whole-object change sets flag 0x1; returning true asks the base class to schedule
        // a rebind, while other field ids are ignored and return false.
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
        // Reading and clearing together under the lock means a change arriving during the pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSearchTextGetValue = null;
        pelvero.app.chen.ui.fragment.selectfund.SelectFundFragment.ProxyClick click = mClick;
        pelvero.app.chen.ui.fragment.selectfund.SelectFundViewModel data = mData;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataSearchText = null;

        // 0xd combines 0x1, 0x4 and 0x8, so a searchText value change, a new model or a full
        // invalidation all re-read the text.
        if ((dirtyFlags & 0xdL) != 0) {



                if (data != null) {
                    // read data.searchText
                    dataSearchText = data.getSearchText();
                }
                // Observes the current searchText on slot 0 and drops the observer on any earlier
                // instance; a null model or null searchText leaves slot 0 unobserved.
                updateLiveDataRegistration(0, dataSearchText);


                if (dataSearchText != null) {
                    // read data.searchText.getValue()
                    dataSearchTextGetValue = dataSearchText.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter skips the update when the box already shows equal text, so the echo of
            // the user's own typing does not reset the cursor or loop back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSelectSearch, dataSearchTextGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Done only on full invalidation, because the watcher and listeners never change; the
            // watcher reports every edit to the inverse listener below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSelectSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSelectSearchandroidTextAttrChanged);
            this.ivDismiss.setOnClickListener(mCallback308);
            this.tvDismiss.setOnClickListener(mCallback309);
        }
    }
    private void _internalCallbackOnClick0(int sourceId, android.view.View callbackArg) {
        // localize variables for thread safety
        // click
        pelvero.app.chen.ui.fragment.selectfund.SelectFundFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // A click that arrives while no proxy is set is dropped without effect.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.dis();
        }
    }
    private void _internalCallbackOnClick1(int sourceId, android.view.View callbackArg) {
        // localize variables for thread safety
        // click
        pelvero.app.chen.ui.fragment.selectfund.SelectFundFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.clear();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // Source 2 (tvDismiss) reaches clear() through the second handler and source 1 (ivDismiss)
        // reaches dis() through the first; any other id does nothing.
        switch(sourceId) {
            case 2: {
                _internalCallbackOnClick1(sourceId, callbackArg);
                break;
            }
            case 1: {
                _internalCallbackOnClick0(sourceId, callbackArg);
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
    private androidx.databinding.InverseBindingListener etSelectSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.searchText.getValue()
            //         is data.searchText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSelectSearch);
            // localize variables for thread safety
            // data.searchText != null
            boolean dataSearchTextJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.searchText
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataSearchText = null;
            // data
            pelvero.app.chen.ui.fragment.selectfund.SelectFundViewModel data = mData;



            dataJavaLangObjectNull = (data) != (null);


            // With no model, or a model whose searchText is null, the typed text is not stored
            // anywhere and stays only in the EditText.
            if (dataJavaLangObjectNull) {
                dataSearchText = data.getSearchText();

                dataSearchTextJavaLangObjectNull = (dataSearchText) != (null);


                if (dataSearchTextJavaLangObjectNull) {

                    dataSearchText.setValue((((callbackArg0) != null) ? (callbackArg0) : null));
                }
            }
        }
    };
}
