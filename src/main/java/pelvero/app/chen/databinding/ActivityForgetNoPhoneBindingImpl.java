/*
 * Binds the forget-no-phone screen: three LiveData strings from ForgetNoPhoneViewModel (phone,
 * text and icon) are copied into tvPhone, tv and ivWechat. Text edited in tv and tvPhone is
 * written back into those LiveData, and taps on tvPhone and ivWechat go to the ProxyClick's phone
 * and wechat methods. Each change source sets its own bit in mDirtyFlags: 0x1 phone, 0x2 text, 0x4
 * title, 0x8 icon, 0x10 click, 0x20 data, and 0x40 for a full invalidation. executeBindings
 * snapshots and clears these bits, refreshes only the views whose mask overlaps them, then rebinds
 * the included title.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelvero.app.chen.R;

public class ActivityForgetNoPhoneBindingImpl extends ActivityForgetNoPhoneBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the title include fills slot 4 of the 7 slots handed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {4},
            new int[] {R.layout.title});
        // Views without expressions are found by id: v goes to slot 5 and tv_phone_name to slot 6,
        // while slots 1 to 3 hold the tagged views tv, tvPhone and ivWechat.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v, 5);
        sViewsWithIds.put(R.id.tv_phone_name, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback171;
    /**
     * Attached to tvPhone with source id 1 and routed to click.phone(); mCallback171 carries id 2
     * for ivWechat and click.wechat().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    /**
     * Starts with every bit set, so nothing counts as clean before the constructor's invalidateAll
     * replaces the value with 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when tv's text changes through the watcher installed in executeBindings; the
        // current text is copied into data.text, and nothing happens when data or data.text is
        // null.
        @Override
        public void onChange() {
            // Inverse of data.text
            //         is data.text.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tv);
            // localize variables for thread safety
            // data.text
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataText = null;
            // data
            pelvero.app.chen.ui.page.login.forgetnophone.ForgetNoPhoneViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.text != null
            boolean dataTextJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataText = data.getText();

                dataTextJavaLangObjectNull = (dataText) != (null);
                if (dataTextJavaLangObjectNull) {

                    // Setting the LiveData notifies onChangeDataText, which marks 0x2 and
                    // schedules tv to be set from that value.
                    dataText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for tvPhone, writing its text into data.phone under the same null checks.
        @Override
        public void onChange() {
            // Inverse of data.phone
            //         is data.phone.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhone);
            // localize variables for thread safety
            // data
            pelvero.app.chen.ui.page.login.forgetnophone.ForgetNoPhoneViewModel data = mData;
            // data.phone != null
            boolean dataPhoneJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.phone
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataPhone = null;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataPhone = data.getPhone();

                dataPhoneJavaLangObjectNull = (dataPhone) != (null);
                if (dataPhoneJavaLangObjectNull) {

                    dataPhone.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityForgetNoPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-slot array using the layout tags and
        // the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForgetNoPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields: 0 data.phone, 1 data.text, 2 title, 3 data.icon. Slot numbers
        // must match the tables, e.g. ivWechat is slot 3 and tvPhoneName slot 6.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (pelvero.app.chen.databinding.TitleBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Once each bound view is captured, the tag that mapBindings used to find it is cleared.
        this.ivWechat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes title a child of this binding so it is rebound with it.
        setContainedBinding(this.title);
        this.tv.setTag(null);
        this.tvPhone.setTag(null);
        // Links this binding to root so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        mCallback171 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        mCallback170 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which also installs the listeners guarded by 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is in every refresh mask, so all views refresh and
                // the listeners are reinstalled whatever other bits were set.
                mDirtyFlags = 0x40L;
        }
        // The included title keeps its own flags, so it is invalidated separately.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has any dirty bit or the included title still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is click and 3 is data; any other id returns false to show the variable is
        // not part of this layout.
        if (2 == variableId) {
            setClick((pelvero.app.chen.ui.page.login.forgetnophone.ForgetNoPhoneActivity.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setData((pelvero.app.chen.ui.page.login.forgetnophone.ForgetNoPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable pelvero.app.chen.ui.page.login.forgetnophone.ForgetNoPhoneActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x10 forces a pass, but no view depends on it, since click is read only when a tap
            // arrives.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        // The rebind is scheduled, not done here; executeBindings runs later.
        super.requestRebind();
    }
    public void setData(@Nullable pelvero.app.chen.ui.page.login.forgetnophone.ForgetNoPhoneViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x20 is in masks 0x61, 0x62 and 0x68, so a new model re-reads all three LiveData and
            // moves the observers to its fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to title so LiveData in the included layout is observed with the same owner;
        // LiveData registrations deliver updates only once an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration or to the constructor's
        // field table; each branch sets one dirty bit and returns true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataPhone((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeDataText((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeTitle((pelvero.app.chen.databinding.TitleBinding) object, fieldId);
            case 3 :
                return onChangeDataIcon((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataPhone(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataPhone, int fieldId) {
        // fieldId 0 stands for a change to the whole object, which is how a LiveData value change
        // is reported; other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataText(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitle(pelvero.app.chen.databinding.TitleBinding Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataIcon(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views update
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        pelvero.app.chen.ui.page.login.forgetnophone.ForgetNoPhoneViewModel data = mData;
        // data.icon
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataIcon = null;
        // data.icon.getValue()
        java.lang.String dataIconGetValue = null;
        // data.text
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataText = null;
        // data.text.getValue()
        java.lang.String dataTextGetValue = null;
        // data.phone
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataPhone = null;
        // click
        pelvero.app.chen.ui.page.login.forgetnophone.ForgetNoPhoneActivity.ProxyClick click = mClick;
        // data.phone.getValue()
        java.lang.String dataPhoneGetValue = null;

        // 0x6b joins the three read masks; a pass with only click (0x10) or title (0x4) set skips
        // every LiveData read.
        if ((dirtyFlags & 0x6bL) != 0) {

            // Example: after data.phone gets a value only 0x1 is set; 0x1 & 0x61 is nonzero while
            // 0x1 & 0x62 and 0x1 & 0x68 are zero, so only tvPhone is read and updated.
            if ((dirtyFlags & 0x61L) != 0) {

                if (data != null) {
                    // read data.phone
                    dataPhone = data.getPhone();
                }
                // Runs even when dataPhone is null, dropping the observer from a previous model's
                // LiveData; a non-null value is observed as local field 0.
                updateLiveDataRegistration(0, dataPhone);

                if (dataPhone != null) {
                    // read data.phone.getValue()
                    dataPhoneGetValue = dataPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (data != null) {
                    // read data.text
                    dataText = data.getText();
                }
                // Local field 1 follows data.text the same way, including the drop when it is
                // null.
                updateLiveDataRegistration(1, dataText);

                if (dataText != null) {
                    // read data.text.getValue()
                    dataTextGetValue = dataText.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (data != null) {
                    // read data.icon
                    dataIcon = data.getIcon();
                }
                // Local field 3 follows data.icon the same way.
                updateLiveDataRegistration(3, dataIcon);

                if (dataIcon != null) {
                    // read data.icon.getValue()
                    dataIconGetValue = dataIcon.getValue();
                }
            }
        }
        // The icon value reaches GlideUtils only when the icon or the model changed; it is null
        // when data or its icon is null.
        if ((dirtyFlags & 0x68L) != 0) {

            pelvero.app.chen.utils.GlideUtils.loadRectDefaultImage(this.ivWechat, dataIconGetValue);
        }
        // Only a full invalidation (0x40) attaches the click listeners and text watchers; they
        // read mClick and mData when an event fires, so later setter calls need not reinstall
        // them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivWechat.setOnClickListener(mCallback171);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvandroidTextAttrChanged);
            this.tvPhone.setOnClickListener(mCallback170);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // dataTextGetValue stays null when data or data.text is null, so tv is then given null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, dataTextGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, dataPhoneGetValue);
        }
        // Title is rebound on every pass, whatever bits were set.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        pelvero.app.chen.ui.page.login.forgetnophone.ForgetNoPhoneActivity.ProxyClick click = mClick;

        // sourceId is the id given to each OnClickListener in the constructor: 1 from tvPhone, 2
        // from ivWechat; when no click proxy is set, the tap is ignored.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.phone();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.wechat();
                }
                break;
            }
        }
    }
}
