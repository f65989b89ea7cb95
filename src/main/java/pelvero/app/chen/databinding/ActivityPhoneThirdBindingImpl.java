/*
 * Binds a PhoneThirdViewModel and a ProxyClick to a layout that includes a title binding, keeping
 * view text, an image and click handling in step with the model's LiveData. Setters and LiveData
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, re-reads only the LiveData the bits name, re-registers
 * their observers and pushes the values into views. Text typed into three text views flows back
 * through InverseBindingListener fields into the model's LiveData. Clicks reach the ProxyClick
 * methods through _internalCallbackOnClick by source id, and the title binding is invalidated,
 * given the lifecycle owner and bound in the same pass as this one.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityPhoneThirdBindingImpl extends ActivityPhoneThirdBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    /**
     * The bound-view array has 10 slots. The title layout is included at slot 8, inside the root
     * at slot 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {8},
            new int[] {pelvero.app.chen.R.layout.title});
        // Maps the card's view id to slot 9, so mapBindings can place that view by id even though
        // it carries no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pelvero.app.chen.R.id.card, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies tvPhone's current text into data.error. When either data or its error LiveData is
        // null, it does nothing, so edits made before setData are dropped.
        @Override
        public void onChange() {
            // Inverse of data.error.getValue()
            //         is data.error.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPhone);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.error != null
            boolean dataErrorJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.page.unbound.phone.phnethird.PhoneThirdViewModel data = mData;
            // data.error
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataError = null;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataError = data.getError();

                dataErrorJavaLangObjectNull = (dataError) != (null);
                if (dataErrorJavaLangObjectNull) {




                    // If this LiveData is observed, the new value sets flag 0x10 and tvPhone is
                    // bound again with the same text. TextViewBindingAdapter.setText leaves a view
                    // alone when its text is unchanged, which keeps this round trip from looping.
                    dataError.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies tvSwitchName's text into data.user, matching the direction executeBindings uses to
     * fill that view from data.user.
     */
    private androidx.databinding.InverseBindingListener tvSwitchNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.user.getValue()
            //         is data.user.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvSwitchName);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.user
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataUser = null;
            // data.user != null
            boolean dataUserJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.page.unbound.phone.phnethird.PhoneThirdViewModel data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataUser = data.getUser();

                dataUserJavaLangObjectNull = (dataUser) != (null);
                if (dataUserJavaLangObjectNull) {




                    dataUser.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies tvSwitchUser's text into data.name. Here too the view and LiveData names differ, as
     * they do in executeBindings.
     */
    private androidx.databinding.InverseBindingListener tvSwitchUserandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.name.getValue()
            //         is data.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvSwitchUser);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.name != null
            boolean dataNameJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.page.unbound.phone.phnethird.PhoneThirdViewModel data = mData;
            // data.name
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataName = null;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataName = data.getName();

                dataNameJavaLangObjectNull = (dataName) != (null);
                if (dataNameJavaLangObjectNull) {




                    dataName.setValue((callbackArg_0));
                }
            }
        }
    };
    // View Listeners
    private final android.view.View.OnClickListener mCallback106;
    /**
     * Each listener forwards to _internalCallbackOnClick with its source id: mCallback106 uses 1,
     * mCallback107 uses 2 and mCallback108 uses 3.
     */
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback107;

    /**
     * mapBindings walks the root and fills the 10-slot array, using view tags plus sIncludes and
     * sViewsWithIds.
     */
    public ActivityPhoneThirdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneThirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields, ids 0 to 4, that onFieldChange handles.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (pelvero.app.chen.databinding.TitleBinding) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find each view, once the view has been
        // captured.
        this.cvDismiss.setTag(null);
        this.cvOther.setTag(null);
        this.ivSwitchHead.setTag(null);
        this.ivSwitchYes.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties title to this binding, so that its rebind requests run through this binding's
        // executeBindings via executeBindingsOn.
        setContainedBinding(this.title);
        this.tvPhone.setTag(null);
        this.tvSwitchName.setTag(null);
        this.tvSwitchUser.setTag(null);
        // Stores this binding on the root view, so later bind lookups on that view return it.
        setRootTag(root);
        // listeners
        mCallback106 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        mCallback108 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        mCallback107 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass, which installs the listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 replaces the all-ones start value. Every mask in executeBindings
                // contains 0x80 (for example 0xa1 = 0x80 | 0x20 | 0x1), so this one bit makes
                // every block run.
                mDirtyFlags = 0x80L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included title also counts as pending for this binding.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is data and id 2 is click. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (3 == variableId) {
            setData((pelvero.app.chen.ui.page.unbound.phone.phnethird.PhoneThirdViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((pelvero.app.chen.ui.page.unbound.phone.phnethird.PhoneThirdActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable pelvero.app.chen.ui.page.unbound.phone.phnethird.PhoneThirdViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Every data mask in executeBindings contains 0x20, so a new model, or null, makes
            // each LiveData be re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable pelvero.app.chen.ui.page.unbound.phone.phnethird.PhoneThirdActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x40, so a new click handler changes no view.
            // Clicks read mClick at the moment they happen.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title binding the same owner, so its LiveData observers follow the same
        // lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 user, 1 head, 3 name,
        // 4 error, and 2 is title. A true result marks a flag and leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataUser((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeDataHead((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeTitle((pelvero.app.chen.databinding.TitleBinding) object, fieldId);
            case 3 :
                return onChangeDataName((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 4 :
                return onChangeDataError((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, sets this field's flag. Any other property id
     * is ignored and returns false.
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
    private boolean onChangeDataHead(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in no mask of executeBindings, so a title change only causes
     * executeBindingsOn(title) to run.
     */
    private boolean onChangeTitle(pelvero.app.chen.databinding.TitleBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataName(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataError(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so a change made during binding sets new bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        pelvero.app.chen.ui.page.unbound.phone.phnethird.PhoneThirdViewModel data = mData;
        // click
        pelvero.app.chen.ui.page.unbound.phone.phnethird.PhoneThirdActivity.ProxyClick click = mClick;
        // data.error.getValue()
        java.lang.String dataErrorGetValue = null;
        // data.user.getValue()
        java.lang.String dataUserGetValue = null;
        // data.user
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataUser = null;
        // data.name.getValue()
        java.lang.String dataNameGetValue = null;
        // data.error
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataError = null;
        // data.head
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataHead = null;
        // data.name
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataName = null;
        // data.head.getValue()
        java.lang.String dataHeadGetValue = null;

        // 0xbb joins every bit that needs the model read: user, head, name, error, data and full
        // refresh. It leaves out title (0x4) and click (0x40).
        if ((dirtyFlags & 0xbbL) != 0) {


            // Example: an error change sets 0x10. 0x10 & 0xb0 is non-zero, so error is re-read.
            // 0x10 & 0xa2 is zero, so head is left as it was.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (data != null) {
                        // read data.error
                        dataError = data.getError();
                    }


                    // Runs even when dataError is null, so the observer on the previous model's
                    // LiveData is dropped when data is replaced or cleared.
                    updateLiveDataRegistration(4, dataError);


                    if (dataError != null) {
                        // read data.error.getValue()
                        dataErrorGetValue = dataError.getValue();
                    }
            }
            // Head block: mask 0xa2 is head (0x2), data or full refresh.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (data != null) {
                        // read data.head
                        dataHead = data.getHead();
                    }


                    updateLiveDataRegistration(1, dataHead);


                    if (dataHead != null) {
                        // read data.head.getValue()
                        dataHeadGetValue = dataHead.getValue();
                    }
            }
            // Name block: mask 0xa8 is name (0x8), data or full refresh.
            if ((dirtyFlags & 0xa8L) != 0) {



                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }


                    updateLiveDataRegistration(3, dataName);


                    if (dataName != null) {
                        // read data.name.getValue()
                        dataNameGetValue = dataName.getValue();
                    }
            }
            // User block: mask 0xa1 is user (0x1), data or full refresh.
            if ((dirtyFlags & 0xa1L) != 0) {



                    if (data != null) {
                        // read data.user
                        dataUser = data.getUser();
                    }


                    updateLiveDataRegistration(0, dataUser);


                    if (dataUser != null) {
                        // read data.user.getValue()
                        dataUserGetValue = dataUser.getValue();
                    }
            }
        }
        // Listeners do not depend on data, so only a full invalidation installs them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.cvDismiss.setOnClickListener(mCallback108);
            this.cvOther.setOnClickListener(mCallback107);
            this.ivSwitchYes.setOnClickListener(mCallback106);
            // Only the inverse listener is passed, so each text edit runs
            // tvPhoneandroidTextAttrChanged and nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSwitchName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSwitchNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSwitchUser, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSwitchUserandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // dataHeadGetValue is null when data, head or its value is absent.
            pelvero.app.chen.utils.GlideUtils.loadImage(this.ivSwitchHead, dataHeadGetValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // tvPhone shows data.error, which is null when data or error is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, dataErrorGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // tvSwitchName shows data.user, and below tvSwitchUser shows data.name, the same
            // pairing the inverse listeners write back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwitchName, dataUserGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwitchUser, dataNameGetValue);
        }
        // Runs the title's pending bindings in this same pass.
        executeBindingsOn(title);
    }
    /**
     * mClick is read once, at click time. Source 1 calls cancellation, 2 calls submit and 3 calls
     * dismiss. A null click, or an unknown id, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        pelvero.app.chen.ui.page.unbound.phone.phnethird.PhoneThirdActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.cancellation();
                }
                break;
            }
            case 3: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.dismiss();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.user
        flag 1 (0x2L): data.head
        flag 2 (0x4L): title
        flag 3 (0x8L): data.name
        flag 4 (0x10L): data.error
        flag 5 (0x20L): data
        flag 6 (0x40L): click
        flag 7 (0x80L): null
    flag mapping end*/
}
