/*
 * Connects the account login layout to an AccountViewModel and an AccountActivity.ProxyClick. Six
 * LiveData values of the model are observed in local slots 0 to 5. Each change to them, like
 * setData, setClick or invalidateAll, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits and refreshes only the views whose masks
 * match. The phone field, the code field and the agreement checkbox bind both ways, with three
 * inverse listeners writing user input back into the model. Twelve OnClickListener instances carry
 * ids 1 to 12 into _internalCallbackOnClick, which calls the matching ProxyClick method when a
 * click proxy is set.
 */
package pelvero.app.chen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.checkbox.MaterialCheckBox;

import pelvero.app.chen.R;
import pelvero.app.chen.generated.callback.OnClickListener;
import pelvero.app.chen.ui.page.login.account.AccountActivity;
import pelvero.app.chen.ui.page.login.account.AccountViewModel;

import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData;
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData;

/**
 * Implementing OnClickListener.Listener lets every clickable view share one dispatch method, keyed
 * by the id each listener was built with.
 */
public class ActivityAccountBindingImpl extends ActivityAccountBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 17 to 21 for views that have an id but no binding expression,
     * so mapBindings can still place them in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView backIcon;
    @Nullable
    private final android.view.View.OnClickListener onClickBack;
    @Nullable
    private final android.view.View.OnClickListener onClickClearNum;
    @Nullable
    private final android.view.View.OnClickListener onClickEye;
    @Nullable
    private final android.view.View.OnClickListener onClickClearPwd;
    @Nullable
    private final android.view.View.OnClickListener onClickCheck;
    @Nullable
    private final android.view.View.OnClickListener onClickUserAgreement;
    @Nullable
    private final android.view.View.OnClickListener onClickPrivacy;
    @Nullable
    private final android.view.View.OnClickListener onClickLogin;
    @Nullable
    private final android.view.View.OnClickListener onClickCode;
    @Nullable
    private final android.view.View.OnClickListener onClickForget;
    @Nullable
    private final android.view.View.OnClickListener onClickLogWx;
    @Nullable
    private final android.view.View.OnClickListener onClickJc;

    static {
        sIncludes = null;
        // The slot numbers must match the casts in the private constructor, where for example slot
        // 20 becomes btnLogin.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 17);
        sViewsWithIds.put(R.id.rl, 18);
        sViewsWithIds.put(R.id.v, 19);
        sViewsWithIds.put(R.id.btn_login, 20);
        sViewsWithIds.put(R.id.ll_other, 21);
    }

    // Inverse Binding Event Handlers
    private InverseBindingListener agreementCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checkbox state back into data.check
            boolean callbackArg_0 = cbAgreement.isChecked();
            // data
            AccountViewModel data = mData;
            // data.check != null
            boolean dataCheckJavaLangObjectNull = false;
            // data.check
            me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataCheck = null;
            // data != null
            boolean dataJavaLangObjectNull = false;

            // If the model or its check LiveData is null, the new checkbox state is dropped rather
            // than stored, and the next rebind with a real model overwrites the checkbox.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataCheck = data.getCheck();

                dataCheckJavaLangObjectNull = (dataCheck) != (null);
                if (dataCheckJavaLangObjectNull) {

                    dataCheck.setValue(((callbackArg_0) ? (true) : (false)));
                }
            }
        }
    };
    /**
     * Despite the field name etCode, the text goes into data.pwd. executeBindings reads from the
     * same LiveData, so the two form a round trip.
     */
    private InverseBindingListener codeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered text back into data.pwd
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // data.pwd
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataPwd = null;
            // data
            AccountViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.pwd != null
            boolean dataPwdJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataPwd = data.getPwd();

                dataPwdJavaLangObjectNull = (dataPwd) != (null);
                if (dataPwdJavaLangObjectNull) {

                    dataPwd.setValue(((callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs on each text change in etPhone, after setTextWatcher installs it, and pushes the full
     * current string into data.phone.
     */
    private InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered text back into data.phone
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // data.phone != null
            boolean dataPhoneJavaLangObjectNull = false;
            // data.phone
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataPhone = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            AccountViewModel data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataPhone = data.getPhone();

                dataPhoneJavaLangObjectNull = (dataPhone) != (null);
                if (dataPhoneJavaLangObjectNull) {

                    // Setting the LiveData notifies the binding through slot 1, which marks bit
                    // 0x2. The later setText call finds the text unchanged, because
                    // TextViewBindingAdapter skips equal content, so the cursor does not jump and
                    // the watcher does not loop.
                    dataPhone.setValue(((callbackArg_0)));
                }
            }
        }
    };
    /**
     * These views carry binding expressions or click listeners but no id, so they are reachable
     * only through their slot in the mapped array.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView9;
    /**
     * Bit layout: 0x1 canLogin, 0x2 phone, 0x4 clear_pwd, 0x8 pwd, 0x10 check, 0x20 clear, 0x40
     * data variable, 0x100 click variable, 0x200 full rebind. Bits 0x400 to 0x8000 are set only on
     * a local copy during executeBindings. The initial -1 is replaced by invalidateAll at the end
     * of the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * The layout has 22 binding slots (0 to 21). mapBindings walks the inflated tree once and
     * fills them from view tags and from sViewsWithIds.
     */
    public ActivityAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 6 reserves one observable slot for each LiveData that executeBindings
        // registers with updateLiveDataRegistration(0..5).
        super(bindingComponent, root, 6
            , (CardView) bindings[20]
            , (MaterialCheckBox) bindings[8]
            , (EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (LinearLayout) bindings[21]
            , (RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[19]
            );
        // The views carried marker tags so mapBindings could find them; clearing the tags
        // afterwards leaves them free for other use.
        this.cbAgreement.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.ivEye.setTag(null);
        this.ivPhone.setTag(null);
        this.ivWechat.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backIcon = (android.widget.ImageView) bindings[1];
        this.backIcon.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvForget.setTag(null);
        this.tvOld.setTag(null);
        // Tags the root with this binding so bind() on the same view can return it instead of
        // creating a second binding.
        setRootTag(root);
        // listeners
        onClickJc = new OnClickListener(this, 12);
        // The second argument is the sourceId handed back to _internalCallbackOnClick; for example
        // 8 is installed on mboundView12 and dispatches to login().
        onClickLogin = new OnClickListener(this, 8);
        onClickBack = new OnClickListener(this, 1);
        onClickCode = new OnClickListener(this, 9);
        onClickCheck = new OnClickListener(this, 5);
        onClickClearNum = new OnClickListener(this, 2);
        onClickForget = new OnClickListener(this, 10);
        onClickUserAgreement = new OnClickListener(this, 6);
        onClickEye = new OnClickListener(this, 3);
        onClickClearPwd = new OnClickListener(this, 4);
        onClickLogWx = new OnClickListener(this, 11);
        onClickPrivacy = new OnClickListener(this, 7);
        // Must run last, once every view field and listener exists, because the first
        // executeBindings installs listeners on all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the flags with the full-rebind bit. Every mask in
                // executeBindings includes 0x200, so the next pass refreshes every view and
                // installs the listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the click bit that no view block tests, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The ids 3, 5 and 2 are the bindable-property ids for data, view and click. An unknown id
     * returns false so a caller can tell the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setData((pelvero.app.chen.ui.page.login.account.AccountViewModel) variable);
        }
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else if (2 == variableId) {
            setClick((pelvero.app.chen.ui.page.login.account.AccountActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable pelvero.app.chen.ui.page.login.account.AccountViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x40 is part of every LiveData mask, so swapping the model re-reads all six
            // LiveData values and re-registers observers on the new objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Stores the reference without touching mDirtyFlags or notifying listeners.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable AccountActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Click handlers read mClick when tapped, so a new proxy takes effect on the next tap
            // even though no view update depends on this bit.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration, so case n matches the
     * LiveData registered as n. Unknown slots return false, and no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataCanLogin((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeDataPhone((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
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
    private boolean onChangeDataCanLogin(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataCanLogin, int fieldId) {
        // fieldId 0 is the whole-object change reported for a LiveData value update. Returning
        // true makes the base class request a rebind, and the bit 0x1 limits that pass to the
        // canLogin views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPhone(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataClearPwd(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataClearPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPwd(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCheck(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataClear(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataClear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread after requestRebind. Every view update is guarded by a mask of the
     * bits that can change it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock means a change that lands during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data.clear_pwd.value
        boolean dataClearPwdValue = false;
        // data.pwd.value
        java.lang.String dataPwdValue = null;
        // data.clear.value
        boolean dataClearValue = false;
        // clear ? View.VISIBLE : View.INVISIBLE
        int clearViewVISIBLEViewINVISIBLE = 0;
        // data
        pelvero.app.chen.ui.page.login.account.AccountViewModel data = mData;
        // clear_pwd ? View.VISIBLE : View.INVISIBLE
        int clearPwdViewVISIBLEViewINVISIBLE = 0;
        // canLogin ? View.INVISIBLE : View.VISIBLE
        int canLoginViewINVISIBLEViewVISIBLE = 0;
        // data.canLogin
        BooleanLiveData dataCanLogin = null;
        // data.clear
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataClear = null;
        // data.phone
        StringLiveData dataPhone = null;
        // data.check
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataCheck = null;
        // data.pwd
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataPwd = null;
        // data.check.value
        boolean dataCheckValue = false;
        // data.canLogin.value
        boolean dataCanLoginValue = false;
        // !data.canLogin.value
        boolean notDataCanLoginValue = false;
        // data.phone.value
        java.lang.String dataPhoneValue = null;
        // data.clear_pwd
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataClearPwd = null;


        // 0x27f covers the six LiveData bits, the data bit and the full-rebind bit. Only a
        // click-variable change (0x100) alone skips all value reads.
        if ((dirtyFlags & 0x27fL) != 0) {


            // 0x241 is the full-rebind, data and canLogin bits. For example, a setData call sets
            // 0x40, and 0x40 & 0x241 is nonzero, so this block runs.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (data != null) {
                        // read data.canLogin
                        dataCanLogin = data.getCanLogin();
                    }
                    // Re-registration moves the observer to the current LiveData. Passing null,
                    // when data is null, leaves slot 0 without an observer.
                    updateLiveDataRegistration(0, dataCanLogin);


                    // safeUnbox turns a null Boolean into false. So with no model or an unset
                    // value, canLogin is treated as false: mboundView11 becomes VISIBLE and
                    // mboundView12 becomes unfocusable and unclickable.
                    if (dataCanLogin != null) {
                        // read data.canLogin.value
                        dataCanLoginValue = ViewDataBinding.safeUnbox(dataCanLogin.getValue());
                    }
                    // read !data.canLogin.value
                    notDataCanLoginValue = !dataCanLoginValue;
                // Records which branch the visibility choice took, in the local copy of the flags
                // only.
                if((dirtyFlags & 0x241L) != 0) {
                    if(notDataCanLoginValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read canLogin ? View.INVISIBLE : View.VISIBLE
                    canLoginViewINVISIBLEViewVISIBLE = ((notDataCanLoginValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Same pattern for phone in slot 1. A null LiveData or value leaves dataPhoneValue
            // null, and the adapter shows an empty field for it.
            if ((dirtyFlags & 0x242L) != 0) {

                    if (data != null) {
                        // read data.phone
                        dataPhone = data.getPhone();
                    }
                    updateLiveDataRegistration(1, dataPhone);


                    if (dataPhone != null) {
                        // read data.phone.value
                        dataPhoneValue = dataPhone.getValue();
                    }
            }
            // clear_pwd in slot 2 picks the visibility of mboundView6. When true it is VISIBLE;
            // false or missing gives INVISIBLE, so the view keeps its layout space.
            if ((dirtyFlags & 0x244L) != 0) {

                    if (data != null) {
                        // read data.clear_pwd
                        dataClearPwd = data.getClear_pwd();
                    }
                    updateLiveDataRegistration(2, dataClearPwd);


                    if (dataClearPwd != null) {
                        // read data.clear_pwd.value
                        dataClearPwdValue = ViewDataBinding.safeUnbox(dataClearPwd.getValue());
                    }
                if((dirtyFlags & 0x244L) != 0) {
                    if(dataClearPwdValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read clear_pwd ? View.VISIBLE : View.INVISIBLE
                    clearPwdViewVISIBLEViewINVISIBLE = ((dataClearPwdValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // pwd in slot 3 feeds the etCode text; its value is kept as a String without unboxing.
            if ((dirtyFlags & 0x248L) != 0) {

                    if (data != null) {
                        // read data.pwd
                        dataPwd = data.getPwd();
                    }
                    updateLiveDataRegistration(3, dataPwd);


                    if (dataPwd != null) {
                        // read data.pwd.value
                        dataPwdValue = dataPwd.getValue();
                    }
            }
            // check in slot 4. A null value unboxes to false, which leaves the agreement box
            // unchecked.
            if ((dirtyFlags & 0x250L) != 0) {

                    if (data != null) {
                        // read data.check
                        dataCheck = data.getCheck();
                    }
                    updateLiveDataRegistration(4, dataCheck);


                    if (dataCheck != null) {
                        // read data.check.value
                        dataCheckValue = ViewDataBinding.safeUnbox(dataCheck.getValue());
                    }
            }
            // clear in slot 5 picks the visibility of mboundView3 in the same way as clear_pwd.
            if ((dirtyFlags & 0x260L) != 0) {

                    if (data != null) {
                        // read data.clear
                        dataClear = data.getClear();
                    }
                    updateLiveDataRegistration(5, dataClear);


                    if (dataClear != null) {
                        // read data.clear.value
                        dataClearValue = ViewDataBinding.safeUnbox(dataClear.getValue());
                    }
                if((dirtyFlags & 0x260L) != 0) {
                    if(dataClearValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read clear ? View.VISIBLE : View.INVISIBLE
                    clearViewVISIBLEViewINVISIBLE = ((dataClearValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }

        // setChecked only calls through when the state differs. The write back by
        // agreementCheckedListener therefore does not start a second change event.
        if ((dirtyFlags & 0x250L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbAgreement, dataCheckValue);
        }
        // Listeners and watchers are installed only on a full rebind, which in this class comes
        // from invalidateAll. Later model or proxy changes reuse the same listener objects.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAgreement, (CompoundButton.OnCheckedChangeListener)null, agreementCheckedListener);
            // Only the after-change hook is used, passing codeTextListener; the three null hooks
            // install nothing.
            TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);
            this.ivEye.setOnClickListener(onClickEye);
            this.ivPhone.setOnClickListener(onClickJc);
            this.ivWechat.setOnClickListener(onClickLogWx);
            this.backIcon.setOnClickListener(onClickBack);
            this.mboundView10.setOnClickListener(onClickPrivacy);
            this.mboundView3.setOnClickListener(onClickClearNum);
            this.mboundView6.setOnClickListener(onClickClearPwd);
            this.mboundView7.setOnClickListener(onClickCheck);
            this.mboundView9.setOnClickListener(onClickUserAgreement);
            this.tvForget.setOnClickListener(onClickForget);
            this.tvOld.setOnClickListener(onClickCode);
        }
        // etCode is refreshed when pwd, the model or everything changed. Equal text is skipped by
        // the adapter, which keeps the caret where the user left it.
        if ((dirtyFlags & 0x248L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, dataPwdValue);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, dataPhoneValue);
        }
        // One canLogin value drives three effects: the overlay view's visibility, focusability,
        // and whether the login view accepts clicks.
        if ((dirtyFlags & 0x241L) != 0) {

            this.mboundView11.setVisibility(canLoginViewINVISIBLEViewVISIBLE);
            this.mboundView12.setFocusable(dataCanLoginValue);
            // setOnClick installs onClickLogin and sets clickable from the flag. With canLogin
            // false the listener stays attached, but the view does not respond to taps.
            ViewBindingAdapter.setOnClick(this.mboundView12, onClickLogin, dataCanLoginValue);
        }
        // Visibility of the number-clearing view follows data.clear, computed above only when
        // 0x260 matched.
        if ((dirtyFlags & 0x260L) != 0) {

            this.mboundView3.setVisibility(clearViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            this.mboundView6.setVisibility(clearPwdViewVISIBLEViewINVISIBLE);
        }
    }

    /**
     * sourceId is the id given to each OnClickListener in the constructor: 1 back, 2 clear_num, 3
     * eye, 4 clear_pwd, 5 check, 6 userAgreement, 7 privacy, 8 login, 9 code, 10 forget, 11 logWX,
     * 12 jc. An id outside 1 to 12 does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // click
                pelvero.app.chen.ui.page.login.account.AccountActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                // A tap before setClick, or after it was set to null, is ignored instead of
                // throwing.
                if (clickJavaLangObjectNull) {

                click.back();
                }
                break;
            }
            case 2: {
                // click
                pelvero.app.chen.ui.page.login.account.AccountActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                click.clear_num();
                }
                break;
            }
            case 3: {
                // click
                pelvero.app.chen.ui.page.login.account.AccountActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                click.eye();
                }
                break;
            }
            case 4: {
                // click
                pelvero.app.chen.ui.page.login.account.AccountActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                click.clear_pwd();
                }
                break;
            }
            case 5: {
                // click
                pelvero.app.chen.ui.page.login.account.AccountActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                // Invoked from taps on mboundView7, the row around the checkbox. The checkbox's
                // own state still reaches the model through agreementCheckedListener.
                click.check();
                }
                break;
            }
            case 6: {
                // click
                pelvero.app.chen.ui.page.login.account.AccountActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                click.userAgreement();
                }
                break;
            }
            case 7: {
                // click
                pelvero.app.chen.ui.page.login.account.AccountActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                click.privacy();
                }
                break;
            }
            case 8: {
                // click
                pelvero.app.chen.ui.page.login.account.AccountActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                // Reached only while mboundView12 is clickable, which the canLogin binding
                // controls.
                click.login();
                }
                break;
            }
            case 9: {
                // click
                pelvero.app.chen.ui.page.login.account.AccountActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                // Wired to tvOld, not to etCode.
                click.code();
                }
                break;
            }
            case 10: {
                // click
                pelvero.app.chen.ui.page.login.account.AccountActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                click.forget();
                }
                break;
            }
            case 11: {
                // click
                pelvero.app.chen.ui.page.login.account.AccountActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                click.logWX();
                }
                break;
            }
            case 12: {
                // click
                pelvero.app.chen.ui.page.login.account.AccountActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                // Wired to ivPhone; the ProxyClick method is jc.
                click.jc();
                }
                break;
            }
        }
    }
}
