/*
 * Binds the ad layout to an AdViewModel and a ProxyClick handler. The text in the view model's
 * getGetCode LiveData is shown in tvAd, and a two-way text listener writes edits of tvAd back into
 * that LiveData. Setters and LiveData change notices set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and refreshes only what they cover. Clicks on tvB and on
 * the RelativeLayout in slot 2 reach _internalCallbackOnClick, which calls the current handler's
 * img() or jump().
 */
package pelvero.app.chen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import pelvero.app.chen.R;

public class ActivityAdBindingImpl extends ActivityAdBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Views that have an id but no binding expression take the slots after the bound ones:
        // rl_b gets slot 4 and iv_ad slot 5 of the six-slot array built by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_b, 4);
        sViewsWithIds.put(R.id.iv_ad, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvAdandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when tvAd's text changes and copies the new text into data.getGetCode(). If the
        // view model or its LiveData is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of data.getCode.value
            //         is data.getCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAd);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.page.ad.AdViewModel data = mData;
            // data.getCode
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataGetCode = null;
            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // data.getCode != null
                boolean dataGetCodeJavaLangObjectNull = false;

                dataGetCode = data.getGetCode();

                dataGetCodeJavaLangObjectNull = (dataGetCode) != (null);
                if (dataGetCodeJavaLangObjectNull) {



                    // While the binding observes this LiveData, the change comes back through
                    // onChangeDataGetCode as a rebind that passes the same string to setText.
                    // setText skips the write when the contents already match, so the round trip
                    // stops there.
                    dataGetCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public ActivityAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed fields, which is only the getCode LiveData at local id
        // 0. Each bindings index must match the layout, or the casts throw ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAd.setTag(null);
        this.tvB.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        mCallback6 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * The dirty bits are 0x1 for a getCode value change, 0x2 for a new click handler, 0x4 for a
     * new view model and 0x8 for full setup. Assigning 0x8 replaces the all-ones start value, and
     * that one bit passes both masks in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 2 sets the click handler and id 3 the view model. Any other id changes nothing and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((pelvero.app.chen.ui.page.ad.AdActivity.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setData((pelvero.app.chen.ui.page.ad.AdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable pelvero.app.chen.ui.page.ad.AdActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 lies outside both masks in executeBindings, so a new handler causes no view
            // work. Clicks read mClick at the moment they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable pelvero.app.chen.ui.page.ad.AdViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is in the 0xd mask, so the next pass reads getGetCode from the new view
            // model again and moves the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataGetCode((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the LiveData value, counts here. It sets 0x1 and returns true, so a rebind
     * is requested.
     */
    private boolean onChangeDataGetCode(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataGetCode, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pelvero.app.chen.ui.page.ad.AdActivity.ProxyClick click = mClick;
        pelvero.app.chen.ui.page.ad.AdViewModel data = mData;
        java.lang.String dataGetCodeValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataGetCode = null;

        // 0xd is 0x1|0x4|0x8. For example, after only setClick dirtyFlags is 0x2, and 0x2 & 0xd is
        // 0, so this block and the text update are skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (data != null) {
                    // read data.getCode
                    dataGetCode = data.getGetCode();
                }
                // Moves observed slot 0 to the current LiveData. With no view model it receives
                // null, and the previous LiveData stops being observed.
                updateLiveDataRegistration(0, dataGetCode);


                if (dataGetCode != null) {
                    // read data.getCode.value
                    dataGetCodeValue = dataGetCode.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the full-setup bit, so the listeners and the text watcher are attached
            // once. They look up mClick and mData when they fire.
            this.mboundView2.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAdandroidTextAttrChanged);
            this.tvB.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null value, from a missing view model or LiveData, is passed on and empties the
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAd, dataGetCodeValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        pelvero.app.chen.ui.page.ad.AdActivity.ProxyClick click = mClick;
        // A null handler turns the click into a no-op, and an id other than 1 or 2 matches no
        // case.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.img();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.jump();
                }
                break;
            }
        }
    }
}
