/*
 * Binds the select-circle fragment layout to a SelectCircleViewModel and a ProxyClick. Setters and
 * LiveData callbacks set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings
 * later takes those bits and re-reads only the affected values: it writes the search text into
 * etSelectSearch and uses hasSearch to show either rvLeft and rvRight or rvSearch. Typing in
 * etSelectSearch flows back into data.searchText through the inverse listener. The two dismiss
 * views route clicks through numbered OnClickListener callbacks into _internalCallbackOnClick,
 * which looks up mClick at click time.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelvero.app.chen.R;

public class FragmentSelectCircleBindingImpl extends FragmentSelectCircleBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id and placed at slots 7 to 10 of
        // the bindings array; slots 0 to 6 hold the views the layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl, 7);
        sViewsWithIds.put(R.id.tv_head, 8);
        sViewsWithIds.put(R.id.rl, 9);
        sViewsWithIds.put(R.id.iv, 10);
    }
    // views
    @NonNull
    private final pelvero.app.chen.weights.DisallowInterceptView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback302;
    @Nullable
    private final android.view.View.OnClickListener mCallback303;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSelectSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text watcher attached in executeBindings reports an edit: it copies the
        // EditText's current text into data.searchText, and does nothing if data or its searchText
        // is null.
        @Override
        public void onChange() {
            // Inverse of data.searchText.value()
            //         is data.searchText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSelectSearch);
            // localize variables for thread safety
            // data.searchText != null
            boolean dataSearchTextJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.fragment.selectcircle.SelectCircleViewModel data = mData;
            // data.searchText
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataSearchText = null;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataSearchText = data.getSearchText();

                dataSearchTextJavaLangObjectNull = (dataSearchText) != (null);
                if (dataSearchTextJavaLangObjectNull) {




                    // Setting the LiveData fires the observer registered at slot 0, which sets bit
                    // 0x1 and schedules a rebind; the setText adapter then finds the same text
                    // already in the field and leaves it alone, so the edit does not loop.
                    dataSearchText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentSelectCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 11 slots, enough for the indices 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSelectCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the number of observed LiveData slots: 0 for data.searchText and 1 for
        // data.hasSearch.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, leaving the
        // tag free for other use.
        this.etSelectSearch.setTag(null);
        this.ivDismiss.setTag(null);
        this.mboundView0 = (pelvero.app.chen.weights.DisallowInterceptView) bindings[0];
        this.mboundView0.setTag(null);
        this.rvLeft.setTag(null);
        this.rvRight.setTag(null);
        this.rvSearch.setTag(null);
        this.tvDismiss.setTag(null);
        setRootTag(root);
        // listeners
        mCallback302 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        mCallback303 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flag value with 0x20, which every mask in executeBindings
        // includes, so the first pass reads all values and also attaches the text watcher and
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 left by invalidateAll, means executeBindings has not
            // yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 3, 5 and 2 route to setData, setView and setClick; any other id returns
        // false, telling the caller this layout has no such variable.
        if (3 == variableId) {
            setData((pelvero.app.chen.ui.fragment.selectcircle.SelectCircleViewModel) variable);
        }
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else if (2 == variableId) {
            setClick((pelvero.app.chen.ui.fragment.selectcircle.SelectCircleFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable pelvero.app.chen.ui.fragment.selectcircle.SelectCircleViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is in both the 0x25 and 0x26 masks, so the next pass re-reads searchText and
            // hasSearch from the new ViewModel and moves both LiveData observers onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // Stores the view without setting a dirty bit or requesting a rebind.
        this.mView = View;
    }
    public void setClick(@Nullable pelvero.app.chen.ui.fragment.selectcircle.SelectCircleFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 lies outside every mask in executeBindings; the click target is read from
            // mClick each time a listener fires, so a new ProxyClick takes effect on the next
            // click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for searchText and 1 for
        // hasSearch; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSearchText((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeDataHasSearch((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSearchText(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataSearchText, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, sets bit 0x1; returning true tells
        // the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHasSearch(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataHasSearch, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSearchTextGetValue = null;
        boolean dataHasSearchGetValue = false;
        pelvero.app.chen.ui.fragment.selectcircle.SelectCircleViewModel data = mData;
        pelvero.app.chen.ui.fragment.selectcircle.SelectCircleFragment.ProxyClick click = mClick;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataSearchText = null;
        int viewViewVISIBLE = 0;
        int viewVISIBLE = 0;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataHasSearch = null;
        java.lang.Boolean dataHasSearchGetValue1 = null;
        boolean viewVISIBLE1 = false;

        if ((dirtyFlags & 0x27L) != 0) {



                // Runs for bits 0x1, 0x4 or 0x20. With data null, dataSearchText stays null, so
                // the registration below detaches any earlier observer and the field is given null
                // text.
                if ((dirtyFlags & 0x25L) != 0) {
                        if (data != null) {
                            // read data.searchText
                            dataSearchText = data.getSearchText();
                        }
                    updateLiveDataRegistration(0, dataSearchText);


                    if (dataSearchText != null) {
                        // read data.searchText.value()
                        dataSearchTextGetValue = dataSearchText.getValue();
                    }
                }
                if ((dirtyFlags & 0x26L) != 0) {

                        if (data != null) {
                            // read data.hasSearch
                            dataHasSearch = data.getHasSearch();
                        }
                    updateLiveDataRegistration(1, dataHasSearch);


                    if (dataHasSearch != null) {
                        // read data.hasSearch.value()
                        dataHasSearchGetValue1 = dataHasSearch.getValue();
                    }


                    // safeUnbox turns a null Boolean, such as an unset hasSearch, into false.
                    dataHasSearchGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataHasSearchGetValue1);
                    if((dirtyFlags & 0x26L) != 0) {
                        if(dataHasSearchGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // Example: hasSearch true gives GONE here, hiding rvLeft and rvRight; false or
                    // null gives VISIBLE.
                    viewVISIBLE = dataHasSearchGetValue ?
                            android.view.View.GONE :
                            android.view.View.VISIBLE;


                    viewVISIBLE1 = !(dataHasSearchGetValue);
                    if((dirtyFlags & 0x26L) != 0) {
                        if(viewVISIBLE1) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // This is the opposite of viewVISIBLE. With hasSearch true, viewVISIBLE1 is
                    // false and rvSearch becomes VISIBLE, so exactly one of the two list groups
                    // shows.
                    viewViewVISIBLE = viewVISIBLE1 ?
                            android.view.View.GONE :
                            android.view.View.VISIBLE;
                }
        }
        // batch finished

        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSelectSearch, dataSearchTextGetValue);
        }
        // Bit 0x20 is set only by invalidateAll, so the watcher and both click listeners are
        // attached on the first pass and again after any later invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSelectSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSelectSearchandroidTextAttrChanged);
            this.ivDismiss.setOnClickListener(mCallback302);
            this.tvDismiss.setOnClickListener(mCallback303);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.rvLeft.setVisibility(viewVISIBLE);
            this.rvRight.setVisibility(viewVISIBLE);
            this.rvSearch.setVisibility(viewViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        pelvero.app.chen.ui.fragment.selectcircle.SelectCircleFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // sourceId 1 comes from mCallback302 on ivDismiss and calls click.dis(); 2 comes from
        // mCallback303 on tvDismiss and calls click.clear(). With no ProxyClick set, or with any
        // other id, the click does nothing.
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
        flag 1 (0x2L): data.hasSearch
        flag 2 (0x4L): data
        flag 3 (0x8L): view
        flag 4 (0x10L): click
        flag 5 (0x20L): null
        flag 6 (0x40L): data.hasSearch.getValue() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): data.hasSearch.getValue() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): !data.hasSearch.getValue() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): !data.hasSearch.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
