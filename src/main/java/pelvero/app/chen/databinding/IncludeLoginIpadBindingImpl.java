/*
 * Binds the login panel layout to a LoginViewModel and a LoginFragment.ProxyClick. The constructor
 * maps the inflated views, creates thirteen click wrappers and calls invalidateAll. Each later
 * change sets bits in mDirtyFlags and requests a rebind, and executeBindings reads and clears
 * those bits to decide which work to redo. The viewmodel's title and desc LiveData are shown in
 * tvTips and tvTips2 and are observed, so their changes set their own bits; two inverse listeners
 * write user edits in those views back into the same LiveData. Clicks from thirteen views all go
 * to _internalCallbackOnClick, which calls the matching ProxyClick method on whatever mClick holds
 * at that moment.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelvero.app.chen.R;

public class IncludeLoginIpadBindingImpl extends IncludeLoginIpadBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so null is passed to mapBindings as the includes
     * table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 16 to 25 of the bindings array, for views that carry no binding
     * expressions (for example, et_phone goes to 16 and cb_agreement to 19). The constructor reads
     * slots 0 to 15 for the bound views, so the array holds 26 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 16);
        sViewsWithIds.put(R.id.v2, 17);
        sViewsWithIds.put(R.id.et_code, 18);
        sViewsWithIds.put(R.id.cb_agreement, 19);
        sViewsWithIds.put(R.id.v, 20);
        sViewsWithIds.put(R.id.tv_status, 21);
        sViewsWithIds.put(R.id.rl, 22);
        sViewsWithIds.put(R.id.ll_other, 23);
        sViewsWithIds.put(R.id.vv, 24);
        sViewsWithIds.put(R.id.rl2, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These two unnamed TextViews are held only by this class; executeBindings gives them the
     * userAgreement and privacy click handlers.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each callback field's number differs from its source id by six (mCallback17 carries id 11,
     * mCallback7 carries id 1). The source id, not the field name, selects the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvTipsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the tvTips text changes, once executeBindings has installed it through
        // setTextWatcher. It pushes the new text into data.title, and drops it when no viewmodel
        // is set or its title is null.
        @Override
        public void onChange() {
            // Inverse of data.title: writes the text back into data.title
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTips);
            // localize variables for thread safety
            // data.title
            androidx.lifecycle.MutableLiveData<java.lang.String> dataTitle = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.fragment.login.LoginViewModel data = mData;
            // data.title != null
            boolean dataTitleJavaLangObjectNull = false;



            // mData is read on every edit because setData can replace or clear it at any time.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // The cast matches the StringLiveData type that executeBindings observes for
                // title.
                dataTitle = ((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) data.getTitle());

                dataTitleJavaLangObjectNull = (dataTitle) != (null);
                if (dataTitleJavaLangObjectNull) {




                    dataTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvTips2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the tvTips listener, but for tvTips2 and data.desc; edits are dropped while data
        // or desc is null.
        @Override
        public void onChange() {
            // Inverse of data.desc: writes the text back into data.desc
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTips2);
            // localize variables for thread safety
            // data.desc
            androidx.lifecycle.MutableLiveData<java.lang.String> dataDesc = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.fragment.login.LoginViewModel data = mData;
            // data.desc != null
            boolean dataDescJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataDesc = ((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) data.getDesc());

                dataDescJavaLangObjectNull = (dataDesc) != (null);
                if (dataDescJavaLangObjectNull) {




                    dataDesc.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 26-slot array, using the bound views and the
     * sViewsWithIds table. The private constructor then takes each view from its slot.
     */
    public IncludeLoginIpadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private IncludeLoginIpadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding tracks, matching local field ids 0
        // (title) and 1 (desc) used by updateLiveDataRegistration and onFieldChange. Each cast
        // must follow the slot order, e.g. slot 19 is cb_agreement and slot 16 is et_phone.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[19]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[24]
            );
        // Once each bound view is held in a field, its tag is cleared so the binding tag does not
        // stay on the view.
        this.btnSubmit.setTag(null);
        this.ivClear.setTag(null);
        this.ivClose.setTag(null);
        this.ivCodeClear.setTag(null);
        this.ivEye.setTag(null);
        this.ivPhone.setTag(null);
        this.ivUser.setTag(null);
        this.ivWechat.setTag(null);
        this.llCheck.setTag(null);
        // The root and the two unnamed TextViews come from slots 0, 10 and 11, which are the slots
        // not handed to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.tvCode.setTag(null);
        this.tvOld.setTag(null);
        this.tvTips.setTag(null);
        this.tvTips2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new pelvero.app.chen.generated.callback.OnClickListener(this, 11);
        mCallback15 = new pelvero.app.chen.generated.callback.OnClickListener(this, 9);
        mCallback13 = new pelvero.app.chen.generated.callback.OnClickListener(this, 7);
        mCallback11 = new pelvero.app.chen.generated.callback.OnClickListener(this, 5);
        mCallback19 = new pelvero.app.chen.generated.callback.OnClickListener(this, 13);
        mCallback8 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        mCallback16 = new pelvero.app.chen.generated.callback.OnClickListener(this, 10);
        mCallback14 = new pelvero.app.chen.generated.callback.OnClickListener(this, 8);
        mCallback12 = new pelvero.app.chen.generated.callback.OnClickListener(this, 6);
        mCallback10 = new pelvero.app.chen.generated.callback.OnClickListener(this, 4);
        mCallback9 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        mCallback18 = new pelvero.app.chen.generated.callback.OnClickListener(this, 12);
        mCallback7 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        // Starts the first pass with only the 0x20 bit set. Every mask in executeBindings includes
        // 0x20, so that pass reads both LiveData, attaches all listeners and sets both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones starting value, leaving just the
                // initial-binding bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings use, so a bit set on
        // another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3, 5 and 2 select data, view and click. Any other id leaves variableSet false,
        // telling the caller the variable does not belong to this layout.
        if (3 == variableId) {
            setData((pelvero.app.chen.ui.fragment.login.LoginViewModel) variable);
        }
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else if (2 == variableId) {
            setClick((pelvero.app.chen.ui.fragment.login.LoginFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable pelvero.app.chen.ui.fragment.login.LoginViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 makes both the title and desc blocks of executeBindings run, because the new
            // viewmodel may hold different LiveData objects that must be re-registered.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding that data changed, and then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Only stores the view: no bit is set, no rebind is requested, and executeBindings never reads
     * mView.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setClick(@Nullable pelvero.app.chen.ui.fragment.login.LoginFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 is set, but no block in executeBindings tests it. The click handlers read
            // mClick when a click happens, so a new ProxyClick takes effect without reattaching
            // listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the title LiveData and 1 is the desc LiveData, as registered in
        // executeBindings. Any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTitle((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeDataDesc((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTitle(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataTitle, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks title dirty (0x1); returning true
        // tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDesc(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataDesc, int fieldId) {
        // Same rule as for title, but it marks 0x2 for desc.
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
        // Bits are copied and cleared in one locked step. A change that arrives while the views
        // are being updated sets a fresh bit and is handled in the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitleGetValue = null;
        java.lang.String dataDescGetValue = null;
        pelvero.app.chen.ui.fragment.login.LoginViewModel data = mData;
        pelvero.app.chen.ui.fragment.login.LoginFragment.ProxyClick click = mClick;

        // 0x27 combines initial (0x20), data (0x4), desc (0x2) and title (0x1), so a pass with
        // only the view or click bit reads nothing.
        if ((dirtyFlags & 0x27L) != 0) {


            // 0x25 covers title, data or initial. Example: a title value change gives flags 0x1,
            // so this block runs, while 0x1 & 0x26 is 0 and the desc block and tvTips2 are left
            // alone.
            if ((dirtyFlags & 0x25L) != 0) {

                    // read data.title
                    me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataTitle = null;
                    if (data != null) {
                        dataTitle = data.getTitle();
                    }
                    // Called even with null, so that registration slot 0 follows the current title
                    // LiveData; it stops observing one held by a replaced or cleared viewmodel.
                    updateLiveDataRegistration(0, dataTitle);


                    // With no viewmodel or no title LiveData, the value stays null and is passed
                    // to setText as null.
                    if (dataTitle != null) {
                        // read data.title.getValue()
                        dataTitleGetValue = dataTitle.getValue();
                    }
            }
            // 0x26 covers desc, data or initial. It uses the same pattern as the title block, but
            // with registration slot 1.
            if ((dirtyFlags & 0x26L) != 0) {

                    // read data.desc
                    me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataDesc = null;
                    if (data != null) {
                        dataDesc = data.getDesc();
                    }
                    updateLiveDataRegistration(1, dataDesc);


                    if (dataDesc != null) {
                        // read data.desc.getValue()
                        dataDescGetValue = dataDesc.getValue();
                    }
            }
        }
        // Runs only on the initial pass: listeners and text watchers are attached once, and later
        // passes only touch the two texts.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback16);
            this.ivClear.setOnClickListener(mCallback9);
            this.ivClose.setOnClickListener(mCallback7);
            this.ivCodeClear.setOnClickListener(mCallback12);
            this.ivEye.setOnClickListener(mCallback11);
            this.ivPhone.setOnClickListener(mCallback19);
            this.ivUser.setOnClickListener(mCallback10);
            this.ivWechat.setOnClickListener(mCallback18);
            this.llCheck.setOnClickListener(mCallback13);
            this.mboundView10.setOnClickListener(mCallback14);
            this.mboundView11.setOnClickListener(mCallback15);
            this.tvCode.setOnClickListener(mCallback8);
            this.tvOld.setOnClickListener(mCallback17);
            // The last argument is the inverse listener that carries user edits back into
            // data.title; the three null arguments mean no other text callbacks are set.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTips, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTipsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTips2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTips2androidTextAttrChanged);
        }
        // Runs whenever title or data changes, or on the initial pass, even when the value read
        // above is null.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, dataTitleGetValue);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips2, dataDescGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick at click time and does nothing while it is null. Source ids come
        // from these views: 1 ivClose, 2 tvCode, 3 ivClear, 4 ivUser, 5 ivEye, 6 ivCodeClear, 7
        // llCheck, 8 mboundView10, 9 mboundView11, 10 btnSubmit, 11 tvOld, 12 ivWechat, 13
        // ivPhone. Any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean dataJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.login.LoginFragment.ProxyClick click = mClick;



                dataJavaLangObjectNull = (click) != (null);
                if (dataJavaLangObjectNull) {




                    click.close();
                }
                break;
            }
            case 11: {
                // click != null
                boolean dataJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.login.LoginFragment.ProxyClick click = mClick;



                dataJavaLangObjectNull = (click) != (null);
                if (dataJavaLangObjectNull) {




                    click.old();
                }
                break;
            }
            // Id 9 comes from mboundView11, the unnamed TextView at slot 11.
            case 9: {
                // click != null
                boolean dataJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.login.LoginFragment.ProxyClick click = mClick;



                dataJavaLangObjectNull = (click) != (null);
                if (dataJavaLangObjectNull) {




                    click.privacy();
                }
                break;
            }
            case 7: {
                // click != null
                boolean dataJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.login.LoginFragment.ProxyClick click = mClick;



                dataJavaLangObjectNull = (click) != (null);
                if (dataJavaLangObjectNull) {




                    click.check();
                }
                break;
            }
            case 5: {
                // click != null
                boolean dataJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.login.LoginFragment.ProxyClick click = mClick;



                dataJavaLangObjectNull = (click) != (null);
                if (dataJavaLangObjectNull) {




                    click.eye();
                }
                break;
            }
            // Id 13 comes from ivPhone, so that view triggers otherClick.
            case 13: {
                // click != null
                boolean dataJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.login.LoginFragment.ProxyClick click = mClick;



                dataJavaLangObjectNull = (click) != (null);
                if (dataJavaLangObjectNull) {




                    click.otherClick();
                }
                break;
            }
            case 4: {
                // click != null
                boolean dataJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.login.LoginFragment.ProxyClick click = mClick;



                dataJavaLangObjectNull = (click) != (null);
                if (dataJavaLangObjectNull) {




                    click.user();
                }
                break;
            }
            // Id 12 comes from ivWechat.
            case 12: {
                // click != null
                boolean dataJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.login.LoginFragment.ProxyClick click = mClick;



                dataJavaLangObjectNull = (click) != (null);
                if (dataJavaLangObjectNull) {




                    click.wxClick();
                }
                break;
            }
            case 3: {
                // click != null
                boolean dataJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.login.LoginFragment.ProxyClick click = mClick;



                dataJavaLangObjectNull = (click) != (null);
                if (dataJavaLangObjectNull) {




                    click.clearOne();
                }
                break;
            }
            case 6: {
                // click != null
                boolean dataJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.login.LoginFragment.ProxyClick click = mClick;



                dataJavaLangObjectNull = (click) != (null);
                if (dataJavaLangObjectNull) {




                    click.clearTwo();
                }
                break;
            }
            case 2: {
                // click != null
                boolean dataJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.login.LoginFragment.ProxyClick click = mClick;



                dataJavaLangObjectNull = (click) != (null);
                if (dataJavaLangObjectNull) {




                    click.getCode();
                }
                break;
            }
            // Id 10 comes from btnSubmit.
            case 10: {
                // click != null
                boolean dataJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.login.LoginFragment.ProxyClick click = mClick;



                dataJavaLangObjectNull = (click) != (null);
                if (dataJavaLangObjectNull) {




                    click.submit();
                }
                break;
            }
            // Id 8 comes from mboundView10, the unnamed TextView at slot 10.
            case 8: {
                // click != null
                boolean dataJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.login.LoginFragment.ProxyClick click = mClick;



                dataJavaLangObjectNull = (click) != (null);
                if (dataJavaLangObjectNull) {




                    click.userAgreement();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data.title
        0x2L: data.desc
        0x4L: data
        0x8L: view
        0x10L: click
        0x20L: initial binding
    */
}
