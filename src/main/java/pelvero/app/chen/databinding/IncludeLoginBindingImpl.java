/*
 * Binds the include_login layout to a LoginViewModel and a LoginFragment.ProxyClick. The
 * constructor locates the views, clears their layout tags, creates thirteen click listeners and
 * schedules a first pass. Setters and LiveData changes then set bits in mDirtyFlags and request a
 * rebind. executeBindings takes a snapshot of the bits and updates only the views they cover. The
 * title and desc LiveData fill tvTips and tvTips2, and text watchers write edits in those views
 * back into the LiveData. Every tap goes to _internalCallbackOnClick with an id and is passed on
 * to the current ProxyClick when one is set.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;
import pelvero.app.chen.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets all thirteen click listeners share one dispatch
 * method, _internalCallbackOnClick.
 */
public class IncludeLoginBindingImpl extends IncludeLoginBinding implements OnClickListener.Listener {

    /**
     * No nested include layouts are bound, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts views that carry no binding expression at slots 16 to 25 of the bindings array.
        // Views with expressions fill slots 0 to 15 and are found by tags in the layout, which the
        // constructor then clears.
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
     * Slot 0 is the root ConstraintLayout; slots 10 and 11 are the two TextViews whose taps reach
     * userAgreement and privacy.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    // listeners
    private final View.OnClickListener mCallback188;
    /**
     * Each listener is built once in the constructor with its own id from 1 to 13 and is reused on
     * every rebind. The number in a field's name is not that id: mCallback178, for example,
     * carries id 3.
     */
    private final View.OnClickListener mCallback178;
    private final View.OnClickListener mCallback186;
    private final View.OnClickListener mCallback176;
    private final View.OnClickListener mCallback184;
    private final View.OnClickListener mCallback182;
    private final View.OnClickListener mCallback180;
    private final View.OnClickListener mCallback179;
    private final View.OnClickListener mCallback177;
    private final View.OnClickListener mCallback187;
    private final View.OnClickListener mCallback185;
    private final View.OnClickListener mCallback183;
    private final View.OnClickListener mCallback181;

    /**
     * mapBindings walks the root's hierarchy once and fills a 26-element array using the layout
     * tags and sViewsWithIds; the private constructor then takes the array apart.
     */
    public IncludeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private IncludeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1, which later hold the title and desc LiveData;
        // each bindings index supplies the view for the matching parameter of the base
        // constructor.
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
        // The tags were needed only to find these views during mapBindings; clearing them leaves
        // each view's tag free for other use.
        this.btnSubmit.setTag(null);
        this.ivClear.setTag(null);
        this.ivClose.setTag(null);
        this.ivCodeClear.setTag(null);
        this.ivEye.setTag(null);
        this.ivPhone.setTag(null);
        this.ivUser.setTag(null);
        this.ivWechat.setTag(null);
        this.llCheck.setTag(null);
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
        // Stores this binding on the root view, so that looking the binding up again for the same
        // root returns this instance instead of mapping the views a second time.
        setRootTag(root);
        // listeners
        mCallback188 = new OnClickListener(this, 13);
        // Each id given here arrives as sourceId in _internalCallbackOnClick. For example,
        // mCallback178 is attached to ivClear, so a tap on ivClear arrives as case 3 and calls
        // clearOne.
        mCallback178 = new OnClickListener(this, 3);
        mCallback186 = new OnClickListener(this, 11);
        mCallback176 = new OnClickListener(this, 1);
        mCallback184 = new OnClickListener(this, 9);
        mCallback182 = new OnClickListener(this, 7);
        mCallback180 = new OnClickListener(this, 5);
        mCallback179 = new OnClickListener(this, 4);
        mCallback177 = new OnClickListener(this, 2);
        mCallback187 = new OnClickListener(this, 12);
        mCallback185 = new OnClickListener(this, 10);
        mCallback183 = new OnClickListener(this, 8);
        mCallback181 = new OnClickListener(this, 6);
        // Replaces the all-ones starting value of mDirtyFlags with the single flag 0x20 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is still a full refresh, because each of the masks 0x27, 0x25
                // and 0x26 includes it: both texts are read again and every listener is attached
                // again.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it now, so several changes made before the
        // next frame are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10 from setClick, even though
            // executeBindings changes no view for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones sent through notifyPropertyChanged, 3 for data and 2 for click,
        // while 5 goes to setView. Any other id leaves the binding unchanged and returns false,
        // which tells the caller the variable does not belong to this layout.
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
        // Flag 0x4 is part of both the 0x25 and 0x26 masks, so a new model causes both title and
        // desc to be read and registered again.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // Only stores the value: it sets no dirty flag, requests no rebind, and nothing in
        // executeBindings reads mView.
        this.mView = View;
    }
    public void setClick(@Nullable pelvero.app.chen.ui.fragment.login.LoginFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // None of the masks tested in executeBindings includes 0x10. The click cases read
            // mClick when a tap happens, so a new ProxyClick takes effect on the next tap.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for title and 1 for
        // desc; returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTitle((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeDataDesc((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTitle(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataTitle, int fieldId) {
        // A LiveData registration reports its changes as fieldId 0, and any other id is ignored;
        // flag 0x1 limits the next pass to the title branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDesc(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataDesc, int fieldId) {
        // Works like the title case but sets 0x2, so the next pass refreshes only tvTips2.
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
            // Copying and clearing the flags under the same lock means a change that arrives
            // during this pass sets new flags and starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitleGetValue = null;
        pelvero.app.chen.ui.fragment.login.LoginViewModel data = mData;
        pelvero.app.chen.ui.fragment.login.LoginFragment.ProxyClick click = mClick;
        java.lang.String dataDescGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataTitle = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataDesc = null;

        // 0x27 covers title, desc, data and the initial pass; a pass caused only by a click change
        // (0x10) skips all of these reads.
        if ((dirtyFlags & 0x27L) != 0) {


            // Trace: after setData the flags are 0x4, and 0x4 & 0x25 = 0x4, so this branch runs.
            // After a change to desc alone the flags are 0x2, and 0x2 & 0x25 = 0, so title is
            // neither read nor set.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (data != null) {
                        // read Data.title
                        dataTitle = data.getTitle();
                    }
                    // Registering a null dataTitle removes the observer from any earlier title
                    // LiveData, so a replaced or null model no longer drives tvTips. LiveData
                    // values reach onFieldChange only after a lifecycle owner has been set on the
                    // binding.
                    updateLiveDataRegistration(0, dataTitle);


                    // With no model or no LiveData, dataTitleGetValue stays null and tvTips is set
                    // to empty text below.
                    if (dataTitle != null) {
                        // read Data.title.getValue()
                        dataTitleGetValue = dataTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (data != null) {
                        // read Data.desc
                        dataDesc = data.getDesc();
                    }
                    // Slot 1 holds the desc LiveData and is handled the same way as the title,
                    // including null.
                    updateLiveDataRegistration(1, dataDesc);


                    if (dataDesc != null) {
                        // read Data.desc.getValue()
                        dataDescGetValue = dataDesc.getValue();
                    }
            }
        }
        // Listeners are attached only on the first pass or after invalidateAll, because none of
        // them depends on a variable.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback185);
            this.ivClear.setOnClickListener(mCallback178);
            this.ivClose.setOnClickListener(mCallback176);
            this.ivCodeClear.setOnClickListener(mCallback181);
            this.ivEye.setOnClickListener(mCallback180);
            this.ivPhone.setOnClickListener(mCallback188);
            this.ivUser.setOnClickListener(mCallback179);
            this.ivWechat.setOnClickListener(mCallback187);
            this.llCheck.setOnClickListener(mCallback182);
            this.mboundView10.setOnClickListener(mCallback183);
            this.mboundView11.setOnClickListener(mCallback184);
            this.tvCode.setOnClickListener(mCallback177);
            this.tvOld.setOnClickListener(mCallback186);
            // Adds a watcher whose only callback is the inverse listener, so text entered in
            // tvTips is written back into data.title.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTips, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTipsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTips2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTips2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // setText returns early when the view already shows the same text. This ends the round
            // trip that starts when the inverse listener writes that text back into the LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, dataTitleGetValue);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Same early return as for tvTips, which ends the round trip through data.desc.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips2, dataDescGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick into a local once, so a concurrent setClick cannot swap it
        // between the null check and the call. When no ProxyClick is set, or the id matches no
        // case, the tap does nothing.
        switch(sourceId) {
            // Reached from ivPhone through mCallback188.
            case 13: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.login.LoginFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.otherClick();
                }
                break;
            }
            // Reached from ivClear through mCallback178.
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.login.LoginFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clearOne();
                }
                break;
            }
            // Reached from tvOld through mCallback186.
            case 11: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.login.LoginFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.old();
                }
                break;
            }
            // Reached from ivClose through mCallback176.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.login.LoginFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.close();
                }
                break;
            }
            // Reached from the slot-11 TextView through mCallback184.
            case 9: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.login.LoginFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.privacy();
                }
                break;
            }
            // Reached from llCheck through mCallback182.
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.login.LoginFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.check();
                }
                break;
            }
            // Reached from ivEye through mCallback180.
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.login.LoginFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.eye();
                }
                break;
            }
            // Reached from ivUser through mCallback179.
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.login.LoginFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.user();
                }
                break;
            }
            // Reached from tvCode through mCallback177.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.login.LoginFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.getCode();
                }
                break;
            }
            // Reached from the slot-10 TextView through mCallback183.
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.login.LoginFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.userAgreement();
                }
                break;
            }
            // Reached from ivCodeClear through mCallback181.
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.login.LoginFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clearTwo();
                }
                break;
            }
            // Reached from ivWechat through mCallback187.
            case 12: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.login.LoginFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.wxClick();
                }
                break;
            }
            // Reached from btnSubmit through mCallback185.
            case 10: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.login.LoginFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.submit();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener tvTipsandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in tvTips and stores the current text in data.title. With no
        // model or no title LiveData, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of data.title.getValue()
            //         is data.title.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTips);
            // localize variables for thread safety
            // data.title
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataTitle = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.fragment.login.LoginViewModel data = mData;
            // data.title != null
            boolean dataTitleJavaLangObjectNull1 = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataTitle = data.getTitle();

                dataTitleJavaLangObjectNull1 = (dataTitle) != (null);
                if (dataTitleJavaLangObjectNull1) {


                    // setValue fires the title observer, which sets flag 0x1 and schedules a pass;
                    // that pass finds tvTips already showing this text.
                    dataTitle.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private InverseBindingListener tvTips2androidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the tvTips handler: text in tvTips2 goes to data.desc, and is dropped when the
        // model or its desc LiveData is null.
        @Override
        public void onChange() {
            // Inverse of data.desc.getValue()
            //         is data.desc.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTips2);
            // localize variables for thread safety
            // data
            pelvero.app.chen.ui.fragment.login.LoginViewModel data = mData;
            // data.desc
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataDesc = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.desc != null
            boolean dataJavaLangObjectNull1 = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataDesc = data.getDesc();

                dataJavaLangObjectNull1 = (dataDesc) != (null);
                if (dataJavaLangObjectNull1) {


                    // The resulting desc observer sets flag 0x2, and the pass it schedules finds
                    // tvTips2 already showing this text.
                    dataDesc.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.title
        flag 1 (0x2L): data.desc
        flag 2 (0x4L): data
        flag 3 (0x8L): view
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
