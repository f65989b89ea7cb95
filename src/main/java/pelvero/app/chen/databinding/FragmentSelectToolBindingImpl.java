/*
 * Keeps the select-tool screen's views in step with a SelectToolViewModel and routes its clicks to
 * a ProxyClick handler. The setters and the live data observers mark bits in mDirtyFlags and
 * request a rebind. executeBindings then takes those bits, re-reads only the parts they cover and
 * pushes text, visibility and listeners onto the views. Edits typed into the search box flow back
 * into the model's searchText through an inverse binding listener. Clicks come back through
 * _internalCallbackOnClick, keyed by source id.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;

/**
 * Implementing Listener lets the two OnClickListener wrappers call back into
 * _internalCallbackOnClick with the id they were created with.
 */
public class FragmentSelectToolBindingImpl extends FragmentSelectToolBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The listed ids map views to slots 6 to 12 of the bindings array. Slots 0 to 5 hold
        // tagged views, which mapBindings finds without this table and which the constructor reads
        // at fixed indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_head, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.rl1, 8);
        sViewsWithIds.put(R.id.rv_history, 9);
        sViewsWithIds.put(R.id.v2, 10);
        sViewsWithIds.put(R.id.tv2, 11);
        sViewsWithIds.put(R.id.rv_list, 12);
    }
    // views
    @NonNull
    private final pelvero.app.chen.weights.DisallowInterceptView mboundView0;
    // all bindings start dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSelectToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, slots 0 through 12, which covers every view the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSelectToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed live data fields: searchText uses local id 0 and
        // hideSearch uses local id 1, matching onFieldChange and the updateLiveDataRegistration
        // calls.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            );
        // These are the views mapBindings located through binding tags. Their tags are cleared
        // once the references are held.
        this.etSelectSearch.setTag(null);
        this.ivDismiss.setTag(null);
        this.mboundView0 = (pelvero.app.chen.weights.DisallowInterceptView) bindings[0];
        this.mboundView0.setTag(null);
        this.nsS.setTag(null);
        this.rvSearch.setTag(null);
        this.tvDismiss.setTag(null);
        setRootTag(root);
        // listeners
        mCallback247 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        // Source ids tell _internalCallbackOnClick which view fired: id 1 is attached to
        // ivDismiss, and id 2 (mCallback247) to tvDismiss.
        mCallback246 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with the full-rebind bit and schedules the first
        // pass, which is also the pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag bits are 0x1 for a searchText value change, 0x2 for a hideSearch value
                // change, 0x4 for a replaced data, 0x10 for a replaced click and 0x20 for a full
                // rebind. Because 0x20 lies inside every mask executeBindings tests, this one bit
                // refreshes everything.
                mDirtyFlags = 0x20L;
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
        // Variable ids 3, 5 and 2 stand for data, view and click. Any other id returns false, so
        // the caller learns the variable does not belong to this layout.
        if (3 == variableId) {
            setData((pelvero.app.chen.ui.fragment.selecttool.SelectToolViewModel) variable);
        }
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else if (2 == variableId) {
            setClick((pelvero.app.chen.ui.fragment.selecttool.SelectToolFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable pelvero.app.chen.ui.fragment.selecttool.SelectToolViewModel Data) {
        // Bit 0x4 falls inside both the 0x25 and 0x26 masks. The next pass therefore re-reads both
        // live data fields from the new model, moves the observers and resets the text and
        // visibility.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // No dirty bit is set and no rebind is requested, and executeBindings never reads mView.
        this.mView = View;
    }
    public void setClick(@Nullable pelvero.app.chen.ui.fragment.selecttool.SelectToolFragment.ProxyClick Click) {
        // Bit 0x10 is outside every mask executeBindings tests. A new handler still takes effect
        // because the click callbacks read mClick at click time.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration. Returning true tells the
        // base class the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSearchText((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeDataHideSearch((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSearchText(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataSearchText, int fieldId) {
        // Only fieldId 0, meaning the whole live data value, marks the field dirty. Any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHideSearch(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataHideSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means any change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSearchTextGetValue = null;
        pelvero.app.chen.ui.fragment.selecttool.SelectToolViewModel data = mData;
        int dataHideSearchViewVISIBLEViewGONE = 0;
        pelvero.app.chen.ui.fragment.selecttool.SelectToolFragment.ProxyClick click = mClick;
        java.lang.Boolean dataHideSearchGetValue = null;
        int dataHideSearchViewGONEViewVISIBLEViewVISIBLEViewGONE = 0;
        boolean dataHideSearchSafeUnbox = false;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataHideSearch = null;
        boolean dataHideSearchGetValueBoolean0 = false;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataSearchText = null;

        // 0x27 joins every bit that touches the live data: a value change (0x1, 0x2), a new data
        // (0x4) and a full rebind (0x20).
        if ((dirtyFlags & 0x27L) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                if (data != null) {
                    // read Data.searchText
                    dataSearchText = data.getSearchText();
                }
                // Registering under local id 0 moves the observer from any earlier live data to
                // this one. Passing null drops it, so a replaced model's changes stop reaching the
                // views.
                updateLiveDataRegistration(0, dataSearchText);

                if (dataSearchText != null) {
                    // read Data.searchText.getValue()
                    dataSearchTextGetValue = dataSearchText.getValue();
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                if (data != null) {
                    // read Data.hideSearch
                    dataHideSearch = data.getHideSearch();
                }
                updateLiveDataRegistration(1, dataHideSearch);

                // A null data, a null live data and a null value all leave the Boolean null, and
                // safeUnbox turns null into false.
                if (dataHideSearch != null) {
                    // read Data.hideSearch.getValue()
                    dataHideSearchGetValue = dataHideSearch.getValue();
                }


                // read safe_unbox(Data.hideSearch.getValue())
                dataHideSearchSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataHideSearchGetValue);
                if((dirtyFlags & 0x26L) != 0) {
                    if(dataHideSearchSafeUnbox) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read safe_unbox(Data.hideSearch.getValue()) ? View.VISIBLE : View.GONE
                dataHideSearchViewVISIBLEViewGONE = (dataHideSearchSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE);


                // read !safe_unbox(Data.hideSearch.getValue())
                dataHideSearchGetValueBoolean0 = !dataHideSearchSafeUnbox;
                if((dirtyFlags & 0x26L) != 0) {
                    if(dataHideSearchGetValueBoolean0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read !safe_unbox(Data.hideSearch.getValue()) ? View.VISIBLE : View.GONE
                dataHideSearchViewGONEViewVISIBLEViewVISIBLEViewGONE = (dataHideSearchGetValueBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }

        // If hideSearch holds true, nsS becomes VISIBLE and rvSearch GONE. If it holds false or
        // null, nsS becomes GONE and rvSearch VISIBLE, so exactly one of the two is shown.
        if ((dirtyFlags & 0x26L) != 0) {

            this.nsS.setVisibility(dataHideSearchViewVISIBLEViewGONE);
            this.rvSearch.setVisibility(dataHideSearchViewGONEViewVISIBLEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // When data or its searchText is null, the box is given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSelectSearch, dataSearchTextGetValue);
        }
        // The listener objects never change, so they are attached only on a full rebind (0x20) and
        // not on every data or value change.
        if ((dirtyFlags & 0x20L) != 0) {

            // The final argument is the inverse binding listener, which runs whenever the text
            // attribute changes and writes the typed text back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSelectSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSelectSearchandroidTextAttrChanged);
            this.ivDismiss.setOnClickListener(mCallback246);
            this.tvDismiss.setOnClickListener(mCallback247);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        pelvero.app.chen.ui.fragment.selecttool.SelectToolFragment.ProxyClick click = mClick;


        // mClick is read once into a local, so a setClick from another thread cannot turn it null
        // between the check and the call.
        clickJavaLangObjectNull = (click) != (null);
        switch(sourceId) {
            // Source 2 comes from tvDismiss and calls clear(); source 1 comes from ivDismiss and
            // calls dis(). A null handler makes either click do nothing.
            case 2: {
                // null click.clear()
                if (clickJavaLangObjectNull) {
                    click.clear();
                }
                break;
            }
            case 1: {
                // null click.dis()
                if (clickJavaLangObjectNull) {
                    click.dis();
                }
                break;
            }
        }
    }
    // Listeners
    private final pelvero.app.chen.generated.callback.OnClickListener mCallback247;
    private final pelvero.app.chen.generated.callback.OnClickListener mCallback246;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSelectSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // For example, typing "ab" makes getTextString return "ab", which is written into
        // searchText. The observer then sets bit 0x1, so the next pass sends "ab" back to setText.
        // With no data or no searchText, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of data.searchText.getValue()
            //         is data.searchText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSelectSearch);
            // localize variables for thread safety
            // data
            pelvero.app.chen.ui.fragment.selecttool.SelectToolViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.searchText
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataSearchText = null;
            // data.searchText != null
            boolean dataSearchTextJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataSearchText = data.getSearchText();

                dataSearchTextJavaLangObjectNull = (dataSearchText) != (null);
                if (dataSearchTextJavaLangObjectNull) {




                    dataSearchText.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
}
