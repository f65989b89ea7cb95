/*
 * Connects a screen's views to a NumberViewModel and a NumberActivity.ProxyClick. Setters and
 * LiveData observers set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits under the object lock, reads only the LiveData whose bits are set,
 * re-registers observers on them, and pushes text, checked state, visibility and clickability into
 * the views. Three inverse listeners carry user edits from the two text fields and the checkbox
 * back into the view model's LiveData. Twelve click listeners each carry a source id into
 * _internalCallbackOnClick, which calls the matching ProxyClick method.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.page.login.number.NumberActivity;
import pelvero.app.chen.ui.page.login.number.NumberViewModel;

import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData;
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData;

/**
 * Implementing the Listener interface lets every OnClickListener made in the constructor call back
 * into _internalCallbackOnClick with its own source id.
 */
public class ActivityNumberBindingImpl extends ActivityNumberBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get slots 17 to 21 in the array that
        // mapBindings fills. The private constructor reads those same slots, so btn_login at slot
        // 20 becomes the CardView argument and ll_other at 21 the LinearLayout argument; the
        // numbers here and there must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 17);
        sViewsWithIds.put(R.id.rl, 18);
        sViewsWithIds.put(R.id.v, 19);
        sViewsWithIds.put(R.id.btn_login, 20);
        sViewsWithIds.put(R.id.ll_other, 21);
    }
    /**
     * Copies the checkbox state into Data.check when the user toggles it. If mData or its check
     * LiveData is null, the toggle is dropped and the view model keeps its old value.
     */
    private InverseBindingListener cbAgreementandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Data.check
            boolean check = cbAgreement.isChecked();
            // Data is not null
            boolean DataJavaLangObjectNull = false;
            // Data
            NumberViewModel Data = mData;
            // Data.check != null
            boolean DataCheckJavaLangObjectNull = false;
            // Data.check
            BooleanLiveData DataCheck = null;



            DataJavaLangObjectNull = (Data) != (null);
            if (DataJavaLangObjectNull) {




                DataCheck = Data.getCheck();

                DataCheckJavaLangObjectNull = (DataCheck) != (null);
                if (DataCheckJavaLangObjectNull) {




                    DataCheck.setValue(((boolean) (check)));
                }
            }
        }
    };
    /**
     * Copies the phone field's text into Data.uid on every text change, with the same null guards
     * as the checkbox listener: no view model or no uid LiveData means the edit is not stored.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Data.uid
            String textString = TextViewBindingAdapter.getTextString(etPhone);
            // Data is not null
            boolean DataJavaLangObjectNull = false;
            // Data
            NumberViewModel Data = mData;
            // Data.uid != null
            boolean DataUidJavaLangObjectNull = false;
            // Data.uid
            StringLiveData DataUid = null;



            DataJavaLangObjectNull = (Data) != (null);
            if (DataJavaLangObjectNull) {




                DataUid = Data.getUid();

                DataUidJavaLangObjectNull = (DataUid) != (null);
                if (DataUidJavaLangObjectNull) {




                    DataUid.setValue(((String) (textString)));
                }
            }
        }
    };
    /**
     * Same write-back for the password field into Data.pwd; getTextString returns the field's text
     * as a String, so an emptied field stores an empty string rather than null.
     */
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Data.pwd
            String textString = TextViewBindingAdapter.getTextString(etPwd);
            // Data is not null
            boolean DataJavaLangObjectNull = false;
            // Data
            NumberViewModel Data = mData;
            // Data.pwd != null
            boolean DataPwdJavaLangObjectNull = false;
            // Data.pwd
            StringLiveData DataPwd = null;



            DataJavaLangObjectNull = (Data) != (null);
            if (DataJavaLangObjectNull) {




                DataPwd = Data.getPwd();

                DataPwdJavaLangObjectNull = (DataPwd) != (null);
                if (DataPwdJavaLangObjectNull) {




                    DataPwd.setValue(((String) (textString)));
                }
            }
        }
    };
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with bound expressions but no id are kept here; the number in each name is the slot of
     * the bindings array it was read from, e.g. mboundView13 is bindings[13].
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback237;
    /**
     * Each listener's source id is its name's number minus 230, e.g. mCallback237 carries id 7 and
     * mCallback242 id 12; that id picks the case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback233;
    private final android.view.View.OnClickListener mCallback241;
    private final android.view.View.OnClickListener mCallback238;
    private final android.view.View.OnClickListener mCallback234;
    private final android.view.View.OnClickListener mCallback242;
    private final android.view.View.OnClickListener mCallback239;
    private final android.view.View.OnClickListener mCallback235;
    private final android.view.View.OnClickListener mCallback231;
    private final android.view.View.OnClickListener mCallback236;
    private final android.view.View.OnClickListener mCallback232;
    private final android.view.View.OnClickListener mCallback240;

    /**
     * mapBindings walks the root view and fills a 22-entry array, slots 0 to 21, which the private
     * constructor then casts into typed view fields.
     */
    public ActivityNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed up is the count of LiveData slots, 0 to 5, that updateLiveDataRegistration and
     * onFieldChange use. Each cast throws ClassCastException if a slot holds a different view type
     * than expected.
     */
    private ActivityNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[20]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[19]
            );
        // Each located view's tag is reset to null once the view is stored, so the lookup tags do
        // not stay on the views.
        this.cbAgreement.setTag(null);
        this.etPhone.setTag(null);
        this.etPwd.setTag(null);
        this.ivEye.setTag(null);
        this.ivPhone.setTag(null);
        this.ivUser.setTag(null);
        this.ivWechat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvForget.setTag(null);
        // setRootTag ties this binding to root, so the library can hand back this same binding for
        // that view instead of building a new one.
        setRootTag(root);
        // listeners
        mCallback237 = new pelvero.app.chen.generated.callback.OnClickListener(this, 7);
        mCallback233 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        mCallback241 = new pelvero.app.chen.generated.callback.OnClickListener(this, 11);
        mCallback238 = new pelvero.app.chen.generated.callback.OnClickListener(this, 8);
        mCallback234 = new pelvero.app.chen.generated.callback.OnClickListener(this, 4);
        mCallback242 = new pelvero.app.chen.generated.callback.OnClickListener(this, 12);
        mCallback239 = new pelvero.app.chen.generated.callback.OnClickListener(this, 9);
        mCallback235 = new pelvero.app.chen.generated.callback.OnClickListener(this, 5);
        mCallback231 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        mCallback236 = new pelvero.app.chen.generated.callback.OnClickListener(this, 6);
        mCallback232 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        mCallback240 = new pelvero.app.chen.generated.callback.OnClickListener(this, 10);
        // invalidateAll sets 0x200, which every mask in executeBindings contains, so the first
        // pass both attaches the listeners and binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any bits already pending; nothing is lost
                // because 0x200 alone already passes every test in executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and onFieldChange use when writing the flags,
            // so the check sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3 and 2 are the ones setData and setClick pass to notifyPropertyChanged, and 5
        // selects setView; any other id changes nothing and returns false. A value of the wrong
        // type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setData((pelvero.app.chen.ui.page.login.number.NumberViewModel) variable);
        }
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else if (2 == variableId) {
            setClick((NumberActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable NumberViewModel Data) {
        // Setting 0x40, which all six read masks include, makes the next pass read every LiveData
        // of the new model and move each observer slot onto it.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // Only stores the view: no dirty bit is set and executeBindings never reads mView, so this
        // triggers no view update.
        this.mView = View;
    }
    public void setClick(@Nullable NumberActivity.ProxyClick Click) {
        // Sets 0x100, which no mask in executeBindings tests; a new handler still takes effect
        // because each click case reads mClick at the moment of the click.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true makes the
        // base class schedule a rebind, while false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCanLogin((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeDataUid((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeDataClearPwd((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 3 :
                return onChangeDataPwd((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 4 :
                return onChangeDataCheck((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 5 :
                return onChangeDataClear((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, Data.canLogin. Each slot handler reacts only to fieldId 0, the id a LiveData value
     * change arrives with, and sets bit 1 shifted by the slot number, here 0x1.
     */
    private boolean onChangeDataCanLogin(BooleanLiveData DataCanLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, Data.uid, bit 0x2; drives the phone field's text.
     */
    private boolean onChangeDataUid(StringLiveData DataUid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, Data.clear_pwd, bit 0x4; drives the visibility of mboundView7.
     */
    private boolean onChangeDataClearPwd(BooleanLiveData DataClearPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, Data.pwd, bit 0x8; drives the password field's text.
     */
    private boolean onChangeDataPwd(StringLiveData DataPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, Data.check, bit 0x10; drives the checkbox state.
     */
    private boolean onChangeDataCheck(BooleanLiveData DataCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, Data.clear, bit 0x20; drives the visibility of ivUser and mboundView4 together.
     */
    private boolean onChangeDataClear(BooleanLiveData DataClear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while the views are
            // being updated sets fresh bits for another pass instead of being wiped at the end.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pelvero.app.chen.ui.page.login.number.NumberViewModel Data = mData;
        pelvero.app.chen.ui.page.login.number.NumberActivity.ProxyClick Click = mClick;
        BooleanLiveData liveDataCanLogin = null;
        StringLiveData liveDataUid = null;
        java.lang.String DataUidGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLiveDataClearPwdGetValue = false;
        StringLiveData liveDataPwd = null;
        java.lang.String DataPwdGetValue = null;
        int bindingKernelDataClearPwdIntEquals0Int4Int0 = 0;
        BooleanLiveData liveDataCheck = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLiveDataCheckGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLiveDataCanLoginGetValue = false;
        BooleanLiveData liveDataClearPwd = null;
        BooleanLiveData liveDataClear = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLiveDataClearGetValue = false;
        int viewVISIBLEInt0View8Int4 = 0;
        int bindingKernelDataCanLoginIntEquals0Int4Int0 = 0;

        // 0x27f is bits 0 to 6 plus 0x200, so a pass caused only by setClick (0x100) skips every
        // read below.
        if ((dirtyFlags & 0x27fL) != 0) {


            // Each block runs when its own slot bit, the Data bit 0x40 or the initial 0x200 is
            // set. For example, a canLogin change sets 0x1: 0x1 & 0x241 is nonzero while 0x1 &
            // 0x242 is zero, so only canLogin is read again.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (Data != null) {
                        // read Data.canLogin
                        liveDataCanLogin = Data.getCanLogin();
                    }
                    // Re-registering moves slot 0's observer onto whatever LiveData the current
                    // model returns. With a null model the slot gets null and the values keep
                    // their defaults: false, null text and the false-case visibility.
                    updateLiveDataRegistration(0, liveDataCanLogin);


                    // safeUnbox turns a null Boolean into false, so a LiveData that holds no value
                    // counts as false.
                    if (liveDataCanLogin != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(Data.canLogin.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxLiveDataCanLoginGetValue = androidx.databinding.ViewDataBinding.safeUnbox(liveDataCanLogin.getValue());
                    }
                // canLogin true makes mboundView12 INVISIBLE, so it still takes space, and false
                // shows it; the same value sets focus and clickability of mboundView13 further
                // down.
                if ((dirtyFlags & 0x241L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxLiveDataCanLoginGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read Data.canLogin.getValue() ? View.INVISIBLE : View.VISIBLE
                    bindingKernelDataCanLoginIntEquals0Int4Int0 = ((androidxDatabindingViewDataBindingSafeUnboxLiveDataCanLoginGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    if (Data != null) {
                        // read Data.uid
                        liveDataUid = Data.getUid();
                    }
                    updateLiveDataRegistration(1, liveDataUid);


                    if (liveDataUid != null) {
                        // read Data.uid.getValue()
                        DataUidGetValue = liveDataUid.getValue();
                    }
            }
            if ((dirtyFlags & 0x244L) != 0) {

                    if (Data != null) {
                        // read Data.clear_pwd
                        liveDataClearPwd = Data.getClear_pwd();
                    }
                    updateLiveDataRegistration(2, liveDataClearPwd);


                    if (liveDataClearPwd != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(Data.clear_pwd.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxLiveDataClearPwdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(liveDataClearPwd.getValue());
                    }
                // clear_pwd true shows mboundView7 and false makes it INVISIBLE, the reverse of
                // the canLogin mapping above.
                if ((dirtyFlags & 0x244L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxLiveDataClearPwdGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read Data.clear_pwd.getValue() ? View.VISIBLE : View.INVISIBLE
                    bindingKernelDataClearPwdIntEquals0Int4Int0 = ((androidxDatabindingViewDataBindingSafeUnboxLiveDataClearPwdGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x248L) != 0) {

                    if (Data != null) {
                        // read Data.pwd
                        liveDataPwd = Data.getPwd();
                    }
                    updateLiveDataRegistration(3, liveDataPwd);


                    if (liveDataPwd != null) {
                        // read Data.pwd.getValue()
                        DataPwdGetValue = liveDataPwd.getValue();
                    }
            }
            if ((dirtyFlags & 0x250L) != 0) {

                    if (Data != null) {
                        // read Data.check
                        liveDataCheck = Data.getCheck();
                    }
                    updateLiveDataRegistration(4, liveDataCheck);


                    if (liveDataCheck != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(Data.check.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxLiveDataCheckGetValue = androidx.databinding.ViewDataBinding.safeUnbox(liveDataCheck.getValue());
                    }
            }
            if ((dirtyFlags & 0x260L) != 0) {

                    if (Data != null) {
                        // read Data.clear
                        liveDataClear = Data.getClear();
                    }
                    updateLiveDataRegistration(5, liveDataClear);


                    if (liveDataClear != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(Data.clear.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxLiveDataClearGetValue = androidx.databinding.ViewDataBinding.safeUnbox(liveDataClear.getValue());
                    }
                // Data.clear true shows ivUser and mboundView4 together, and false makes both
                // INVISIBLE.
                if ((dirtyFlags & 0x260L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxLiveDataClearGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Data.clear.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewVISIBLEInt0View8Int4 = ((androidxDatabindingViewDataBindingSafeUnboxLiveDataClearGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x250L) != 0) {

            // The checkbox follows Data.check; the adapter leaves the box alone when it already
            // has that state, so the value written back by the checked listener does not toggle it
            // again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgreement, androidxDatabindingViewDataBindingSafeUnboxLiveDataCheckGetValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Listener wiring runs only on the pass started by invalidateAll; a later setData
            // keeps the same listeners, which read mData when each event happens.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAgreement, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbAgreementandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            this.ivEye.setOnClickListener(mCallback234);
            this.ivPhone.setOnClickListener(mCallback242);
            this.ivUser.setOnClickListener(mCallback232);
            this.ivWechat.setOnClickListener(mCallback241);
            this.mboundView1.setOnClickListener(mCallback231);
            this.mboundView10.setOnClickListener(mCallback237);
            this.mboundView11.setOnClickListener(mCallback238);
            this.mboundView4.setOnClickListener(mCallback233);
            this.mboundView7.setOnClickListener(mCallback235);
            this.mboundView8.setOnClickListener(mCallback236);
            this.tvForget.setOnClickListener(mCallback240);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            // The adapter compares with the current text and returns early when they are equal, so
            // echoing the user's own edit back through Data.uid does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, DataUidGetValue);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, DataPwdGetValue);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            this.ivUser.setVisibility(viewVISIBLEInt0View8Int4);
            this.mboundView4.setVisibility(viewVISIBLEInt0View8Int4);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.mboundView12.setVisibility(bindingKernelDataCanLoginIntEquals0Int4Int0);
            this.mboundView13.setFocusable(androidxDatabindingViewDataBindingSafeUnboxLiveDataCanLoginGetValue);
            // setOnClick attaches the listener and then sets clickable to the canLogin value. With
            // canLogin false, mboundView13 keeps mCallback239 but takes no clicks, so login is not
            // called.
            ViewBindingAdapter.setOnClick(this.mboundView13, mCallback239, androidxDatabindingViewDataBindingSafeUnboxLiveDataCanLoginGetValue);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            this.mboundView7.setVisibility(bindingKernelDataClearPwdIntEquals0Int4Int0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick when the click happens and does nothing if it is null; an unknown
        // id matches no case. Ids map to views as wired in executeBindings: 1 mboundView1, 2
        // ivUser, 3 mboundView4, 4 ivEye, 5 mboundView7, 6 mboundView8, 7 mboundView10, 8
        // mboundView11, 9 mboundView13, 10 tvForget, 11 ivWechat, 12 ivPhone.
        switch(sourceId) {
            case 1: {
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                pelvero.app.chen.ui.page.login.number.NumberActivity.ProxyClick Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.back();
                }
                break;
            }
            case 2: {
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                pelvero.app.chen.ui.page.login.number.NumberActivity.ProxyClick Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.user();
                }
                break;
            }
            // Id 3 comes from mboundView4, which Data.clear shows and hides together with ivUser.
            case 3: {
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                pelvero.app.chen.ui.page.login.number.NumberActivity.ProxyClick Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.clear_num();
                }
                break;
            }
            case 4: {
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                pelvero.app.chen.ui.page.login.number.NumberActivity.ProxyClick Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.eye();
                }
                break;
            }
            // Id 5 comes from mboundView7, the view whose visibility follows Data.clear_pwd.
            case 5: {
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                pelvero.app.chen.ui.page.login.number.NumberActivity.ProxyClick Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.clear_pwd();
                }
                break;
            }
            case 6: {
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                pelvero.app.chen.ui.page.login.number.NumberActivity.ProxyClick Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.check();
                }
                break;
            }
            case 7: {
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                pelvero.app.chen.ui.page.login.number.NumberActivity.ProxyClick Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.userAgreement();
                }
                break;
            }
            case 8: {
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                pelvero.app.chen.ui.page.login.number.NumberActivity.ProxyClick Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.privacy();
                }
                break;
            }
            // Id 9 arrives only while mboundView13 is clickable, which follows Data.canLogin.
            case 9: {
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                pelvero.app.chen.ui.page.login.number.NumberActivity.ProxyClick Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.login();
                }
                break;
            }
            case 10: {
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                pelvero.app.chen.ui.page.login.number.NumberActivity.ProxyClick Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.forget();
                }
                break;
            }
            case 11: {
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                pelvero.app.chen.ui.page.login.number.NumberActivity.ProxyClick Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.logWX();
                }
                break;
            }
            case 12: {
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                pelvero.app.chen.ui.page.login.number.NumberActivity.ProxyClick Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.phone();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DataCanLogin
        flag 1 (0x2L): DataUid
        flag 2 (0x4L): DataClearPwd
        flag 3 (0x8L): DataPwd
        flag 4 (0x10L): DataCheck
        flag 5 (0x20L): DataClear
        flag 6 (0x40L): Data
        flag 7 (0x80L): View
        flag 8 (0x100L): Click
        flag 9 (0x200L): null
    flag mapping end*/
}
