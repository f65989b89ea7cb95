/*
 * Links the phone-message screen's views to a PhoneMsgViewModel and a ProxyClick, tracking pending
 * work in mDirtyFlags. Only one LiveData is observed, data.phone. Its value is written into
 * tvPhone, and text changes in tvPhone are written back by tvPhoneandroidTextAttrChanged. Clicks
 * on ivFinish and mboundView3 arrive in _internalCallbackOnClick, which calls back or submit on
 * the current mClick.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import pelvero.app.chen.BR;
import pelvero.app.chen.R;

public class ActivityPhoneMsgBindingImpl extends ActivityPhoneMsgBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 of the bindings array are found by view id; slots 0 to 3 hold the views the
        // layout binds.
        sViewsWithIds.put(R.id.iv_change, 4);
        sViewsWithIds.put(R.id.tv_phone_msg, 5);
        sViewsWithIds.put(R.id.card, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    /**
     * Writes tvPhone's current text into data.phone. The edit is dropped when mData or its phone
     * LiveData is null.
     */
    private InverseBindingListener tvPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.phone.getValue()
            //         is data.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhone);
            // localize variables for thread safety
            // data.phone != null
            boolean dataPhoneJavaLangObjectNull = false;
            // data.phone
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataPhone = null;
            // data
            pelvero.app.chen.ui.page.unbound.phone.phonemsg.PhoneMsgViewModel data = mData;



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

    public ActivityPhoneMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses seven slots, 0 to 6, matching the indices the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed LiveData slots; slot 0 is data.phone.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.ivFinish.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        mCallback119 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 phone, 0x2 click, 0x4 data and 0x8 full. 0x8 alone is enough
                // because both masks in executeBindings, 0xd and 0x8, include it.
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
        // Id 2 is click and id 3 is data; any other id returns false without storing anything.
        boolean variableSet = true;
        // click
        if (2 == variableId) {
            setClick((pelvero.app.chen.ui.page.unbound.phone.phonemsg.PhoneMsgActivity.ProxyClick) variable);
        }
        // data
        else if (3 == variableId) {
            setData((pelvero.app.chen.ui.page.unbound.phone.phonemsg.PhoneMsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable pelvero.app.chen.ui.page.unbound.phone.phonemsg.PhoneMsgActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 is in no mask of executeBindings, so this rebind changes no view. The new
            // handler is used from the next click on.
            mDirtyFlags |= 0x2L;
        }
        // click
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable pelvero.app.chen.ui.page.unbound.phone.phonemsg.PhoneMsgViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 is in mask 0xd, so the next pass re-reads data.phone from the new model and
            // moves the observer off the old one.
            mDirtyFlags |= 0x4L;
        }
        // data
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :{
                return onChangeDataPhone((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeDataPhone(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataPhone, int fieldId) {
        // A LiveData value change reports BR._all, which marks phone dirty with 0x1 and asks for a
        // rebind.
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
        // The flags are taken and cleared together under the lock, so bits set during the pass
        // start another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pelvero.app.chen.ui.page.unbound.phone.phonemsg.PhoneMsgActivity.ProxyClick click = mClick;
        pelvero.app.chen.ui.page.unbound.phone.phonemsg.PhoneMsgViewModel data = mData;
        java.lang.String dataPhoneGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataPhone = null;

        // 0xd is 0x8 | 0x4 | 0x1: a full pass, a new model or a phone change. For example,
        // setData(null) sets 0x4, leaves dataPhone null, unregisters slot 0 and passes a null text
        // to tvPhone.
        if ((dirtyFlags & 0xdL) != 0) {



                    if (data != null) {
                        // read data.phone
                        dataPhone = data.getPhone();
                    }
                    updateLiveDataRegistration(0, dataPhone);

                    if (dataPhone != null) {
                        // data.phone.getValue()
                        dataPhoneGetValue = dataPhone.getValue();
                    }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on the full pass; they read mClick and mData when they
            // fire.
            this.ivFinish.setOnClickListener(mCallback119);
            this.mboundView3.setOnClickListener(mCallback120);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, dataPhoneGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read at click time, and a null handler turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean dataBackJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.page.unbound.phone.phonemsg.PhoneMsgActivity.ProxyClick data = mClick;


                dataBackJavaLangObjectNull = (data) != (null);
                if (dataBackJavaLangObjectNull) {




                    data.back();
                }
                break;
            }
            case 2: {
                // click != null
                boolean dataSubmitJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.page.unbound.phone.phonemsg.PhoneMsgActivity.ProxyClick data = mClick;


                dataSubmitJavaLangObjectNull = (data) != (null);
                if (dataSubmitJavaLangObjectNull) {




                    data.submit();
                }
                break;
            }
        }
    }
}
