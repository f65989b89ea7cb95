/*
 * Binds a tips panel's views to a BookTipsViewModel and a BookTipsFragment.ProxyClick. The title
 * and button TextViews show two StringLiveData values, and the dismiss image and go text pass
 * clicks to the click proxy. Setters and LiveData change events set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under a lock and updates only
 * the views whose bits are set. Edits go back the other way: two InverseBindingListener fields
 * write the TextView text into the same LiveData.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelvero.app.chen.R;

/**
 * Implementing Listener lets both OnClickListener instances route their clicks to
 * _internalCallbackOnClick, each tagged with its own source id.
 */
public class FragmentBookTipsBindingImpl extends FragmentBookTipsBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id and put in fixed slots of the
        // bindings array: rv goes to slot 4 and v goes to slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.v, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback166;
    private final View.OnClickListener mCallback167;

    public FragmentBookTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-element array. Slot 0 is the root ConstraintLayout, slots 1 to 3
        // are the tagged views (tvTitle, ivDismiss, tvGo), and slots 4 and 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBookTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observer slots this binding uses: slot 0 for data.title and slot
        // 1 for data.btn, the same ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // The tags used to find these views during mapping are cleared once the views are stored
        // in fields.
        this.ivDismiss.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGo.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback166 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 for
        // ivDismiss and 2 for tvGo.
        mCallback167 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        // Schedules the first full binding pass. It must come after the listeners are built,
        // because that pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit, and every mask tested in executeBindings
                // (0x1b, 0x19, 0x1a, 0x10) includes it. So one full invalidation refreshes both
                // texts and reattaches the listeners. Assigning instead of OR-ing drops other
                // pending bits, which 0x10 already covers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including bit 0x4 from setClick, which no view
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the click proxy and id 3 is the view model. Any other id is ignored and
        // reported by returning false. An object of the wrong type for a known id throws
        // ClassCastException from the cast.
        if (2 == variableId) {
            setClick((pelvero.app.chen.ui.fragment.book.tips.BookTipsFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setData((pelvero.app.chen.ui.fragment.book.tips.BookTipsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable pelvero.app.chen.ui.fragment.book.tips.BookTipsFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 marks the proxy as changed, but no mask in executeBindings contains it. The
            // click callbacks read mClick when a click happens, not at bind time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setData(@Nullable pelvero.app.chen.ui.fragment.book.tips.BookTipsViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 is inside masks 0x19 and 0x1a. A new model therefore redoes both LiveData
            // registrations and rereads both texts, or clears them to null when Data is null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateLiveDataRegistration: 0 for the title
        // LiveData and 1 for the button LiveData. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTitle((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeDataBtn((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTitle(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataTitle, int fieldId) {
        // fieldId 0 is the whole-object change a LiveData update delivers. Setting bit 0x1 then
        // makes only the title branch of executeBindings run.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBtn(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataBtn, int fieldId) {
        // For example, a new button value sets 0x2. That bit matches mask 0x1a but not 0x19, so
        // only tvGo's text is rewritten.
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
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives during this
            // pass then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitleValue = null;
        pelvero.app.chen.ui.fragment.book.tips.BookTipsFragment.ProxyClick clickObject = mClick;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataTitle = null;
        pelvero.app.chen.ui.fragment.book.tips.BookTipsViewModel dataObject = mData;
        java.lang.String dataBtnValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataBtn = null;

        // 0x1b is the union of the title mask 0x19 and the button mask 0x1a. Neither LiveData is
        // read unless one of their bits is set.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (dataObject != null) {
                        // read data.title
                        dataTitle = dataObject.getTitle();
                    }
                    // Points observer slot 0 at the current title LiveData. When the model or its
                    // title is null, passing null drops the earlier observation.
                    updateLiveDataRegistration(0, dataTitle);


                if (dataTitle != null) {
                    // read data.title.value
                    dataTitleValue = dataTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (dataObject != null) {
                        // read data.btn
                        dataBtn = dataObject.getBtn();
                    }
                    // Same for observer slot 1 and the button LiveData.
                    updateLiveDataRegistration(1, dataBtn);


                if (dataBtn != null) {
                    // read data.btn.value
                    dataBtnValue = dataBtn.getValue();
                }
            }
        }
        // Click listeners and text watchers are attached only on a full invalidation, because they
        // never change for the life of the binding.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivDismiss.setOnClickListener(mCallback166);
            this.tvGo.setOnClickListener(mCallback167);
            // The last argument is the inverse listener, so user edits in tvGo reach data.btn.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // dataBtnValue stays null when the model, its btn or its value is null, and that
            // clears the shown text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGo, dataBtnValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitleValue);
        }
    }
    // callback impls: 1 Click.dis(), 2 Click.go()
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes by the source id given in the constructor. When mClick is null at click time, the
        // click does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.book.tips.BookTipsFragment.ProxyClick clickObject = mClick;



                clickJavaLangObjectNull = (clickObject) != (null);
                if (clickJavaLangObjectNull) {


                    clickObject.dis();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.book.tips.BookTipsFragment.ProxyClick clickObject = mClick;



                clickJavaLangObjectNull = (clickObject) != (null);
                if (clickJavaLangObjectNull) {


                    clickObject.go();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvGoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.btn.value
            //         is data.btn.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvGo);
            // data.btn
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataBtn = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.btn != null
            boolean dataBtnJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.fragment.book.tips.BookTipsViewModel dataObject = mData;



            // The edit is dropped when there is no model or no btn LiveData. Otherwise the current
            // text becomes the LiveData value, which, while observed, comes back through
            // onChangeDataBtn as bit 0x2.
            dataJavaLangObjectNull = (dataObject) != (null);
            if (dataJavaLangObjectNull) {


                dataBtn = dataObject.getBtn();

                dataBtnJavaLangObjectNull = (dataBtn) != (null);
                if (dataBtnJavaLangObjectNull) {




                    dataBtn.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors tvGoandroidTextAttrChanged, but for tvTitle and data.title.
     */
    private androidx.databinding.InverseBindingListener tvTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.title.value
            //         is data.title.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitle);
            // data.title
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataTitle = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.title != null
            boolean dataTitleJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.fragment.book.tips.BookTipsViewModel dataObject = mData;



            // With no model or title LiveData, the edit is discarded. While observed, setting the
            // value comes back as bit 0x1.
            dataJavaLangObjectNull = (dataObject) != (null);
            if (dataJavaLangObjectNull) {


                dataTitle = dataObject.getTitle();

                dataTitleJavaLangObjectNull = (dataTitle) != (null);
                if (dataTitleJavaLangObjectNull) {




                    dataTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.title
        flag 1 (0x2L): data.btn
        flag 2 (0x4L): click
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
