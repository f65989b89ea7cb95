/*
 * Binds the password-reset screen's layout to a ForgetViewModel and a ForgetActivity.ProxyClick.
 * Fifteen LiveData fields of the view model, plus the included title binding, drive edit-text
 * contents, visibility, text colours and clickability, while text watchers push user edits back
 * into the LiveData. Each setter or observed change ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then copies and clears those bits, re-reads only the sources whose bit
 * (or the data or invalidate-all bit) is set, re-registers their observers and applies the new
 * values to the views. Clicks from six views arrive through OnClickListener wrappers tagged 1 to 6
 * and are routed by _internalCallbackOnClick to the current ProxyClick.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;

/**
 * Implementing the OnClickListener.Listener interface lets the single _internalCallbackOnClick
 * method serve all six click wrappers. Each wrapper is created in the constructor with its own
 * source id, and that id tells the method which view was clicked.
 */
public class ActivityForgetBindingImpl extends ActivityForgetBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one include on this screen: binding slot 0, the root layout, contains the
     * title layout. Its binding object is stored at slot 20 of the 21-slot array that mapBindings
     * fills, which is why the constructor casts bindings[20] to TitleBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings collects no extra views by id; the bindings array is filled only from
     * the layout's binding tags and from the include.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {20},
            new int[] { R.layout.title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView11 and mboundView14 are toggled together by istwo, mboundView18 by isshow and
     * mboundView3 by isone. mboundView19 shows the submit text and feeds it back two-way. These
     * views have no field in the base class, so they are held here.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // variables
    private final android.view.View.OnClickListener mCallback285;
    /**
     * The numbers in these names do not match the source ids. mCallback282 carries id 1
     * (tvGetCode), 283 carries id 2 (ivClear), 284 id 3 (ivClearCode), 285 id 4 (ivClearPwd), 286
     * id 5 (ivClearPwdConfirm) and 287 id 6 (btnBound). When tracing a click, look up the id
     * passed in the constructor, not the name.
     */
    private final android.view.View.OnClickListener mCallback286;
    private final android.view.View.OnClickListener mCallback283;
    private final android.view.View.OnClickListener mCallback284;
    private final android.view.View.OnClickListener mCallback282;
    private final android.view.View.OnClickListener mCallback287;
        /**
         * Two-way path for etCode: whenever its text changes, the current text is copied into
         * data.code. mData and the LiveData are read into locals once, so the null checks and the
         * write use the same references even if setData runs meanwhile. If either is null the edit
         * is dropped and the model is not updated.
         */
        private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of data.code.value
                //         is data.code.setValue((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
                // localize variables for thread safety
                // data
                pelvero.app.chen.ui.page.login.forget.ForgetViewModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data.code
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataCode = null;
                // data.code != null
                boolean dataCodeJavaLangObjectNull = false;



                // mData is null until setData is called, so typing before then changes only the
                // EditText and nothing in the model.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    dataCode = data.getCode();

                    dataCodeJavaLangObjectNull = (dataCode) != (null);
                    if (dataCodeJavaLangObjectNull) {




                        // Writing the value notifies the LiveData's observers, and this binding
                        // observes data.code as local field 5. That marks bit 0x20 and leads to
                        // another pass that pushes the same string back into etCode; the setText
                        // adapter leaves the view alone when its content already matches, so the
                        // cursor is not reset and the cycle ends there.
                        dataCode.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        /**
         * Same inverse path for etPhone: edits go into data.phone, which this binding observes as
         * local field 12 (dirty bit 0x1000), so the forward pass re-reads it after each edit.
         */
        private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of data.phone.value
                //         is data.phone.setValue((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
                // localize variables for thread safety
                // data.phone != null
                boolean dataPhoneJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                pelvero.app.chen.ui.page.login.forget.ForgetViewModel data = mData;
                // data.phone
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataPhone = null;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    dataPhone = data.getPhone();

                    dataPhoneJavaLangObjectNull = (dataPhone) != (null);
                    if (dataPhoneJavaLangObjectNull) {




                        dataPhone.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        /**
         * Same inverse path for etPwd: edits go into data.pwd, observed as local field 2 (dirty
         * bit 0x4).
         */
        private androidx.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of data.pwd.value
                //         is data.pwd.setValue((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
                // localize variables for thread safety
                // data.pwd != null
                boolean dataPwdJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data.pwd
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataPwd = null;
                // data
                pelvero.app.chen.ui.page.login.forget.ForgetViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    dataPwd = data.getPwd();

                    dataPwdJavaLangObjectNull = (dataPwd) != (null);
                    if (dataPwdJavaLangObjectNull) {




                        dataPwd.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        /**
         * Same inverse path for etPwdConfirm: edits go into data.pwdconfirm, observed as local
         * field 1 (dirty bit 0x2).
         */
        private androidx.databinding.InverseBindingListener etPwdConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of data.pwdconfirm.value
                //         is data.pwdconfirm.setValue((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwdConfirm);
                // localize variables for thread safety
                // data
                pelvero.app.chen.ui.page.login.forget.ForgetViewModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data.pwdconfirm != null
                boolean dataPwdconfirmJavaLangObjectNull = false;
                // data.pwdconfirm
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataPwdconfirm = null;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    dataPwdconfirm = data.getPwdconfirm();

                    dataPwdconfirmJavaLangObjectNull = (dataPwdconfirm) != (null);
                    if (dataPwdconfirmJavaLangObjectNull) {




                        dataPwdconfirm.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        /**
         * Inverse path for mboundView19, a TextView rather than an EditText, into data.submit
         * (local field 10). A TextWatcher also fires on programmatic setText, so the forward
         * binding of data.submit into this view writes the same string straight back. The next
         * forward pass finds identical text, the setText adapter skips it, and the round trip
         * stops.
         */
        private androidx.databinding.InverseBindingListener mboundView19androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of data.submit.value
                //         is data.submit.setValue((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView19);
                // localize variables for thread safety
                // data
                pelvero.app.chen.ui.page.login.forget.ForgetViewModel data = mData;
                // data.submit != null
                boolean dataSubmitJavaLangObjectNull = false;
                // data.submit
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataSubmit = null;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    dataSubmit = data.getSubmit();

                    dataSubmitJavaLangObjectNull = (dataSubmit) != (null);
                    if (dataSubmitJavaLangObjectNull) {




                        dataSubmit.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        /**
         * Inverse path for tvGetCode into data.phonestate (local field 8). As with mboundView19,
         * it fires when the forward binding sets the label, so the value written back equals the
         * one just read.
         */
        private androidx.databinding.InverseBindingListener tvGetCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of data.phonestate.value
                //         is data.phonestate.setValue((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvGetCode);
                // localize variables for thread safety
                // data.phonestate
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataPhonestate = null;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                pelvero.app.chen.ui.page.login.forget.ForgetViewModel data = mData;
                // data.phonestate != null
                boolean dataPhonestateJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    dataPhonestate = data.getPhonestate();

                    dataPhonestateJavaLangObjectNull = (dataPhonestate) != (null);
                    if (dataPhonestateJavaLangObjectNull) {




                        dataPhonestate.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. mapBindings walks the inflated root view and fills a 21-entry array
     * indexed by the layout's binding tags, with the title include at slot 20, then hands it to
     * the private constructor.
     */
    public ActivityForgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * 16 is the count of observable local field ids, 0 to 15, that the base class tracks and that
     * onFieldChange dispatches on. The casts below must follow the base class constructor's
     * parameter order; each array index is the view's tag number in the layout.
     */
    private ActivityForgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[9]
            , (pelvero.app.chen.databinding.TitleBinding) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // The binding tags were needed only by mapBindings to find these views; once each view is
        // captured in a field they are cleared.
        this.btnBound.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.etPwd.setTag(null);
        this.etPwdConfirm.setTag(null);
        this.ivClear.setTag(null);
        this.ivClearCode.setTag(null);
        this.ivClearPwd.setTag(null);
        this.ivClearPwdConfirm.setTag(null);
        this.ivNew.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the include as a child of this binding, so the title is tied to this binding's
        // updates rather than running on its own.
        setContainedBinding(this.title);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tvGetCode.setTag(null);
        this.vRanking.setTag(null);
        // Tags the root view with this binding so that a later lookup from the root view finds the
        // same binding object.
        setRootTag(root);
        // listeners
        mCallback285 = new pelvero.app.chen.generated.callback.OnClickListener(this, 4);
        mCallback286 = new pelvero.app.chen.generated.callback.OnClickListener(this, 5);
        mCallback283 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        mCallback284 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        mCallback282 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        mCallback287 = new pelvero.app.chen.generated.callback.OnClickListener(this, 6);
        // Called last, once every view field and click wrapper exists. It replaces the all-ones
        // initial value of mDirtyFlags with just the invalidate-all bit 0x80000 and schedules the
        // first executeBindings pass.
        invalidateAll();
    }

    /**
     * Bit 0x80000 is part of every mask tested in executeBindings, so it forces every value to be
     * re-read and every view to be set. It is also the only bit that installs the text watchers
     * and click listeners. The included title is invalidated as well, then a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        title.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of this binding's dirty bits is set or the included title has
     * its own. The lock covers only the read of mDirtyFlags, not the call into title.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by id: 5 is view, 2 is click and 3 is data, as the inline comment
     * lists. Any other id leaves everything unchanged and returns false, and a value of the wrong
     * type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 5 = view, 2 = click, 3 = data
        if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else if (2 == variableId) {
            setClick((pelvero.app.chen.ui.page.login.forget.ForgetActivity.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setData((pelvero.app.chen.ui.page.login.forget.ForgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set, no rebind is requested, and no expression in
     * executeBindings reads mView, so changing it does not refresh any view.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable pelvero.app.chen.ui.page.login.forget.ForgetActivity.ProxyClick Click) {
        // mClick is read only when a click arrives in _internalCallbackOnClick, so a new handler
        // takes effect on the next click. No mask in executeBindings includes 0x20000, so the
        // rebind requested here updates no view.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable pelvero.app.chen.ui.page.login.forget.ForgetViewModel Data) {
        // Bit 0x40000 is in every block's mask (each has the form 0xc0000 plus one field bit), so
        // the next pass re-reads all fifteen LiveData fields from the new instance and moves every
        // observer registration to it. With null, every LiveData local becomes null: observers are
        // removed, text views get null text and boolean-driven views take their false branch.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * LiveData changes are observed only while a lifecycle owner is set; passing it on to title
     * lets the include observe its own LiveData under the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each observed local field id to its handler. The ids match the first argument of
     * updateLiveDataRegistration in executeBindings, for example 12 for data.phone, and id N
     * always sets dirty bit 1 << N. Returning true asks the base class to schedule a rebind; an id
     * outside 0 to 15 returns false and causes none.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsone((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeDataPwdconfirm((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeDataPwd((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 3 :
                return onChangeDataIsshow((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 4 :
                return onChangeDataCanphonestate((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 5 :
                return onChangeDataCode((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 6 :
                return onChangeTitle((pelvero.app.chen.databinding.TitleBinding) object, fieldId);
            case 7 :
                return onChangeDataIstwo((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 8 :
                return onChangeDataPhonestate((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 9 :
                return onChangeDataIspwdconfirm((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 10 :
                return onChangeDataSubmit((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 11 :
                return onChangeDataIscode((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 12 :
                return onChangeDataPhone((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 13 :
                return onChangeDataIsphone((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 14 :
                return onChangeDataIscan((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 15 :
                return onChangeDataIspwd((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that LiveData observation reports. Any other property
     * id is ignored and returns false, so no dirty bit is set and no rebind follows.
     */
    private boolean onChangeDataIsone(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIsone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPwdconfirm(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataPwdconfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPwd(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsshow(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIsshow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCanphonestate(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataCanphonestate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCode(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 marks the include. It is left out of the 0xcffbf gate, and no view update in
     * executeBindings tests it; the title is brought up to date by the executeBindingsOn(title)
     * call that ends every pass.
     */
    private boolean onChangeTitle(pelvero.app.chen.databinding.TitleBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIstwo(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIstwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPhonestate(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataPhonestate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIspwdconfirm(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIspwdconfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSubmit(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIscode(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIscode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPhone(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsphone(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIsphone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIscan(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIscan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIspwd(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIspwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field data
        pelvero.app.chen.ui.page.login.forget.ForgetViewModel data = mData;
        // field data.isone.value ? View.INVISIBLE : View.VISIBLE
        int dataIsoneValueViewINVISIBLEViewVISIBLE = 0;
        // field data.isone.value ? View.VISIBLE : View.GONE
        int dataIsoneValueViewVISIBLEViewGONE = 0;
        // field data.isone.value ? R.color.black : R.color.gray_cc
        int dataIsoneValueRColorBlackRColorGray_cc = 0;
        // field data.pwdconfirm.value
        java.lang.String dataPwdconfirmValue = null;
        // field data.pwd.value
        java.lang.String dataPwdValue = null;
        // field data.isshow.value ? View.VISIBLE : View.GONE
        int dataIsshowValueViewVISIBLEViewGONE = 0;
        // field data.canphonestate.value
        boolean dataCanphonestateValue = false;
        // field data.code.value
        java.lang.String dataCodeValue = null;
        // field data.istwo.value ? R.color.black : R.color.gray_cc
        int dataIstwoValueRColorBlackRColorGray_cc = 0;
        // field data.istwo.value ? View.VISIBLE : View.INVISIBLE
        int dataIstwoValueViewVISIBLEViewINVISIBLE = 0;
        // field data.istwo.value ? View.INVISIBLE : View.VISIBLE
        int dataIstwoValueViewINVISIBLEViewVISIBLE = 0;
        // field data.phonestate.value
        java.lang.String dataPhonestateValue = null;
        // field data.ispwdconfirm.value ? View.VISIBLE : View.GONE
        int dataIspwdconfirmValueViewVISIBLEViewGONE = 0;
        // field data.submit.value
        java.lang.String dataSubmitValue = null;
        // field data.iscode.value ? View.VISIBLE : View.GONE
        int dataIscodeValueViewVISIBLEViewGONE = 0;
        // field data.phone.value
        java.lang.String dataPhoneValue = null;
        // field data.isphone.value ? View.VISIBLE : View.GONE
        int dataIsphoneValueViewVISIBLEViewGONE = 0;
        // field data.iscan.value
        boolean dataIscanValue = false;
        // field data.ispwd.value ? View.VISIBLE : View.GONE
        int dataIspwdValueViewVISIBLEViewGONE = 0;

        // 0xcffbf combines every LiveData bit (0x1 to 0x8000, without the title's 0x40) with the
        // data and invalidate-all bits; if none is set, no model value needs reading. Each inner
        // block tests 0xc0000 | (1 << id). For example, data.phone is id 12, so 0xc1000 is true
        // when phone changes, data is replaced or everything is invalidated.
        if ((dirtyFlags & 0xcffbfL) != 0) {


            // isone true gives mboundView3 VISIBLE, tv1 black and vRanking INVISIBLE. False gives
            // mboundView3 GONE, tv1 gray_cc and vRanking VISIBLE. safeUnbox turns a null LiveData
            // or null value into false, so with no view model the screen shows the false branch.
            if ((dirtyFlags & 0xc0001L) != 0) {
                    // read data.isone
                    me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIsone = null;
                if (data != null) {
                    // read data.isone
                    dataIsone = data.getIsone();
                }
                // Registration is refreshed every time this block runs. After setData the observer
                // moves to the new instance's LiveData, and passing null removes the old observer
                // so a discarded view model no longer triggers rebinds.
                updateLiveDataRegistration(0, dataIsone);


                // read data.isone.value
                boolean dataIsoneValue = ViewDataBinding.safeUnbox(dataIsone != null ? dataIsone.getValue() : null);

                if((dirtyFlags & 0xc0001L) != 0) {
                    if(dataIsoneValue) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                // read data.isone.value ? View.INVISIBLE : View.VISIBLE
                dataIsoneValueViewINVISIBLEViewVISIBLE = ((dataIsoneValue) ? (View.INVISIBLE) : (View.VISIBLE));
                // read data.isone.value ? R.color.black : R.color.gray_cc
                dataIsoneValueRColorBlackRColorGray_cc = ((dataIsoneValue) ? (getColorFromResource(tv1, R.color.black)) : (getColorFromResource(tv1, R.color.gray_cc)));
                // read data.isone.value ? View.VISIBLE : View.GONE
                dataIsoneValueViewVISIBLEViewGONE = ((dataIsoneValue) ? (View.VISIBLE) : (View.GONE));
            }
            // String fields stay null when data or the LiveData is null, and the setText call
            // later receives that null.
            if ((dirtyFlags & 0xc0002L) != 0) {

                    // read data.pwdconfirm
                    me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataPwdconfirm = null;
                if (data != null) {
                    // read data.pwdconfirm
                    dataPwdconfirm = data.getPwdconfirm();
                }
                updateLiveDataRegistration(1, dataPwdconfirm);


                if (dataPwdconfirm != null) {
                    // read data.pwdconfirm.value
                    dataPwdconfirmValue = dataPwdconfirm.getValue();
                }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {

                    // read data.pwd
                    me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataPwd = null;
                if (data != null) {
                    // read data.pwd
                    dataPwd = data.getPwd();
                }
                updateLiveDataRegistration(2, dataPwd);


                if (dataPwd != null) {
                    // read data.pwd.value
                    dataPwdValue = dataPwd.getValue();
                }
            }
            // isshow alone drives mboundView18: VISIBLE when true, GONE (taking no space) when
            // false or null.
            if ((dirtyFlags & 0xc0008L) != 0) {

                    // read data.isshow
                    me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIsshow = null;
                if (data != null) {
                    // read data.isshow
                    dataIsshow = data.getIsshow();
                }
                updateLiveDataRegistration(3, dataIsshow);


                // read data.isshow.value
                boolean dataIsshowValue = ViewDataBinding.safeUnbox(dataIsshow != null ? dataIsshow.getValue() : null);

                if((dirtyFlags & 0xc0008L) != 0) {
                    if(dataIsshowValue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                // read data.isshow.value ? View.VISIBLE : View.GONE
                dataIsshowValueViewVISIBLEViewGONE = ((dataIsshowValue) ? (View.VISIBLE) : (View.GONE));
            }
            // Only the boolean is kept; it becomes tvGetCode's clickable flag in setOnClick, so a
            // null or false value leaves the get-code text unclickable while its listener stays
            // attached.
            if ((dirtyFlags & 0xc0010L) != 0) {

                    // read data.canphonestate
                    me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataCanphonestate = null;
                if (data != null) {
                    // read data.canphonestate
                    dataCanphonestate = data.getCanphonestate();
                }
                updateLiveDataRegistration(4, dataCanphonestate);


                // read data.canphonestate.value
                dataCanphonestateValue = ViewDataBinding.safeUnbox(dataCanphonestate != null ? dataCanphonestate.getValue() : null);
            }
            if ((dirtyFlags & 0xc0020L) != 0) {

                    // read data.code
                    me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataCode = null;
                if (data != null) {
                    // read data.code
                    dataCode = data.getCode();
                }
                updateLiveDataRegistration(5, dataCode);


                if (dataCode != null) {
                    // read data.code.value
                    dataCodeValue = dataCode.getValue();
                }
            }
            // istwo true shows mboundView11 and mboundView14, hides ivNew and makes tv2 black.
            // False makes those two layouts INVISIBLE, so they keep their space unlike GONE, shows
            // ivNew and makes tv2 gray_cc. Unlike the isone block, the colour resource is chosen
            // first and resolved with a single getColorFromResource call.
            if ((dirtyFlags & 0xc0080L) != 0) {

                    // read data.istwo
                    me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIstwo = null;
                if (data != null) {
                    // read data.istwo
                    dataIstwo = data.getIstwo();
                }
                updateLiveDataRegistration(7, dataIstwo);


                // read data.istwo.value
                boolean dataIstwoValue = ViewDataBinding.safeUnbox(dataIstwo != null ? dataIstwo.getValue() : null);

                if((dirtyFlags & 0xc0080L) != 0) {
                    if(dataIstwoValue) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                // read data.istwo.value ? R.color.black : R.color.gray_cc
                dataIstwoValueRColorBlackRColorGray_cc = getColorFromResource(tv2, (dataIstwoValue) ? (R.color.black) : (R.color.gray_cc));
                // read data.istwo.value ? View.VISIBLE : View.INVISIBLE
                dataIstwoValueViewVISIBLEViewINVISIBLE = ((dataIstwoValue) ? (View.VISIBLE) : (View.INVISIBLE));
                // read data.istwo.value ? View.INVISIBLE : View.VISIBLE
                dataIstwoValueViewINVISIBLEViewVISIBLE = ((dataIstwoValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // phonestate supplies tvGetCode's label, and the same view's inverse watcher writes
            // label changes back into it.
            if ((dirtyFlags & 0xc0100L) != 0) {

                    // read data.phonestate
                    me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataPhonestate = null;
                if (data != null) {
                    // read data.phonestate
                    dataPhonestate = data.getPhonestate();
                }
                updateLiveDataRegistration(8, dataPhonestate);


                if (dataPhonestate != null) {
                    // read data.phonestate.value
                    dataPhonestateValue = dataPhonestate.getValue();
                }
            }
            // ispwdconfirm alone drives ivClearPwdConfirm: VISIBLE when true, GONE when false or
            // null.
            if ((dirtyFlags & 0xc0200L) != 0) {

                    // read data.ispwdconfirm
                    me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIspwdconfirm = null;
                if (data != null) {
                    // read data.ispwdconfirm
                    dataIspwdconfirm = data.getIspwdconfirm();
                }
                updateLiveDataRegistration(9, dataIspwdconfirm);


                // read data.ispwdconfirm.value
                boolean dataIspwdconfirmValue = ViewDataBinding.safeUnbox(dataIspwdconfirm != null ? dataIspwdconfirm.getValue() : null);

                if((dirtyFlags & 0xc0200L) != 0) {
                    if(dataIspwdconfirmValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read data.ispwdconfirm.value ? View.VISIBLE : View.GONE
                dataIspwdconfirmValueViewVISIBLEViewGONE = ((dataIspwdconfirmValue) ? (View.VISIBLE) : (View.GONE));
            }
            // submit is the label of mboundView19 and is bound two-way, so the value read here is
            // also what that view's watcher writes back.
            if ((dirtyFlags & 0xc0400L) != 0) {

                    // read data.submit
                    me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataSubmit = null;
                if (data != null) {
                    // read data.submit
                    dataSubmit = data.getSubmit();
                }
                updateLiveDataRegistration(10, dataSubmit);


                if (dataSubmit != null) {
                    // read data.submit.value
                    dataSubmitValue = dataSubmit.getValue();
                }
            }
            // iscode alone drives ivClearCode: VISIBLE when true, GONE when false or null.
            if ((dirtyFlags & 0xc0800L) != 0) {

                    // read data.iscode
                    me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIscode = null;
                if (data != null) {
                    // read data.iscode
                    dataIscode = data.getIscode();
                }
                updateLiveDataRegistration(11, dataIscode);


                // read data.iscode.value
                boolean dataIscodeValue = ViewDataBinding.safeUnbox(dataIscode != null ? dataIscode.getValue() : null);

                if((dirtyFlags & 0xc0800L) != 0) {
                    if(dataIscodeValue) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                // read data.iscode.value ? View.VISIBLE : View.GONE
                dataIscodeValueViewVISIBLEViewGONE = ((dataIscodeValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                    // read data.phone
                    me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataPhone = null;
                if (data != null) {
                    // read data.phone
                    dataPhone = data.getPhone();
                }
                updateLiveDataRegistration(12, dataPhone);


                if (dataPhone != null) {
                    // read data.phone.value
                    dataPhoneValue = dataPhone.getValue();
                }
            }
            // One value drives two views: ivClear and tvGetCode both appear only while isphone is
            // true, and both become GONE together otherwise.
            if ((dirtyFlags & 0xc2000L) != 0) {

                    // read data.isphone
                    me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIsphone = null;
                if (data != null) {
                    // read data.isphone
                    dataIsphone = data.getIsphone();
                }
                updateLiveDataRegistration(13, dataIsphone);


                // read data.isphone.value
                boolean dataIsphoneValue = ViewDataBinding.safeUnbox(dataIsphone != null ? dataIsphone.getValue() : null);

                if((dirtyFlags & 0xc2000L) != 0) {
                    if(dataIsphoneValue) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                // read data.isphone.value ? View.VISIBLE : View.GONE
                dataIsphoneValueViewVISIBLEViewGONE = ((dataIsphoneValue) ? (View.VISIBLE) : (View.GONE));
            }
            // Only the boolean is kept; it becomes btnBound's clickable flag, so submit clicks can
            // come from user taps only while iscan is true.
            if ((dirtyFlags & 0xc4000L) != 0) {

                    // read data.iscan
                    me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIscan = null;
                if (data != null) {
                    // read data.iscan
                    dataIscan = data.getIscan();
                }
                updateLiveDataRegistration(14, dataIscan);


                // read data.iscan.value
                dataIscanValue = ViewDataBinding.safeUnbox(dataIscan != null ? dataIscan.getValue() : null);
            }
            // ispwd alone drives ivClearPwd: VISIBLE when true, GONE when false or null.
            if ((dirtyFlags & 0xc8000L) != 0) {

                    // read data.ispwd
                    me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIspwd = null;
                if (data != null) {
                    // read data.ispwd
                    dataIspwd = data.getIspwd();
                }
                updateLiveDataRegistration(15, dataIspwd);


                // read data.ispwd.value
                boolean dataIspwdValue = ViewDataBinding.safeUnbox(dataIspwd != null ? dataIspwd.getValue() : null);

                if((dirtyFlags & 0xc8000L) != 0) {
                    if(dataIspwdValue) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                // read data.ispwd.value ? View.VISIBLE : View.GONE
                dataIspwdValueViewVISIBLEViewGONE = ((dataIspwdValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0xc4000L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnBound, mCallback287, dataIscanValue);
        }
        // Each view update reuses the mask of the block that computed its value, so a view is
        // touched only when its own source, data or invalidate-all changed. For example, a change
        // to data.code alone sets 0x20, which matches only this block, so etCode is updated and
        // nothing else.
        if ((dirtyFlags & 0xc0020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, dataCodeValue);
        }
        // Watchers and listeners are attached only under the invalidate-all bit, that is, on the
        // first pass after construction or after a later invalidateAll. setData and setClick need
        // no reattachment because the watchers read mData and the click path reads mClick when the
        // event fires.
        if ((dirtyFlags & 0x80000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwdConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdConfirmandroidTextAttrChanged);
            // The four clear icons get a plain setOnClickListener; unlike tvGetCode and btnBound,
            // their clickability is not tied to any LiveData, only their visibility is.
            this.ivClear.setOnClickListener(mCallback283);
            this.ivClearCode.setOnClickListener(mCallback284);
            this.ivClearPwd.setOnClickListener(mCallback285);
            this.ivClearPwdConfirm.setOnClickListener(mCallback286);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView19, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView19androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGetCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGetCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, dataPhoneValue);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, dataPwdValue);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwdConfirm, dataPwdconfirmValue);
        }
        // ivClear and tvGetCode share the visibility computed from isphone, so they always appear
        // or vanish together.
        if ((dirtyFlags & 0xc2000L) != 0) {
            // api target 1

            this.ivClear.setVisibility(dataIsphoneValueViewVISIBLEViewGONE);
            this.tvGetCode.setVisibility(dataIsphoneValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            // api target 1

            this.ivClearCode.setVisibility(dataIscodeValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            // api target 1

            this.ivClearPwd.setVisibility(dataIspwdValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            // api target 1

            this.ivClearPwdConfirm.setVisibility(dataIspwdconfirmValueViewVISIBLEViewGONE);
        }
        // ivNew takes the opposite visibility to mboundView11 and mboundView14, and tv2's colour
        // follows the same istwo value.
        if ((dirtyFlags & 0xc0080L) != 0) {
            // api target 1

            this.ivNew.setVisibility(dataIstwoValueViewINVISIBLEViewVISIBLE);
            this.mboundView11.setVisibility(dataIstwoValueViewVISIBLEViewINVISIBLE);
            this.mboundView14.setVisibility(dataIstwoValueViewVISIBLEViewINVISIBLE);
            this.tv2.setTextColor(dataIstwoValueRColorBlackRColorGray_cc);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            // api target 1

            this.mboundView18.setVisibility(dataIsshowValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, dataSubmitValue);
        }
        // mboundView3 and vRanking take opposite visibilities from isone, and tv1's colour follows
        // the same value.
        if ((dirtyFlags & 0xc0001L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(dataIsoneValueViewVISIBLEViewGONE);
            this.tv1.setTextColor(dataIsoneValueRColorBlackRColorGray_cc);
            this.vRanking.setVisibility(dataIsoneValueViewINVISIBLEViewVISIBLE);
        }
        // tvGetCode's text comes from phonestate, its visibility from isphone and its clickability
        // from canphonestate: three separate sources, each re-applied only when its own bit, data
        // or invalidate-all is set.
        if ((dirtyFlags & 0xc0100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCode, dataPhonestateValue);
        }
        // setOnClick installs mCallback282 (source id 1) and sets clickable from canphonestate.
        // This runs again whenever that value or the view model changes, so the clickable state
        // follows the LiveData.
        if ((dirtyFlags & 0xc0010L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvGetCode, mCallback282, dataCanphonestateValue);
        }
        // Runs the included title's pending bindings at the end of every pass, so the title is
        // brought up to date whenever this binding executes.
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from tvGetCode through mCallback282.
            case 1: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.login.forget.ForgetActivity.ProxyClick click = mClick;
                // click != null
                if (click != null) {
                    click.getcode();
                }
                break;
            }
            // Id 2 comes from ivClear, which is visible only while isphone is true.
            case 2: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.login.forget.ForgetActivity.ProxyClick click = mClick;
                // click != null
                if (click != null) {
                    click.phoneclear();
                }
                break;
            }
            // Id 3 comes from ivClearCode, visible only while iscode is true.
            case 3: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.login.forget.ForgetActivity.ProxyClick click = mClick;
                // click != null
                if (click != null) {
                    click.codeclaer();
                }
                break;
            }
            // Id 4 comes from ivClearPwd, visible only while ispwd is true.
            case 4: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.login.forget.ForgetActivity.ProxyClick click = mClick;
                // click != null
                if (click != null) {
                    click.pwdclaer();
                }
                break;
            }
            // Id 5 comes from ivClearPwdConfirm, visible only while ispwdconfirm is true.
            case 5: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.login.forget.ForgetActivity.ProxyClick click = mClick;
                // click != null
                if (click != null) {
                    click.pwdconfirmclear();
                }
                break;
            }
            // Id 6 comes from btnBound, whose clickable flag follows iscan.
            case 6: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.login.forget.ForgetActivity.ProxyClick click = mClick;
                // click != null
                if (click != null) {
                    click.submit();
                }
                break;
            }
        }
    }
}
