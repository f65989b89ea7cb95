/*
 * Implements the activity_phone_second binding by recording what changed in a bitmask and pushing
 * only the affected values into the views. The model's six LiveData fields (phone, ps, cs, isshow,
 * code and canCode) are observed under local ids 0 to 5. A change sets its bit through
 * onFieldChange, and requestRebind schedules executeBindings, which clears the mask, rereads the
 * dirty fields and updates text, visibility, focus and clickability. Two inverse listeners copy
 * edits in the two EditTexts back into phone and code. Five click listeners route through
 * _internalCallbackOnClick to whichever ProxyClick is set when the click happens.
 */
package pelvero.app.chen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.BR;
import pelvero.app.chen.R;
import pelvero.app.chen.generated.callback.OnClickListener;

import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData;
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData;

/**
 * Implements OnClickListener.Listener so that the five click listeners built with this as target
 * can hand their id back to _internalCallbackOnClick.
 */
public class ActivityPhoneSecondBindingImpl extends ActivityPhoneSecondBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing nested to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 9 to 13 of the bindings array to views found by resource id rather than by
     * binding tag; the private constructor casts each slot to its view type.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_change, 9);
        sViewsWithIds.put(R.id.tv_change, 10);
        sViewsWithIds.put(R.id.rl, 11);
        sViewsWithIds.put(R.id.rl_code, 12);
        sViewsWithIds.put(R.id.card, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Unnamed views reachable only here: slot 4 calls clearPhone, slot 6 calls clearCode, slot 7
     * follows isshow, and slot 8 calls submit.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback51;
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback53;

    /**
     * mapBindings walks the root and fills a 14-slot array (indices 0 to 13) from binding tags and
     * sViewsWithIds, then delegates to the private constructor.
     */
    public ActivityPhoneSecondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observed local fields and matches ids 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange. Slots 9 to 13 come from sViewsWithIds; the
        // other slots are tagged views.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags after mapping. The root instead gets a tag pointing at this
        // binding, which lets bind(view) find it again.
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.ivFinish.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvGetCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new OnClickListener(this, 2);
        mCallback51 = new OnClickListener(this, 3);
        mCallback49 = new OnClickListener(this, 1);
        mCallback52 = new OnClickListener(this, 4);
        mCallback53 = new OnClickListener(this, 5);
        // Replaces the field's initial all-ones mask with only 0x200 and schedules the first pass,
        // so every field is read once and every listener is attached once.
        invalidateAll();
    }

    /**
     * Every mask tested in executeBindings includes bit 0x200, so setting it forces a full pass.
     * It is also the only bit that attaches the text watchers and click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from any change until the executeBindings pass that clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes layout variable ids to the typed setters: 3 to setData, 5 to setView and 2 to
     * setClick. Any other id returns false, so the caller can tell that this layout has no such
     * variable. A value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setData((pelvero.app.chen.ui.page.unbound.phone.phonesecond.PhoneSecondViewModel) variable);
        }
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else if (2 == variableId) {
            setClick((pelvero.app.chen.ui.page.unbound.phone.phonesecond.PhoneSecondActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in all six field masks, so the next pass rereads and re-registers every LiveData
     * of the new model. Passing null unregisters them; the EditTexts get null text and every
     * Boolean unboxes to false.
     */
    public void setData(@Nullable pelvero.app.chen.ui.page.unbound.phone.phonesecond.PhoneSecondViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Only stores the value; no bit is set and no rebind is requested, because executeBindings
     * never reads mView.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Bit 0x100 is in none of the masks checked in executeBindings, so no view is updated. The
     * click handlers read mClick at click time, and while it is null, clicks do nothing.
     */
    public void setClick(@Nullable pelvero.app.chen.ui.page.unbound.phone.phonesecond.PhoneSecondActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId changes. The id picks the bit: 0→0x1
     * phone, 1→0x2 ps, 2→0x4 cs, 3→0x8 isshow, 4→0x10 code and 5→0x20 canCode. Returning true has
     * the base class schedule a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataPhone((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeDataPs((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeDataCs((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 3 :
                return onChangeDataIsshow((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 4 :
                return onChangeDataCode((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 5 :
                return onChangeDataCanCode((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts as a change, which is the id that LiveData observation reports. Any
     * other id is ignored and no rebind follows. The five handlers below repeat this with their
     * own bit.
     */
    private boolean onChangeDataPhone(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPs(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataPs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCs(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataCs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives two views at once: the visibility of slot 7 and the focus and clickability of
     * slot 8.
     */
    private boolean onChangeDataIsshow(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIsshow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCode(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCanCode(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataCanCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock, so a change arriving during the pass sets fresh
     * bits and triggers another pass rather than being lost. A field block runs when its own bit,
     * 0x40 (new model) or 0x200 (full) is set. For example, a phone edit sets 0x1, so only the
     * 0x241 read and the etPhone text update run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BooleanLiveData dataPs = null;
        java.lang.Boolean dataPsGetValue = null;
        java.lang.String dataCodeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsshowGetValue2 = false;
        BooleanLiveData dataCs = null;
        java.lang.Boolean dataCsGetValue = null;
        StringLiveData dataPhone = null;
        BooleanLiveData dataIsshow = null;
        java.lang.Boolean dataIsshowGetValue = null;
        StringLiveData dataCode = null;
        BooleanLiveData dataCanCode = null;
        java.lang.Boolean dataCanCodeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataPsGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataCsGetValue = false;
        // Reads both variables once so the whole pass works from a single model and proxy.
        pelvero.app.chen.ui.page.unbound.phone.phonesecond.PhoneSecondViewModel data = mData;
        pelvero.app.chen.ui.page.unbound.phone.phonesecond.PhoneSecondActivity.ProxyClick click = mClick;
        int androidxDatabindingViewDataBindingSafeUnboxDataPsGetValueViewVISIBLEViewGONE = 0;
        java.lang.String dataPhoneValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataCanCodeGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxDataCsGetValueViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataIsshowGetValueViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsshowGetValue = false;

        // 0x27f covers the six field bits, 0x40 and 0x200 but not 0x100, so a change of click
        // proxy alone reads nothing.
        if ((dirtyFlags & 0x27fL) != 0) {


            if ((dirtyFlags & 0x241L) != 0) {
                    if (data != null) {
                        // read data.phone
                        dataPhone = data.getPhone();
                    }
                    // Re-registering under id 0 moves the observer to the current phone LiveData
                    // and drops the previous model's one; with null it only unregisters.
                    updateLiveDataRegistration(0, dataPhone);


                    if (dataPhone != null) {
                        // read data.phone.value
                        dataPhoneValue = dataPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x242L) != 0) {
                    if (data != null) {
                        // read data.ps
                        dataPs = data.getPs();
                    }
                    updateLiveDataRegistration(1, dataPs);


                    // safeUnbox turns a null Boolean, from a null model or an unset value, into
                    // false. So null → false → View.GONE, and TRUE → View.VISIBLE.
                    if (dataPs != null) {
                        // read data.ps.getValue()
                        dataPsGetValue = dataPs.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.ps.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataPsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataPsGetValue);
                if((dirtyFlags & 0x242L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataPsGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.ps.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxDataPsGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataPsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x244L) != 0) {

                    if (data != null) {
                        // read data.cs
                        dataCs = data.getCs();
                    }
                    updateLiveDataRegistration(2, dataCs);


                    if (dataCs != null) {
                        // read data.cs.getValue()
                        dataCsGetValue = dataCs.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.cs.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataCsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataCsGetValue);
                if((dirtyFlags & 0x244L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataCsGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.cs.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxDataCsGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataCsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isshow yields two values: its own VISIBLE/GONE for slot 7 and its negation for slot
            // 8. For example, TRUE gives slot 7 VISIBLE and makes slot 8 neither focusable nor
            // clickable. Null gives slot 7 GONE and leaves slot 8 focusable and clickable.
            if ((dirtyFlags & 0x248L) != 0) {

                    if (data != null) {
                        // read data.isshow
                        dataIsshow = data.getIsshow();
                    }
                    updateLiveDataRegistration(3, dataIsshow);


                    if (dataIsshow != null) {
                        // read data.isshow.getValue()
                        dataIsshowGetValue = dataIsshow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.isshow.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataIsshowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsshowGetValue);
                if((dirtyFlags & 0x248L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataIsshowGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(data.isshow.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxDataIsshowGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxDataIsshowGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.isshow.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxDataIsshowGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsshowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x250L) != 0) {

                    if (data != null) {
                        // read data.code
                        dataCode = data.getCode();
                    }
                    updateLiveDataRegistration(4, dataCode);


                    if (dataCode != null) {
                        // read data.code.getValue()
                        dataCodeGetValue = dataCode.getValue();
                    }
            }
            // canCode is only unboxed, not mapped to a visibility; below, it decides whether
            // tvGetCode accepts clicks.
            if ((dirtyFlags & 0x260L) != 0) {

                    if (data != null) {
                        // read data.canCode
                        dataCanCode = data.getCanCode();
                    }
                    updateLiveDataRegistration(5, dataCanCode);


                    if (dataCanCode != null) {
                        // read data.canCode.getValue()
                        dataCanCodeGetValue = dataCanCode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.canCode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataCanCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataCanCodeGetValue);
            }
        }
        // TextViewBindingAdapter.setText leaves the view untouched when the text already matches.
        // This stops a value written back by the inverse listener from resetting the cursor or
        // looping.
        if ((dirtyFlags & 0x250L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, dataCodeGetValue);
        }
        // Runs only on a full invalidation; the watchers and click listeners depend on no field,
        // so attaching them once is enough. The watchers report edits through the inverse
        // listeners at the end of the class.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.ivFinish.setOnClickListener(mCallback49);
            this.mboundView4.setOnClickListener(mCallback51);
            this.mboundView6.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, dataPhoneValue);
        }
        // ps controls both the clearPhone view in slot 4 and tvGetCode, so the two appear and
        // vanish together.
        if ((dirtyFlags & 0x242L) != 0) {

            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataPsGetValueViewVISIBLEViewGONE);
            this.tvGetCode.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataPsGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataCsGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataIsshowGetValueViewVISIBLEViewGONE);
            this.mboundView8.setFocusable(androidxDatabindingViewDataBindingSafeUnboxDataIsshowGetValue2);
            // setOnClick installs the listener and then sets clickable to the given flag, so while
            // isshow is true, slot 8 ignores taps even though the listener is attached.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView8, mCallback53, androidxDatabindingViewDataBindingSafeUnboxDataIsshowGetValue2);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            // With canCode false or null, tvGetCode keeps its listener but is not clickable, so
            // getCode is not reached.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvGetCode, mCallback50, androidxDatabindingViewDataBindingSafeUnboxDataCanCodeGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // localize variables for thread safety
        // click
        pelvero.app.chen.ui.page.unbound.phone.phonesecond.PhoneSecondActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // sourceId is the number each listener was built with: 1 ivFinish → back, 2 tvGetCode →
        // getCode, 3 slot 4 → clearPhone, 4 slot 6 → clearCode, 5 slot 8 → submit. The proxy is
        // read into a local first, so a concurrent setClick(null) cannot clear it between the
        // check and the call. Ids outside 1 to 5 do nothing.
        switch(sourceId) {
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.getCode()
                    click.getCode();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.clearPhone()
                    click.clearPhone();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.back()
                    click.back();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.clearCode()
                    click.clearCode();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.submit()
                    click.submit();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Fired by the etCode text watcher after each edit. It stores the current text into
        // data.code, which sets bit 0x10 and leads to a pass that finds the text unchanged. With
        // no model, or a null code LiveData, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of data.code.getValue()
            //         is data.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // data.code != null
            boolean dataCodeJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.page.unbound.phone.phonesecond.PhoneSecondViewModel data = mData;
            // data.code
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataCode = null;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataCode = data.getCode();

                dataCodeJavaLangObjectNull = (dataCode) != (null);
                if (dataCodeJavaLangObjectNull) {




                    dataCode.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Mirror of the code listener for etPhone and data.phone, whose observer is local id 0
        // with bit 0x1.
        @Override
        public void onChange() {
            // Inverse of data.phone.getValue()
            //         is data.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // data.phone != null
            boolean dataPhoneJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.page.unbound.phone.phonesecond.PhoneSecondViewModel data = mData;
            // data.phone
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataPhone = null;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataPhone = data.getPhone();

                dataPhoneJavaLangObjectNull = (dataPhone) != (null);
                if (dataPhoneJavaLangObjectNull) {




                    // Setting the value notifies observers, this binding among them, so other
                    // views bound to phone refresh on the next pass.
                    dataPhone.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
