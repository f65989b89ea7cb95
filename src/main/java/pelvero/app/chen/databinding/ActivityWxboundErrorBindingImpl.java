/*
 * Binds a password-entry layout to a WXBoundErrorViewModel and a ProxyClick handler, keeping three
 * text views in two-way sync with StringLiveData values and switching icon visibility from
 * BooleanLiveData flags. Setters and LiveData change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * only the affected values, re-registers their observers and pushes the results into the views.
 * Typed edits flow back through three InverseBindingListener fields into the view model, and taps
 * reach _internalCallbackOnClick by source id, which forwards them to the current ProxyClick.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;

public class ActivityWxboundErrorBindingImpl extends ActivityWxboundErrorBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    /**
     * Declares one included layout: under root slot 0, R.layout.title tagged "title" is bound into
     * slot 8, which the constructor passes to the superclass as the TitleBinding. The size 9
     * matches the 9 slots given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No view here is found by id alone, since every bound view is located through its binding
     * tag, so there is no id-to-slot table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {8},
            new int[] {R.layout.title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    /**
     * Two-way bound to data.user; edits go back through mboundView1androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Visible only while data.clear_pwd is true; a tap calls ProxyClick.clear_pwd through source
     * id 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Visible only while data.clear_pwdConfirm is true; a tap calls ProxyClick.clear_pwdConfirm
     * through source id 2.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * VISIBLE while data.isshow is true, GONE otherwise, including when the value is null.
     */
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Focusable and clickable only while data.isshow is false; a tap then calls ProxyClick.unbound
     * through source id 3.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mboundView3androidViewViewOnClickListener;
    /**
     * Source id 2, attached to mboundView5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Source id 3, attached to mboundView7 only while it is clickable.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the inflated tree and fills a 9-slot array with the tagged views and the
     * included title binding; the private constructor casts each slot into its field.
     */
    public ActivityWxboundErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWxboundErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, ids 0 to 6, used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (pelvero.app.chen.databinding.TitleBinding) bindings[8]
            );
        // The tags were needed only to locate the views in mapBindings; clearing them leaves
        // View.getTag free for other use.
        this.etPwd.setTag(null);
        this.etPwdConfirm.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Registers the included title with this binding; with invalidateAll, hasPendingBindings
        // and executeBindingsOn(title) below, this keeps the title binding updated together with
        // this one.
        setContainedBinding(this.title);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mboundView3androidViewViewOnClickListener = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        mCallback5 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        mCallback4 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        // Sets only the 0x400 bit, which every mask in executeBindings includes, so the first pass
        // reads all values and attaches the text watchers and click listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x400 instead of ORing, since the full-rebind bit already covers
     * every group. The title keeps its own flags, so it must be invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        title.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the included title still has changes to apply; mDirtyFlags is
     * read under the same lock the setters use to write it.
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
     * Routes a variable by id: 3 goes to setData, 5 to setView and 2 to setClick. Any other id
     * returns false so the caller knows this layout has no such variable; an object of the wrong
     * type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setData((pelvero.app.chen.ui.page.unbound.wxbounderror.WXBoundErrorViewModel) variable);
        }
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else if (2 == variableId) {
            setClick((pelvero.app.chen.ui.page.unbound.wxbounderror.WXBoundErrorActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in every LiveData mask in executeBindings, so a new view model, or null, makes
     * the next pass re-read and re-observe all six LiveData fields.
     */
    public void setData(@Nullable pelvero.app.chen.ui.page.unbound.wxbounderror.WXBoundErrorViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Bit 0x200 is in no executeBindings mask, so a new handler causes no view updates. The click
     * callbacks read mClick when a tap happens, so the new handler still takes effect on the next
     * tap.
     */
    public void setClick(@Nullable pelvero.app.chen.ui.page.unbound.wxbounderror.WXBoundErrorActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Passing the owner on lets LiveData bound inside the title be observed with the same
     * lifecycle as this binding's own.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot used with updateLiveDataRegistration: 0 user, 1 isshow, 2
     * pwdConfirm, 3 clear_pwdConfirm, 5 clear_pwd, 6 pwd; case 4 receives the title binding.
     * Returning true asks for a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataUser((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeDataIsshow((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeDataPwdConfirm((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 3 :
                return onChangeDataClearPwdConfirm((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 4 :
                return onChangeTitle((pelvero.app.chen.databinding.TitleBinding) object, fieldId);
            case 5 :
                return onChangeDataClearPwd((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 6 :
                return onChangeDataPwd((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below maps one field to one dirty bit and reacts only to fieldId 0, a change of
     * the whole object. Any other property id returns false with no bit set. Here user sets 0x1,
     * which is read under the 0x481 mask.
     */
    private boolean onChangeDataUser(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * isshow sets 0x2, which is read under the 0x482 mask.
     */
    private boolean onChangeDataIsshow(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIsshow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * pwdConfirm sets 0x4, which is read under the 0x484 mask.
     */
    private boolean onChangeDataPwdConfirm(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataPwdConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * clear_pwdConfirm sets 0x8, which is read under the 0x488 mask.
     */
    private boolean onChangeDataClearPwdConfirm(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataClearPwdConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The title bit 0x10 is in no executeBindings mask here; the title applies its own values
     * through executeBindingsOn.
     */
    private boolean onChangeTitle(pelvero.app.chen.databinding.TitleBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * clear_pwd sets 0x20, which is read under the 0x4a0 mask.
     */
    private boolean onChangeDataClearPwd(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataClearPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * pwd sets 0x40, which is read under the 0x4c0 mask.
     */
    private boolean onChangeDataPwd(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a copy of the flags and clears them inside the lock, so a change arriving while views
     * are updated sets fresh bits and schedules another pass instead of being lost. The first half
     * reads values for each dirty group and the second half writes views, and both halves test the
     * same mask per group.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataIsshowViewVISIBLEViewGONE = 0;
        java.lang.Boolean dataClearPwdConfirmValue = null;
        boolean dataClearPwdConfirmGet = false;
        java.lang.Boolean dataIsshowValue = null;
        boolean dataIsshowGetBoolean = false;
        java.lang.Boolean dataClearPwdValue = null;
        boolean dataClearPwdGet = false;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataPwd = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataPwdConfirm = null;
        pelvero.app.chen.ui.page.unbound.wxbounderror.WXBoundErrorViewModel data = mData;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataClearPwdConfirm = null;
        pelvero.app.chen.ui.page.unbound.wxbounderror.WXBoundErrorActivity.ProxyClick click = mClick;
        boolean dataIsshowGetBooleanInverse = false;
        java.lang.String dataPwdConfirmAndroidStringValue = null;
        java.lang.String dataUserAndroidStringValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataUser = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataClearPwd = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIsshow = null;
        java.lang.String dataPwdAndroidStringValue = null;

        // 0x4ef joins all six LiveData bits, the data bit 0x80 and the full-rebind bit 0x400. A
        // pass caused only by setClick (0x200) or by the title (0x10) skips every read.
        if ((dirtyFlags & 0x4efL) != 0) {


            // 0x481 is full rebind 0x400, data 0x80 and user 0x1. For example, after setData alone
            // the flags are 0x80, which matches this group and every other one, so all values are
            // read again.
            if ((dirtyFlags & 0x481L) != 0) {

                    if (data != null) {
                        // read data.user
                        dataUser = data.getUser();
                    }
                    // Runs even when dataUser is null, so an observer left on a previous view
                    // model's LiveData is removed; a non-null value is observed under local id 0.
                    updateLiveDataRegistration(0, dataUser);

                if (dataUser != null) {
                    // read data.user.value
                    dataUserAndroidStringValue = dataUser.getValue();
                }
            }
            // One value drives three view properties here; safeUnbox turns a null Boolean into
            // false, so a missing value counts as not shown.
            if ((dirtyFlags & 0x482L) != 0) {

                    if (data != null) {
                        // read data.isshow
                        dataIsshow = data.getIsshow();
                    }
                    updateLiveDataRegistration(1, dataIsshow);

                if (dataIsshow != null) {
                    // read data.isshow.value
                    dataIsshowValue = dataIsshow.getValue();
                }
                // read ViewModel.isshow.value ?? false
                dataIsshowGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataIsshowValue);
            if((dirtyFlags & 0x482L) != 0) {
                if(dataIsshowGetBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read !(ViewModel.isshow.value ?? false)
                dataIsshowGetBooleanInverse = !(dataIsshowGetBoolean);
                // read ViewModel.isshow ? View.VISIBLE : View.GONE
                dataIsshowViewVISIBLEViewGONE = ((dataIsshowGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x484 is full rebind, data and pwdConfirm 0x4.
            if ((dirtyFlags & 0x484L) != 0) {

                    if (data != null) {
                        // read data.pwdConfirm
                        dataPwdConfirm = data.getPwdConfirm();
                    }
                    updateLiveDataRegistration(2, dataPwdConfirm);

                if (dataPwdConfirm != null) {
                    // read data.pwdConfirm.value
                    dataPwdConfirmAndroidStringValue = dataPwdConfirm.getValue();
                }
            }
            // 0x488 is full rebind, data and clear_pwdConfirm 0x8; a null value unboxes to false
            // and hides the icon.
            if ((dirtyFlags & 0x488L) != 0) {

                    if (data != null) {
                        // read data.clearPwdConfirm
                        dataClearPwdConfirm = data.getClear_pwdConfirm();
                    }
                    updateLiveDataRegistration(3, dataClearPwdConfirm);

                if (dataClearPwdConfirm != null) {
                    // read data.clearPwdConfirm.value
                    dataClearPwdConfirmValue = dataClearPwdConfirm.getValue();
                }
                // read ViewModel.clearPwdConfirm.value ?? false
                dataClearPwdConfirmGet = androidx.databinding.ViewDataBinding.safeUnbox(dataClearPwdConfirmValue);
            if((dirtyFlags & 0x488L) != 0) {
                if(dataClearPwdConfirmGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            }
            // 0x4a0 is full rebind, data and clear_pwd 0x20; a null value unboxes to false and
            // hides the icon.
            if ((dirtyFlags & 0x4a0L) != 0) {

                    if (data != null) {
                        // read data.clearPwd
                        dataClearPwd = data.getClear_pwd();
                    }
                    updateLiveDataRegistration(5, dataClearPwd);

                if (dataClearPwd != null) {
                    // read data.clearPwd.value
                    dataClearPwdValue = dataClearPwd.getValue();
                }
                // read ViewModel.clearPwd.value ?? false
                dataClearPwdGet = androidx.databinding.ViewDataBinding.safeUnbox(dataClearPwdValue);
            if((dirtyFlags & 0x4a0L) != 0) {
                if(dataClearPwdGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            }
            // 0x4c0 is full rebind, data and pwd 0x40.
            if ((dirtyFlags & 0x4c0L) != 0) {

                    if (data != null) {
                        // read data.pwd
                        dataPwd = data.getPwd();
                    }
                    updateLiveDataRegistration(6, dataPwd);

                if (dataPwd != null) {
                    // read data.pwd.value
                    dataPwdAndroidStringValue = dataPwd.getValue();
                }
            }
        }

        // TextViewBindingAdapter.setText returns early when the text is unchanged, so the value
        // echoed back from an edit does not reset the field while the user types.
        if ((dirtyFlags & 0x4c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, dataPwdAndroidStringValue);
        }
        // Only on a full rebind. The watchers and click listeners are attached once, which is
        // enough because they read mData and mClick when they fire.
        if ((dirtyFlags & 0x400L) != 0) {

            // The last argument is the inverse listener run after each text change; the other
            // three hooks are unused.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwdConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdConfirmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mboundView3androidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwdConfirm, dataPwdConfirmAndroidStringValue);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataUserAndroidStringValue);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {

            // INVISIBLE rather than GONE keeps the icon's space in the layout while it is hidden.
            this.mboundView3.setVisibility(dataClearPwdGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x488L) != 0) {

            this.mboundView5.setVisibility(dataClearPwdConfirmGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        // Example: isshow true makes mboundView6 VISIBLE and mboundView7 neither focusable nor
        // clickable. A false or null value makes mboundView6 GONE and mboundView7 active.
        if ((dirtyFlags & 0x482L) != 0) {

            this.mboundView6.setVisibility(dataIsshowViewVISIBLEViewGONE);
            this.mboundView7.setFocusable(dataIsshowGetBooleanInverse);
            // The adapter sets the listener and then applies the clickable flag, so mboundView7
            // takes taps only while isshow is false.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView7, mCallback4, dataIsshowGetBooleanInverse);
        }
        // Applies the title's pending bindings in the same pass, after this binding's own views.
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickUnbound != null
        boolean clickUnboundJavaLangObjectNull = false;
        // clickUnbound
        pelvero.app.chen.ui.page.unbound.wxbounderror.WXBoundErrorActivity.ProxyClick clickUnbound = mClick;



        // mClick was read once into clickUnbound, so the null check and the call use the same
        // reference even if setClick runs at the same time. With no handler a tap does nothing.
        switch(sourceId) {
            // Source id 1 comes from mboundView3, the clear_pwd icon.
            case 1: {
                // clickUnbound != null
                clickUnboundJavaLangObjectNull = (clickUnbound) != (null);
                if (clickUnboundJavaLangObjectNull) {




                    clickUnbound.clear_pwd();
                }
                break;
            }
            // Source id 2 comes from mboundView5, the clear_pwdConfirm icon.
            case 2: {
                // clickUnbound != null
                clickUnboundJavaLangObjectNull = (clickUnbound) != (null);
                if (clickUnboundJavaLangObjectNull) {




                    clickUnbound.clear_pwdConfirm();
                }
                break;
            }
            // Source id 3 comes from mboundView7, which is clickable only while isshow is false.
            case 3: {
                // clickUnbound != null
                clickUnboundJavaLangObjectNull = (clickUnbound) != (null);
                if (clickUnboundJavaLangObjectNull) {




                    clickUnbound.unbound();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of etPwd and copies its current text into data.pwd. If the view model
        // or its pwd LiveData is null, the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of data.pwd.value
            //         is data.pwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String etPwdandroidTextAttrChanged_etPwdGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // data
            pelvero.app.chen.ui.page.unbound.wxbounderror.WXBoundErrorViewModel dataJavaLangObjectNull = mData;
            // data.pwd
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataPwd = null;
            // data != null
            boolean dataJavaLangObjectNull1 = false;
            // data.pwd != null
            boolean dataPwdJavaLangObjectNull = false;



            dataJavaLangObjectNull1 = (dataJavaLangObjectNull) != (null);
            if (dataJavaLangObjectNull1) {


                dataPwd = dataJavaLangObjectNull.getPwd();

                dataPwdJavaLangObjectNull = (dataPwd) != (null);
                if (dataPwdJavaLangObjectNull) {




                    // The new value reaches the observer registered under id 6, so a rebind
                    // follows; setText then finds the same text and leaves the field alone.
                    dataPwd.setValue(((java.lang.String) (etPwdandroidTextAttrChanged_etPwdGetTextString)));
                }
            }
        }
    };
    /**
     * Same path for etPwdConfirm: each edit goes into data.pwdConfirm, which is observed under id
     * 2, and nothing is stored when the view model or that LiveData is null.
     */
    private androidx.databinding.InverseBindingListener etPwdConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.pwdConfirm.value
            //         is data.pwdConfirm.setValue((java.lang.String) callbackArg_0)
            java.lang.String etPwdConfirmandroidTextAttrChanged_etPwdConfirmGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwdConfirm);
            // data
            pelvero.app.chen.ui.page.unbound.wxbounderror.WXBoundErrorViewModel dataJavaLangObjectNull = mData;
            // data.pwdConfirm
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataPwdConfirm = null;
            // data != null
            boolean dataJavaLangObjectNull1 = false;
            // data.pwdConfirm != null
            boolean dataPwdConfirmJavaLangObjectNull = false;



            dataJavaLangObjectNull1 = (dataJavaLangObjectNull) != (null);
            if (dataJavaLangObjectNull1) {


                dataPwdConfirm = dataJavaLangObjectNull.getPwdConfirm();

                dataPwdConfirmJavaLangObjectNull = (dataPwdConfirm) != (null);
                if (dataPwdConfirmJavaLangObjectNull) {




                    dataPwdConfirm.setValue(((java.lang.String) (etPwdConfirmandroidTextAttrChanged_etPwdConfirmGetTextString)));
                }
            }
        }
    };
    /**
     * Copies mboundView1's text into data.user whenever that text changes; nothing is stored when
     * the view model or its user LiveData is null.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.user.value
            //         is data.user.setValue((java.lang.String) callbackArg_0)
            java.lang.String mboundView1androidTextAttrChanged_mboundView1GetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // data
            pelvero.app.chen.ui.page.unbound.wxbounderror.WXBoundErrorViewModel dataJavaLangObjectNull = mData;
            // data.user
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataUser = null;
            // data != null
            boolean dataJavaLangObjectNull1 = false;
            // data.user != null
            boolean dataUserJavaLangObjectNull = false;



            dataJavaLangObjectNull1 = (dataJavaLangObjectNull) != (null);
            if (dataJavaLangObjectNull1) {


                dataUser = dataJavaLangObjectNull.getUser();

                dataUserJavaLangObjectNull = (dataUser) != (null);
                if (dataUserJavaLangObjectNull) {




                    // The update reaches the observer under id 0 and sets bit 0x1, and the
                    // following setText sees equal text and does nothing.
                    dataUser.setValue(((java.lang.String) (mboundView1androidTextAttrChanged_mboundView1GetTextString)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
