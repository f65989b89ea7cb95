/*
 * Binds the layout's views to a CodeViewModel and a CodeActivity.ProxyClick. Eight LiveData values
 * on the model drive text, checked state, visibility and clickability of views, and edits to
 * etCode, etPhone, tvCode and cbAgreement flow back into four of those LiveData. Every change only
 * ORs a bit into mDirtyFlags under the object lock and asks for a rebind; executeBindings later
 * takes and clears those bits, re-reads just the affected LiveData, moves observers and updates
 * the matching views. Thirteen click listeners all route through _internalCallbackOnClick by
 * numeric id, which reads the current mClick at tap time. The constructor must map views and
 * create the listeners before invalidateAll, because only the first full pass (bit 0x800) attaches
 * them.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;

/**
 * Implements OnClickListener.Listener so each of the thirteen OnClickListener objects built in the
 * constructor calls back into _internalCallbackOnClick with its own id.
 */
public class ActivityCodeBindingImpl extends ActivityCodeBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no bound expressions to array slots 18 to 21, past the slots 0 to 17
     * that the constructor reads for bound views, so mapBindings can still place them in the
     * 22-slot array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 18);
        sViewsWithIds.put(R.id.v, 19);
        sViewsWithIds.put(R.id.btn_login, 20);
        sViewsWithIds.put(R.id.ll_other, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views without a field on the superclass are kept by array index; mboundView10 and
     * mboundView11 only receive click listeners, with ids 7 (userAgreement) and 8 (privacy).
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Only its visibility is bound: VISIBLE while canLogin unboxes to false, INVISIBLE while it is
     * true.
     */
    @NonNull
    private final android.view.View mboundView12;
    /**
     * Its focusability and clickability both follow canLogin, and a tap runs click id 9, which
     * calls login().
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shown only while clear is true; a tap runs click id 4, which calls clear().
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Shown only while clearCode is true; a tap runs click id 5, which calls clearCode().
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Has no bound value, only click id 6, which calls check().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback314;
    /**
     * Each callback field's suffix minus 313 gives the id passed to its OnClickListener; for
     * example mCallback326 is built with id 13 and ends in click.jc(), and mCallback314 with id 1
     * ends in click.back().
     */
    private final android.view.View.OnClickListener mCallback326;
    private final android.view.View.OnClickListener mCallback322;
    private final android.view.View.OnClickListener mCallback318;
    private final android.view.View.OnClickListener mCallback315;
    private final android.view.View.OnClickListener mCallback323;
    private final android.view.View.OnClickListener mCallback319;
    private final android.view.View.OnClickListener mCallback324;
    private final android.view.View.OnClickListener mCallback316;
    private final android.view.View.OnClickListener mCallback320;
    private final android.view.View.OnClickListener mCallback325;
    private final android.view.View.OnClickListener mCallback321;
    private final android.view.View.OnClickListener mCallback317;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbAgreementandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when cbAgreement's checked state changes: it reads the state and writes it into
        // data.check, and with no model or a null check LiveData the change is dropped and only
        // the view keeps it.
        @Override
        public void onChange() {
            // Inverse of data.check
            boolean dataCheck = cbAgreement.isChecked();
            // data.check != null
            boolean dataCheckJavaLangObjectNull = false;
            // data.check
            me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataCheck1 = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.page.login.code.CodeViewModel data = mData;



            // The model was read once into a local, so a setData on another thread cannot swap it
            // between this null test and the getCheck call.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataCheck1 = data.getCheck();

                dataCheckJavaLangObjectNull = (dataCheck1) != (null);
                if (dataCheckJavaLangObjectNull) {




                    // setValue on this LiveData may notify the observer in slot 3, which sets
                    // dirty bit 0x8 and schedules a pass that writes the same value back through
                    // CompoundButtonBindingAdapter.setChecked.
                    dataCheck1.setValue(((boolean) (dataCheck)));
                }
            }
        }
    };
    /**
     * Same pattern for etCode: its text, read as a String by getTextString, goes into data.code,
     * whose observer is slot 4 and dirty bit 0x10.
     */
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.code
            java.lang.String dataCode = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // data.code != null
            boolean dataCodeJavaLangObjectNull = false;
            // data.code
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataCode1 = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.page.login.code.CodeViewModel data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataCode1 = data.getCode();

                dataCodeJavaLangObjectNull = (dataCode1) != (null);
                if (dataCodeJavaLangObjectNull) {




                    dataCode1.setValue(((java.lang.String) (dataCode)));
                }
            }
        }
    };
    /**
     * Same pattern for etPhone: its text goes into data.phone, whose observer is slot 2 and dirty
     * bit 0x4.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.phone
            java.lang.String dataPhone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // data.phone != null
            boolean dataPhoneJavaLangObjectNull = false;
            // data.phone
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataPhone1 = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.page.login.code.CodeViewModel data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataPhone1 = data.getPhone();

                dataPhoneJavaLangObjectNull = (dataPhone1) != (null);
                if (dataPhoneJavaLangObjectNull) {




                    dataPhone1.setValue(((java.lang.String) (dataPhone)));
                }
            }
        }
    };
    /**
     * Same pattern for tvCode: its text goes into the getCode LiveData, a property read through
     * getGetCode, whose observer is slot 6 and dirty bit 0x40.
     */
    private androidx.databinding.InverseBindingListener tvCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getCode
            java.lang.String dataGetCode = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCode);
            // data.getCode != null
            boolean dataGetCodeJavaLangObjectNull = false;
            // data.getCode
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataGetCode1 = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.page.login.code.CodeViewModel data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataGetCode1 = data.getGetCode();

                dataGetCodeJavaLangObjectNull = (dataGetCode1) != (null);
                if (dataGetCodeJavaLangObjectNull) {




                    dataGetCode1.setValue(((java.lang.String) (dataGetCode)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 22-slot array: slots 0 to 17 for bound views found by
        // their tags, slots 18 to 21 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observer slots, matching localFieldId cases 0 to 7 in onFieldChange
        // and the ids given to updateLiveDataRegistration; the argument order decides which
        // superclass field gets which slot, so bindings[20], the btn_login entry, is the CardView.
        super(bindingComponent, root, 8
            , (androidx.cardview.widget.CardView) bindings[20]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            );
        // Clearing the tags removes the markers used to locate bound views, so every bound view is
        // left with no tag.
        this.cbAgreement.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.ivBack.setTag(null);
        this.ivPhone.setTag(null);
        this.ivWechat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCode.setTag(null);
        this.tvForget.setTag(null);
        this.tvLook.setTag(null);
        this.tvOld.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback314 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        mCallback326 = new pelvero.app.chen.generated.callback.OnClickListener(this, 13);
        mCallback322 = new pelvero.app.chen.generated.callback.OnClickListener(this, 9);
        mCallback318 = new pelvero.app.chen.generated.callback.OnClickListener(this, 5);
        mCallback315 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        mCallback323 = new pelvero.app.chen.generated.callback.OnClickListener(this, 10);
        mCallback319 = new pelvero.app.chen.generated.callback.OnClickListener(this, 6);
        mCallback324 = new pelvero.app.chen.generated.callback.OnClickListener(this, 11);
        mCallback316 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        mCallback320 = new pelvero.app.chen.generated.callback.OnClickListener(this, 7);
        mCallback325 = new pelvero.app.chen.generated.callback.OnClickListener(this, 12);
        mCallback321 = new pelvero.app.chen.generated.callback.OnClickListener(this, 8);
        mCallback317 = new pelvero.app.chen.generated.callback.OnClickListener(this, 4);
        // Runs last so the first pass finds every view and callback field assigned; it is what
        // sets 0x800, the only bit that attaches the listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so the all-ones start value and any pending
                // bits are dropped; 0x800 alone still passes every mask in executeBindings because
                // each mask includes it.
                mDirtyFlags = 0x800L;
        }
        // Only schedules a pass; views change when the pending bindings execute, not during this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a setClick call alone reports pending bindings until the next
            // pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id: 3 goes to setData, 5 to setView and 2 to setClick after a
     * cast, so an object of the wrong type for a matching id throws ClassCastException, while null
     * passes the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setData((pelvero.app.chen.ui.page.login.code.CodeViewModel) variable);
        }
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else if (2 == variableId) {
            setClick((pelvero.app.chen.ui.page.login.code.CodeActivity.ProxyClick) variable);
        }
        else {
            // Unknown ids change nothing and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable pelvero.app.chen.ui.page.login.code.CodeViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x100 is part of every per-property mask, so a new model makes the next pass
            // re-read all eight LiveData and move each observer to the new model's instances.
            mDirtyFlags |= 0x100L;
        }
        // Tells Observable listeners on this binding that variable id 3 changed, the same id
        // setVariable uses for data.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable pelvero.app.chen.ui.page.login.code.CodeActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x400 is outside the 0x9ff mask in executeBindings, so no view is redrawn for
            // it; the click listeners read mClick when tapped, so a new ProxyClick takes effect on
            // the next tap.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 canLogin, 1 clearCode,
        // 2 phone, 3 check, 4 code, 5 canCode, 6 getCode, 7 clear, and each handler sets bit 1
        // shifted left by its slot, for example slot 5 gives 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCanLogin((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeDataClearCode((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeDataPhone((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 3 :
                return onChangeDataCheck((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 4 :
                return onChangeDataCode((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 5 :
                return onChangeDataCanCode((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 6 :
                return onChangeDataGetCode((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 7 :
                return onChangeDataClear((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
        }
        // Unknown slots return false, so no rebind is requested for them.
        return false;
    }
    private boolean onChangeDataCanLogin(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataCanLogin, int fieldId) {
        // Only fieldId 0, the id LiveData changes arrive with, marks canLogin dirty; any other id
        // leaves the flags alone and returns false, which is the same rule the seven handlers
        // below follow.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataClearCode(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataClearCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPhone(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCheck(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCode(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCanCode(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataCanCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGetCode(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataGetCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataClear(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataClear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags inside the lock, so a change that arrives during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their null, false or zero defaults when their branch is skipped; each view
        // update below is guarded by the same mask as the read that fills its value, so a default
        // never reaches a view for an unread property.
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataCanLogin = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataCanLoginViewVISIBLEINVISIBLE = 0;
        java.lang.Boolean dataCanLoginGetValue1 = null;
        boolean dataCanLoginGetValue = false;
        java.lang.Boolean dataCheckGetValue = null;
        pelvero.app.chen.ui.page.login.code.CodeViewModel data = mData;
        java.lang.String dataCode = null;
        pelvero.app.chen.ui.page.login.code.CodeActivity.ProxyClick click = mClick;
        java.lang.String dataPhone = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataClearViewVISIBLEINVISIBLE = 0;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataCanCode = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataGetCode = null;
        java.lang.Boolean dataClearGetValue1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataCanCodeGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxDataClearCodeViewVISIBLEINVISIBLE = 0;
        java.lang.String dataGetCodeGetValue = null;
        java.lang.Boolean dataCanCodeGetValue1 = null;
        boolean dataClearGetValue = false;
        java.lang.Boolean dataClearCodeGetValue1 = null;
        boolean dataClearCodeGetValue = false;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataClearCode = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataClear = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataPhone1 = null;
        java.lang.String dataCodeGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataCode1 = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataCheck = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataCheckGetValue = false;

        // 0x9ff covers the eight LiveData bits, the data bit 0x100 and the full-invalidate bit
        // 0x800; a pass with only 0x400 set skips every read.
        if ((dirtyFlags & 0x9ffL) != 0) {


            // Mask 0x901 is the canLogin bit 0x1 plus the data bit 0x100 plus the invalidate bit
            // 0x800, and each branch below follows the same shape with its own property bit.
            if ((dirtyFlags & 0x901L) != 0) {

                    // read data.canLogin
                    dataCanLogin = null;

                if (data != null) {
                    // read data.canLogin
                    dataCanLogin = data.getCanLogin();
                }
                // Moves the slot 0 observer to the current LiveData, or removes it when null, so
                // LiveData from a replaced model no longer marks this binding dirty.
                updateLiveDataRegistration(0, dataCanLogin);


                // Example: canLogin holding null or false unboxes to false, so mboundView12
                // becomes VISIBLE and mboundView13 is neither focusable nor clickable; true gives
                // INVISIBLE and enables both.
                if (dataCanLogin != null) {
                    // read data.canLogin.getValue()
                    dataCanLoginGetValue1 = dataCanLogin.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.canLogin.getValue())
                dataCanLoginGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataCanLoginGetValue1);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(data.canLogin.getValue()) ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxDataCanLoginViewVISIBLEINVISIBLE = ((!dataCanLoginGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // Records which way the value went only in the local dirtyFlags copy, 0x20000 for
                // false and 0x10000 for true; mDirtyFlags is not touched.
                if ((dirtyFlags & 0x901L) != 0) {
                    if(!dataCanLoginGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // Mask 0x908; a null model, null LiveData or null value all unbox to false, which
            // leaves cbAgreement unchecked.
            if ((dirtyFlags & 0x908L) != 0) {

                    // read data.check
                    dataCheck = null;

                if (data != null) {
                    // read data.check
                    dataCheck = data.getCheck();
                }
                // Slot 3 here must match case 3 in onFieldChange, or check changes would mark the
                // wrong bit.
                updateLiveDataRegistration(3, dataCheck);


                if (dataCheck != null) {
                    // read data.check.getValue()
                    dataCheckGetValue = dataCheck.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.check.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataCheckGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataCheckGetValue);
            }
            // Mask 0x910; with no model or no value, dataCode stays null and etCode later receives
            // null text.
            if ((dirtyFlags & 0x910L) != 0) {

                    // read data.code
                    dataCode1 = null;

                if (data != null) {
                    // read data.code
                    dataCode1 = data.getCode();
                }
                // Slot 4 ties code changes to bit 0x10 through onChangeDataCode.
                updateLiveDataRegistration(4, dataCode1);


                if (dataCode1 != null) {
                    // read data.code.getValue()
                    dataCodeGetValue = dataCode1.getValue();
                }
                dataCode = dataCodeGetValue;
            }
            // Mask 0x980; mboundView5 is VISIBLE only when clear unboxes to true, so null counts
            // as hidden.
            if ((dirtyFlags & 0x980L) != 0) {

                    // read data.clear
                    dataClear = null;

                if (data != null) {
                    // read data.clear
                    dataClear = data.getClear();
                }
                updateLiveDataRegistration(7, dataClear);


                if (dataClear != null) {
                    // read data.clear.getValue()
                    dataClearGetValue1 = dataClear.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.clear.getValue())
                dataClearGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataClearGetValue1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.clear.getValue()) ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxDataClearViewVISIBLEINVISIBLE = (androidx.databinding.ViewDataBinding.safeUnbox(dataClearGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // Local-only record of the outcome: 0x2000 when clear is true, 0x1000 when false.
                if ((dirtyFlags & 0x980L) != 0) {
                    if(dataClearGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Mask 0x902; mboundView7 is VISIBLE only when clearCode unboxes to true.
            if ((dirtyFlags & 0x902L) != 0) {

                    // read data.clearCode
                    dataClearCode = null;

                if (data != null) {
                    // read data.clearCode
                    dataClearCode = data.getClearCode();
                }
                updateLiveDataRegistration(1, dataClearCode);


                if (dataClearCode != null) {
                    // read data.clearCode.getValue()
                    dataClearCodeGetValue1 = dataClearCode.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.clearCode.getValue())
                dataClearCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataClearCodeGetValue1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.clearCode.getValue()) ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxDataClearCodeViewVISIBLEINVISIBLE = (androidx.databinding.ViewDataBinding.safeUnbox(dataClearCodeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // Local-only record of the outcome: 0x8000 when clearCode is true, 0x4000 when
                // false.
                if ((dirtyFlags & 0x902L) != 0) {
                    if(dataClearCodeGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Mask 0x904; dataPhone stays null when the model or the LiveData is missing.
            if ((dirtyFlags & 0x904L) != 0) {

                    // read data.phone
                    dataPhone1 = null;

                if (data != null) {
                    // read data.phone
                    dataPhone1 = data.getPhone();
                }
                updateLiveDataRegistration(2, dataPhone1);


                if (dataPhone1 != null) {
                    // read data.phone.getValue()
                    dataPhone = dataPhone1.getValue();
                }
            }
            // Mask 0x920; a null canCode unboxes to false, which leaves tvCode not clickable.
            if ((dirtyFlags & 0x920L) != 0) {

                    // read data.canCode
                    dataCanCode = null;

                if (data != null) {
                    // read data.canCode
                    dataCanCode = data.getCanCode();
                }
                updateLiveDataRegistration(5, dataCanCode);


                if (dataCanCode != null) {
                    // read data.canCode.getValue()
                    dataCanCodeGetValue1 = dataCanCode.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.canCode.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataCanCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataCanCodeGetValue1);
            }
            // Mask 0x940; getCode is a LiveData property read through getGetCode, and its String
            // value becomes tvCode's text.
            if ((dirtyFlags & 0x940L) != 0) {

                    // read data.getCode
                    dataGetCode = null;

                if (data != null) {
                    // read data.getCode
                    dataGetCode = data.getGetCode();
                }
                updateLiveDataRegistration(6, dataGetCode);


                if (dataGetCode != null) {
                    // read data.getCode.getValue()
                    dataGetCodeGetValue = dataGetCode.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x901L) != 0) {

            this.mboundView12.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataCanLoginViewVISIBLEINVISIBLE);
            // Focusability takes the unboxed canLogin directly, so it matches the clickable flag
            // set on the same view further down.
            this.mboundView13.setFocusable(dataCanLoginGetValue);
        }
        if ((dirtyFlags & 0x908L) != 0) {

            // Runs under the same 0x908 mask as the read, so the checkbox is only rewritten when
            // check or the model changed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgreement, androidxDatabindingViewDataBindingSafeUnboxDataCheckGetValue);
        }
        if ((dirtyFlags & 0x980L) != 0) {

            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataClearViewVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataClearCodeViewVISIBLEINVISIBLE);
        }
        // Listeners and text watchers attach only on a full invalidation, first set by the
        // constructor; they are the same objects each time, so passes without 0x800 leave them in
        // place.
        if ((dirtyFlags & 0x800L) != 0) {

            // Installs the inverse listener with no separate OnCheckedChangeListener, so every
            // checkbox toggle reaches data.check.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAgreement, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbAgreementandroidCheckedAttrChanged);
            // The text watchers carry only the inverse listener, so edits in etCode and etPhone
            // are pushed into data.code and data.phone and nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            // Fixed click wiring: ivBack id 1, ivPhone id 13, ivWechat id 12, mboundView10 id 7,
            // mboundView11 id 8, mboundView5 id 4, mboundView7 id 5 and mboundView8 id 6.
            this.ivBack.setOnClickListener(mCallback314);
            this.ivPhone.setOnClickListener(mCallback326);
            this.ivWechat.setOnClickListener(mCallback325);
            this.mboundView10.setOnClickListener(mCallback320);
            this.mboundView11.setOnClickListener(mCallback321);
            this.mboundView5.setOnClickListener(mCallback317);
            this.mboundView7.setOnClickListener(mCallback318);
            this.mboundView8.setOnClickListener(mCallback319);
            // tvCode's watcher feeds the getCode LiveData, the same value that sets its text under
            // mask 0x940.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCodeandroidTextAttrChanged);
            // tvForget runs id 11 (forget), tvLook id 2 (look) and tvOld id 10 (old).
            this.tvForget.setOnClickListener(mCallback324);
            this.tvLook.setOnClickListener(mCallback315);
            this.tvOld.setOnClickListener(mCallback323);
        }
        if ((dirtyFlags & 0x910L) != 0) {

            // Writes the code value read in this pass, which may be null when the model or
            // LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, dataCode);
        }
        if ((dirtyFlags & 0x904L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, dataPhone);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            // mboundView13 gets its listener here rather than in the 0x800 block because its
            // clickable flag follows canLogin and has to be reapplied whenever canLogin or the
            // model changes.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView13, mCallback322, dataCanLoginGetValue);
        }
        if ((dirtyFlags & 0x940L) != 0) {

            // Under mask 0x940 only, so tvCode's text is rewritten just when getCode or the model
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, dataGetCodeGetValue);
        }
        if ((dirtyFlags & 0x920L) != 0) {

            // tvCode runs id 3 (code) and its clickable flag follows canCode, so it is reapplied
            // under mask 0x920.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvCode, mCallback316, androidxDatabindingViewDataBindingSafeUnboxDataCanCodeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        pelvero.app.chen.ui.page.login.code.CodeActivity.ProxyClick click = mClick;



        // sourceId is the id each OnClickListener was built with, and every case checks click for
        // null, so taps before setClick or after setClick(null) do nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.back();
                }
                break;
            }
            case 13: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.jc();
                }
                break;
            }
            // User taps reach id 9 while canLogin makes mboundView13 clickable.
            case 9: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clearCode();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.look();
                }
                break;
            }
            case 10: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.old();
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.check();
                }
                break;
            }
            case 11: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.forget();
                }
                break;
            }
            // User taps reach id 3 while canCode makes tvCode clickable.
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.code();
                }
                break;
            }
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.userAgreement();
                }
                break;
            }
            case 12: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.logWX();
                }
                break;
            }
            case 8: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.privacy();
                }
                break;
            }
            // Id 4 comes from mboundView5, which is only visible while clear is true.
            case 4: {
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
        flag 0 (0x1L): data.canLogin
        flag 1 (0x2L): data.clearCode
        flag 2 (0x4L): data.phone
        flag 3 (0x8L): data.check
        flag 4 (0x10L): data.code
        flag 5 (0x20L): data.canCode
        flag 6 (0x40L): data.getCode
        flag 7 (0x80L): data.clear
        flag 8 (0x100L): data
        flag 10 (0x400L): click
        flag 11 (0x800L): null
        flag 12 (0x1000L): data.clear.getValue() is false
        flag 13 (0x2000L): data.clear.getValue() is true
        flag 14 (0x4000L): data.clearCode.getValue() is false
        flag 15 (0x8000L): data.clearCode.getValue() is true
        flag 16 (0x10000L): data.canLogin.getValue() is true
        flag 17 (0x20000L): data.canLogin.getValue() is false
    flag mapping end*/
}
