/*
 * Binds the select-user layout to a SelectUserViewModel and a ProxyClick handler. The search
 * EditText is two-way bound to the view model's searchText LiveData, and two views forward their
 * clicks to the handler. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and redoes
 * only the work they select. Text typed into the EditText flows back through
 * etSelectSearchandroidTextAttrChanged into searchText, and the handler is read at click time in
 * _internalCallbackOnClick.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSelectUserBindingImpl extends FragmentSelectUserBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views without binding expressions are found by id, and each id maps to its slot in the
        // 15-slot bindings array. Slots 0 to 3 are left for the root and the three views that
        // carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pelvero.app.chen.R.id.tv_head, 4);
        sViewsWithIds.put(pelvero.app.chen.R.id.rv_search, 5);
        sViewsWithIds.put(pelvero.app.chen.R.id.refresh, 6);
        sViewsWithIds.put(pelvero.app.chen.R.id.tv1, 7);
        sViewsWithIds.put(pelvero.app.chen.R.id.v1, 8);
        sViewsWithIds.put(pelvero.app.chen.R.id.rl1, 9);
        sViewsWithIds.put(pelvero.app.chen.R.id.rv_history, 10);
        sViewsWithIds.put(pelvero.app.chen.R.id.v2, 11);
        sViewsWithIds.put(pelvero.app.chen.R.id.tv2, 12);
        sViewsWithIds.put(pelvero.app.chen.R.id.v3, 13);
        sViewsWithIds.put(pelvero.app.chen.R.id.rv_list, 14);
    }
    // views
    @NonNull
    private final pelvero.app.chen.weights.DisallowInterceptView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    /**
     * Inverse half of the two-way text binding. executeBindings registers it as the text watcher's
     * change listener, and it copies the EditText's current text into data.searchText. It does
     * nothing if data or searchText is null.
     */
    private androidx.databinding.InverseBindingListener etSelectSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.searchText.getValue()
            //         is data.getSearchText().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSelectSearch);
            // localize variables for thread safety
            // data
            pelvero.app.chen.ui.fragment.selectuser.SelectUserViewModel data = mData;
            // data.searchText != null
            boolean dataSearchTextJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.searchText
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataSearchText = null;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataSearchText = data.getSearchText();

                dataSearchTextJavaLangObjectNull = (dataSearchText) != (null);
                if (dataSearchTextJavaLangObjectNull) {




                    // Writing the LiveData reaches onChangeDataSearchText through the registration
                    // made in executeBindings, which schedules a rebind that sets the same text
                    // back. The text adapter leaves the view alone when the text is unchanged, so
                    // this does not loop.
                    dataSearchText.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 means searchText's value changed, 0x2 the click handler was replaced,
     * 0x4 the view model was replaced, and 0x8 invalidateAll asked for a full rebind. The all-ones
     * start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSelectUserBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-element array, indices 0 to 14, with views found by tag or
        // through sViewsWithIds. The private constructor then casts them by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSelectUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the base is the count of observed local fields: only data.searchText,
        // tracked as field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            );
        // Clears the tags that marked these views for lookup, so each view's tag is null
        // afterwards.
        this.etSelectSearch.setTag(null);
        this.ivDismiss.setTag(null);
        this.mboundView0 = (pelvero.app.chen.weights.DisallowInterceptView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDismiss.setTag(null);
        setRootTag(root);
        // listeners
        mCallback135 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        mCallback136 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        // Makes the first executeBindings run every step, because 0x8 is the bit that all three
        // branches test.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 already selects every step in executeBindings
                // and the other bits would add nothing.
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

    /**
     * Generic setter keyed by variable id: 2 sets the click handler and 3 sets the view model. Any
     * other id returns false, so the caller learns the variable was not applied. A value of the
     * wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((pelvero.app.chen.ui.fragment.selectuser.SelectUserFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setData((pelvero.app.chen.ui.fragment.selectuser.SelectUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only marks bit 0x2, and executeBindings does nothing for that bit. mClick is read when a
     * click happens, so a new handler takes effect without rebinding any view.
     */
    public void setClick(@Nullable pelvero.app.chen.ui.fragment.selectuser.SelectUserFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is within mask 0xd, so a new view model makes executeBindings re-read searchText,
     * move the LiveData observation to it and reset the EditText's text.
     */
    public void setData(@Nullable pelvero.app.chen.ui.fragment.selectuser.SelectUserViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when an observed local field reports a change. Field 0 is data.searchText; any other
     * id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataSearchText((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, the id a LiveData change arrives with, after marking bit
     * 0x1 so the next pass refreshes the text.
     */
    private boolean onChangeDataSearchText(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataSearchText, int fieldId) {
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
        // Snapshots the dirty bits and clears them under the lock, so changes arriving during this
        // pass set fresh bits and get their own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pelvero.app.chen.ui.fragment.selectuser.SelectUserFragment.ProxyClick click = mClick;
        java.lang.String dataSearchTextGetValue = null;
        pelvero.app.chen.ui.fragment.selectuser.SelectUserViewModel data = mData;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataSearchText = null;

        // Mask 0xd is 0x1 | 0x4 | 0x8: a searchText change, a new view model or a full rebind. For
        // example, setData alone leaves 0x4, and 0x4 & 0xd = 0x4, so this runs. setClick alone
        // leaves 0x2, and 0x2 & 0xd = 0, so it is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (data != null) {
                    // read data.searchText
                    dataSearchText = data.getSearchText();
                }
                // Moves the observation of field 0 to the current LiveData, or drops it when data
                // or searchText is null. This way a replaced view model's old LiveData no longer
                // triggers rebinds.
                updateLiveDataRegistration(0, dataSearchText);


                if (dataSearchText != null) {
                    // read data.searchText.getValue()
                    dataSearchTextGetValue = dataSearchText.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The value stays null when data, searchText or its value is missing, and is passed on
            // as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSelectSearch, dataSearchTextGetValue);
        }
        // The text watcher and both click listeners are attached only when 0x8 is set, that is
        // after invalidateAll, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSelectSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSelectSearchandroidTextAttrChanged);
            this.ivDismiss.setOnClickListener(mCallback135);
            this.tvDismiss.setOnClickListener(mCallback136);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        pelvero.app.chen.ui.fragment.selectuser.SelectUserFragment.ProxyClick click = mClick;



        switch(sourceId) {
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.dis();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.clear();
                }
                break;
            }
        }
    }

}
