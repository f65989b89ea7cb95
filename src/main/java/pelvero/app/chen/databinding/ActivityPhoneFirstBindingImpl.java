/*
 * Connects the phone-first screen's views to a PhoneFirstViewModel and a ProxyClick handler.
 * Setters and LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under a lock, re-reads only the LiveData whose
 * bits are set, and pushes their values into the views. Text edited in etCode and mboundView2
 * flows back into the view model's code and phone LiveData through two inverse listeners. Clicks
 * on four views arrive in _internalCallbackOnClick, which reads mClick at click time and calls
 * back, getcode, submit or contact.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import pelvero.app.chen.BR;
import pelvero.app.chen.R;

public class ActivityPhoneFirstBindingImpl extends ActivityPhoneFirstBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 12 of the bindings array, so mapBindings can find these
        // views by id. The remaining slots, 0 to 7, are filled with the views the layout binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_change, 8);
        sViewsWithIds.put(R.id.tv_change, 9);
        sViewsWithIds.put(R.id.ll, 10);
        sViewsWithIds.put(R.id.rl, 11);
        sViewsWithIds.put(R.id.card, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback225;
    @Nullable
    private final android.view.View.OnClickListener mCallback223;
    @Nullable
    private final android.view.View.OnClickListener mCallback224;
    @Nullable
    private final android.view.View.OnClickListener mCallback222;
    /**
     * Pushes text typed into etCode back into data.code. If mData or its code LiveData is null,
     * the edit is dropped and the view model keeps its old value. It is attached once, during the
     * full pass of executeBindings.
     */
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.code.getValue()
            //         is data.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // data.code != null
            boolean dataCodeJavaLangObjectNull = false;
            // data.code
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataCode = null;
            // data
            pelvero.app.chen.ui.page.unbound.phone.phonefirst.PhoneFirstViewModel data = mData;



            dataCodeJavaLangObjectNull = (data) != (null);
            if (dataCodeJavaLangObjectNull) {




                dataCode = data.getCode();

                dataCodeJavaLangObjectNull = (dataCode) != (null);
                if (dataCodeJavaLangObjectNull) {




                    dataCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same as the etCode listener, but for mboundView2 and data.phone, with the same null
     * handling.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.phone.getValue()
            //         is data.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // data.phone != null
            boolean dataPhoneJavaLangObjectNull = false;
            // data.phone
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataPhone = null;
            // data
            pelvero.app.chen.ui.page.unbound.phone.phonefirst.PhoneFirstViewModel data = mData;



            dataPhoneJavaLangObjectNull = (data) != (null);
            if (dataPhoneJavaLangObjectNull) {




                dataPhone = data.getPhone();

                dataPhoneJavaLangObjectNull = (dataPhone) != (null);
                if (dataPhoneJavaLangObjectNull) {




                    dataPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPhoneFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array, indexed the way the
        // private constructor below casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed field slots, one per LiveData handled in onFieldChange: 0
        // isshow, 1 code, 2 canCode, 3 phone. The bindings slots passed here become the base
        // class's public view fields, in its parameter order.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Tags on the bound views are cleared once mapping is done, so only the root tag set by
        // setRootTag remains.
        this.etCode.setTag(null);
        this.ivFinish.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvGetCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback225 = new pelvero.app.chen.generated.callback.OnClickListener(this, 4);
        mCallback223 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        mCallback224 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        mCallback222 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, so every view gets its initial value and its listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them. 0x80 alone is enough because
                // every mask in executeBindings (0x9f, 0x91, 0x92, 0x94, 0x98, 0x80) contains it,
                // so one pass re-reads all four LiveData and re-attaches the listeners. The other
                // bits are 0x1 isshow, 0x2 code, 0x4 canCode, 0x8 phone, 0x10 data and 0x40 click.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x40 bit that only setClick sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 3, 5 and 2 are data, view and click. Any other id returns false, telling
        // the caller this layout has no such variable. A value of the wrong type fails with a
        // ClassCastException at the cast.
        boolean variableSet = true;
        // data
        if (3 == variableId) {
            setData((pelvero.app.chen.ui.page.unbound.phone.phonefirst.PhoneFirstViewModel) variable);
        }
        // view
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        // click
        else if (2 == variableId) {
            setClick((pelvero.app.chen.ui.page.unbound.phone.phonefirst.PhoneFirstActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable pelvero.app.chen.ui.page.unbound.phone.phonefirst.PhoneFirstViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x10 is in every LiveData mask, so a new view model makes the next pass read and
            // re-register all four of its LiveData, moving the observers off the old model.
            mDirtyFlags |= 0x10L;
        }
        // data
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the value: no dirty bit is set, and no notification or rebind follows.
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable pelvero.app.chen.ui.page.unbound.phone.phonefirst.PhoneFirstActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x40 appears in no mask of executeBindings, so this rebind updates no view. The
            // click handlers read mClick when a click arrives, so a new ProxyClick takes effect on
            // the next click.
            mDirtyFlags |= 0x40L;
        }
        // click
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Returning true
        // makes the base class schedule a rebind; returning false ignores the event.
        switch (localFieldId) {
            case 0 :{
                return onChangeDataIsshow((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            }
            case 1 :{
                return onChangeDataCode((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            }
            case 2 :{
                return onChangeDataCanCode((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            }
            case 3 :{
                return onChangeDataPhone((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeDataIsshow(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIsshow, int fieldId) {
        // Only a whole-object change (BR._all), which is what a LiveData value change reports,
        // marks isshow dirty with 0x1. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCode(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataCode, int fieldId) {
        // Marks code dirty with 0x2, under the same BR._all rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCanCode(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataCanCode, int fieldId) {
        // Marks canCode dirty with 0x4, under the same BR._all rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPhone(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataPhone, int fieldId) {
        // Marks phone dirty with 0x8, under the same BR._all rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step. A change that lands during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCodeGetValue = null;
        boolean dataIsshowInt817 = false;
        java.lang.String dataPhoneGetValue = null;
        // mData and mClick are read once, so the whole pass works on one consistent pair even if a
        // setter runs meanwhile.
        pelvero.app.chen.ui.page.unbound.phone.phonefirst.PhoneFirstViewModel data = mData;
        int dataIsshowInt8 = 0;
        pelvero.app.chen.ui.page.unbound.phone.phonefirst.PhoneFirstActivity.ProxyClick click = mClick;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataCanCode1 = null;
        boolean dataCanCodeAndroidDatabindingViewDataBindingSafeUnboxDataCanCode = false;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataPhone = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataCode = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIsshow = null;

        // 0x9f covers the four LiveData bits, the data bit and the full bit. Nothing is read from
        // the view model unless one of them is set.
        if ((dirtyFlags & 0x9fL) != 0) {


            // When data is null, dataIsshow stays null, and updateLiveDataRegistration drops any
            // earlier observer for slot 0.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (data != null) {
                        // read data.isshow
                        dataIsshow = data.getIsshow();
                    }
                    updateLiveDataRegistration(0, dataIsshow);
                    // data.isshow.getValue()
                    java.lang.Boolean dataIsshowGetValue = null;
                    if (dataIsshow != null) {
                        dataIsshowGetValue = dataIsshow.getValue();
                    }

                    // safeUnbox turns a null Boolean into false. For example, if isshow holds null
                    // or false, mboundView5 gets GONE and dataIsshowInt817 is true. If it holds
                    // true, mboundView5 gets VISIBLE and dataIsshowInt817 is false.
                    boolean dataIsshowGetValueAndroidDatabindingViewDataBindingSafeUnboxDataIsshowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsshowGetValue);
                if((dirtyFlags & 0x91L) != 0) {
                    if(dataIsshowGetValueAndroidDatabindingViewDataBindingSafeUnboxDataIsshowGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // data.isshow.getValue() ? VISIBLE : GONE
                    dataIsshowInt8 = ((dataIsshowGetValueAndroidDatabindingViewDataBindingSafeUnboxDataIsshowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    dataIsshowInt817 = !(dataIsshowGetValueAndroidDatabindingViewDataBindingSafeUnboxDataIsshowGetValue);
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (data != null) {
                        // read data.code
                        dataCode = data.getCode();
                    }
                    // Registering before reading means later setValue calls on data.code reach
                    // onFieldChange through slot 1.
                    updateLiveDataRegistration(1, dataCode);

                    if (dataCode != null) {
                        // data.code.getValue()
                        dataCodeGetValue = dataCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (data != null) {
                        // read data.canCode
                        dataCanCode1 = data.getCanCode();
                    }
                    updateLiveDataRegistration(2, dataCanCode1);
                    // data.canCode.getValue()
                    java.lang.Boolean dataCanCodeGetValue = null;

                    if (dataCanCode1 != null) {
                        dataCanCodeGetValue = dataCanCode1.getValue();
                    }
                        // A null canCode value unboxes to false, which leaves tvGetCode not
                        // clickable.
                        dataCanCodeAndroidDatabindingViewDataBindingSafeUnboxDataCanCode = androidx.databinding.ViewDataBinding.safeUnbox(dataCanCodeGetValue);
            }
            if ((dirtyFlags & 0x98L) != 0) {

                    if (data != null) {
                        // read data.phone
                        dataPhone = data.getPhone();
                    }
                    updateLiveDataRegistration(3, dataPhone);

                    if (dataPhone != null) {
                        // data.phone.getValue()
                        dataPhoneGetValue = dataPhone.getValue();
                    }
            }
        }
        // View updates run after all reads. Each one runs only when its own LiveData bit, the data
        // bit or the full bit is set, so a phone change (0x8) leaves etCode untouched.
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, dataCodeGetValue);
        }
        // Listeners are attached only on a full pass (0x80). They read mData and mClick when an
        // event fires, so setData and setClick do not need to re-attach them.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            this.ivFinish.setOnClickListener(mCallback222);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback225);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPhoneGetValue);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // mboundView5 and mboundView6 track isshow in opposite ways. When isshow is true,
            // mboundView5 is VISIBLE and mboundView6 loses focus and clickability, so submit (id
            // 3) cannot fire from it.
            this.mboundView5.setVisibility(dataIsshowInt8);
            this.mboundView6.setFocusable(dataIsshowInt817);
            // setOnClick sets both the listener and the clickable state. The listener stays
            // attached even when clickable is false.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView6, mCallback224, dataIsshowInt817);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // tvGetCode is clickable only while canCode holds true; a null or false value disables
            // it.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvGetCode, mCallback223, dataCanCodeAndroidDatabindingViewDataBindingSafeUnboxDataCanCode);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick at click time and does nothing if it is null, so clicks before
        // setClick, or after it is cleared, are ignored. The ids map as follows: 1 ivFinish calls
        // back, 2 tvGetCode calls getcode, 3 mboundView6 calls submit, 4 mboundView7 calls
        // contact.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean dataBackJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.page.unbound.phone.phonefirst.PhoneFirstActivity.ProxyClick data = mClick;


                dataBackJavaLangObjectNull = (data) != (null);
                if (dataBackJavaLangObjectNull) {




                    data.back();
                }
                break;
            }
            case 2: {
                // click
                pelvero.app.chen.ui.page.unbound.phone.phonefirst.PhoneFirstActivity.ProxyClick data = mClick;
                // click != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.getcode();
                }
                break;
            }
            case 3: {
                // click != null
                boolean dataSubmitJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.page.unbound.phone.phonefirst.PhoneFirstActivity.ProxyClick data = mClick;


                dataSubmitJavaLangObjectNull = (data) != (null);
                if (dataSubmitJavaLangObjectNull) {




                    data.submit();
                }
                break;
            }
            case 4: {
                // click != null
                boolean dataContactJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.page.unbound.phone.phonefirst.PhoneFirstActivity.ProxyClick data = mClick;


                dataContactJavaLangObjectNull = (data) != (null);
                if (dataContactJavaLangObjectNull) {




                    data.contact();
                }
                break;
            }
        }
    }
}
