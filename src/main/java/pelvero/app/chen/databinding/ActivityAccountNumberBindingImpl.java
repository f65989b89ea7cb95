/*
 * Binds the account screen's layout to an AccountNumberViewModel and a ProxyClick click handler,
 * in both directions. Each observed StringLiveData, the data and click variables, and a full
 * refresh own one bit of mDirtyFlags. The change callbacks, setters and invalidateAll set those
 * bits and ask for a rebind. executeBindings then reads and clears the bits under a lock and
 * updates only the views whose masks match. Text edits in six views flow back into the view
 * model's LiveData through InverseBindingListeners. Clicks arrive in _internalCallbackOnClick,
 * which sends each source id to one ProxyClick method.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelvero.app.chen.R;

/**
 * Concrete binding that also receives click callbacks, so one handler can serve every clickable
 * view by switching on a numeric source id.
 */
public class ActivityAccountNumberBindingImpl extends ActivityAccountNumberBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings that slot 15 of the 21-slot bindings array is an included layout, so it
     * becomes a child TitleBinding rather than a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the size of the bindings array, with slots 0 to 20 covering every view that has an
        // expression, an id or an include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The include sits inside the root view (index 0), and its binding goes to slot 15 using
        // the title layout.
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {15},
            new int[] {pelvero.app.chen.R.layout.title});
        // Views that have an id but no binding expression; mapBindings finds them by id and puts
        // them in slots 16 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pelvero.app.chen.R.id.iv, 16);
        sViewsWithIds.put(pelvero.app.chen.R.id.iv_phone_state, 17);
        sViewsWithIds.put(pelvero.app.chen.R.id.iv_phone, 18);
        sViewsWithIds.put(pelvero.app.chen.R.id.iv_wechat_state, 19);
        sViewsWithIds.put(pelvero.app.chen.R.id.iv_wx, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 11 to 13 are TextViews that carry only click listeners and no bound text.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slots 5 and 8 are RelativeLayout rows that are used only as click targets.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener field wraps this object with a source id from 1 to 7, and that id picks the
     * ProxyClick method in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after mboundView2's text changes and copies the new text into data.getNickname(),
        // the same LiveData whose value executeBindings shows in that view.
        @Override
        public void onChange() {
            // Inverse of data.getNickname()
            //         is data.getNickname().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.getNickname()
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataNickname = null;
            // data
            pelvero.app.chen.ui.page.accountnumber.AccountNumberViewModel data = mData;
            // data.getNickname() != null
            boolean dataNicknameJavaLangObjectNull = false;
            // data != null
            dataJavaLangObjectNull = (data) != (null);
            // The edit is dropped when no view model is set yet or it returns no nickname
            // LiveData, so typing before setData changes nothing.
            if (dataJavaLangObjectNull) {


                // read data.getNickname()
                dataNickname = data.getNickname();

                dataNicknameJavaLangObjectNull = (dataNickname) != (null);
                if (dataNicknameJavaLangObjectNull) {




                    // setValue notifies the LiveData's observers, and through its registered
                    // observer this binding marks flag 0x20 again.
                    dataNickname.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView3's edited text into data.getUid(), which is the same value shown there
     * under flag 0x4; a null view model or LiveData drops the edit.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getUid()
            //         is data.getUid().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // data.getUid() != null
            boolean dataUidJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.getUid()
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataUid = null;
            // data
            pelvero.app.chen.ui.page.accountnumber.AccountNumberViewModel data = mData;


            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                // read data.getUid()
                dataUid = data.getUid();

                dataUidJavaLangObjectNull = (dataUid) != (null);
                if (dataUidJavaLangObjectNull) {




                    dataUid.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * tvPhone is paired with getPhonestate, not getPhone, in both directions: executeBindings
     * fills tvPhone from phonestate, and this listener writes tvPhone's text back to it.
     */
    private androidx.databinding.InverseBindingListener tvPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getPhonestate()
            //         is data.getPhonestate().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhone);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.getPhonestate()
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataPhonestate = null;
            // data.getPhonestate() != null
            boolean dataPhonestateJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.page.accountnumber.AccountNumberViewModel data = mData;


            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                // read data.getPhonestate()
                dataPhonestate = data.getPhonestate();

                dataPhonestateJavaLangObjectNull = (dataPhonestate) != (null);
                if (dataPhonestateJavaLangObjectNull) {




                    dataPhonestate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * tvPhoneState is paired with getPhone; this listener writes its text back there, the same
     * LiveData that flag 0x8 shows in the view.
     */
    private androidx.databinding.InverseBindingListener tvPhoneStateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getPhone()
            //         is data.getPhone().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhoneState);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.getPhone()
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataPhone = null;
            // data.getPhone() != null
            boolean dataPhoneJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.page.accountnumber.AccountNumberViewModel data = mData;


            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                // read data.getPhone()
                dataPhone = data.getPhone();

                dataPhoneJavaLangObjectNull = (dataPhone) != (null);
                if (dataPhoneJavaLangObjectNull) {




                    dataPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * tvWechatState is paired with getWx, so an edit lands in the wx LiveData that flag 0x2 reads
     * back into this view.
     */
    private androidx.databinding.InverseBindingListener tvWechatStateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getWx()
            //         is data.getWx().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvWechatState);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.getWx() != null
            boolean dataWxJavaLangObjectNull = false;
            // data.getWx()
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataWx = null;
            // data
            pelvero.app.chen.ui.page.accountnumber.AccountNumberViewModel data = mData;


            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                // read data.getWx()
                dataWx = data.getWx();

                dataWxJavaLangObjectNull = (dataWx) != (null);
                if (dataWxJavaLangObjectNull) {




                    dataWx.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * tvWx is paired with getWxstate; the text written here is also what executeBindings tests
     * with contains to pick tvWx's colour.
     */
    private androidx.databinding.InverseBindingListener tvWxandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getWxstate()
            //         is data.getWxstate().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvWx);
            // localize variables for thread safety
            // data.getWxstate() != null
            boolean dataWxstateJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.getWxstate()
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataWxstate = null;
            // data
            pelvero.app.chen.ui.page.accountnumber.AccountNumberViewModel data = mData;


            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                // read data.getWxstate()
                dataWxstate = data.getWxstate();

                dataWxstateJavaLangObjectNull = (dataWxstate) != (null);
                if (dataWxstateJavaLangObjectNull) {




                    dataWxstate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit meanings follow the flag mapping at the end of the class. The initial all-ones value is
     * replaced with 0x400 by the constructor's invalidateAll before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree and fills a 21-slot array using layout tags, the include
     * table and the id table.
     */
    public ActivityAccountNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array that mapBindings filled, hands the id'd views to the superclass and keeps
     * the remaining bound views in its own fields.
     */
    private ActivityAccountNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots (0 to 7) that onFieldChange handles; the view
        // arguments are taken from their fixed slot numbers.
        super(bindingComponent, root, 8
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (pelvero.app.chen.databinding.TitleBinding) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views, so
        // that they carry no leftover tag.
        this.btnLogout.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Registers the title binding as a child so that its changes and lifecycle owner are tied
        // to this binding.
        setContainedBinding(this.title);
        this.tvPhone.setTag(null);
        this.tvPhoneState.setTag(null);
        this.tvWechatState.setTag(null);
        this.tvWx.setTag(null);
        // Tags the root with this binding, so that a later bind or getBinding on the same view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback27 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        mCallback30 = new pelvero.app.chen.generated.callback.OnClickListener(this, 6);
        mCallback28 = new pelvero.app.chen.generated.callback.OnClickListener(this, 4);
        mCallback31 = new pelvero.app.chen.generated.callback.OnClickListener(this, 7);
        mCallback25 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        mCallback29 = new pelvero.app.chen.generated.callback.OnClickListener(this, 5);
        mCallback26 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        // Sets only the full-refresh flag; the first executeBindings then wires all listeners and
        // fills every view.
        invalidateAll();
    }

    /**
     * 0x400 alone is enough to redo everything, because every mask tested in executeBindings
     * (0x501, 0x502, 0x5c0 and the others) includes 0x400.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The included title binding keeps its own dirty state, so it has to be invalidated
        // separately.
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any variable id other than 3 or 2, which lets the caller know that this
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: data, 2: click
        if (3 == variableId) {
            setData((pelvero.app.chen.ui.page.accountnumber.AccountNumberViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((pelvero.app.chen.ui.page.accountnumber.AccountNumberActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x100, which matches every data mask in executeBindings. For example, 0x100 &
     * 0x501 is non-zero, so head, nickname, uid and the rest are all reread, but the listener
     * block under 0x400 does not run again.
     */
    public void setData(@Nullable pelvero.app.chen.ui.page.accountnumber.AccountNumberViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Sends a property change with id 3 (data) to anything observing this binding.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Sets flag 0x200, which no mask in executeBindings tests. The click listeners read mClick
     * only when a click happens, so a new handler takes effect without any view update.
     */
    public void setClick(@Nullable pelvero.app.chen.ui.page.accountnumber.AccountNumberActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Forwarded to the title binding so that the included layout observes its LiveData with the
     * same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Each case
     * marks its own dirty bit and returns true so that a rebind is requested, while an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataHead((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeDataWx((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeDataUid((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 3 :
                return onChangeDataPhone((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 4 :
                return onChangeTitle((pelvero.app.chen.databinding.TitleBinding) object, fieldId);
            case 5 :
                return onChangeDataNickname((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 6 :
                return onChangeDataPhonestate((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 7 :
                return onChangeDataWxstate((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means all properties changed
    private boolean onChangeDataHead(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (wx): sets 0x2, which refreshes the text of tvWechatState.
     */
    private boolean onChangeDataWx(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataWx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (uid): sets 0x4, which refreshes the text of mboundView3.
     */
    private boolean onChangeDataUid(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataUid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (phone): sets 0x8, which refreshes the text of tvPhoneState.
     */
    private boolean onChangeDataPhone(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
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
     * Slot 5 (nickname): sets 0x20, which refreshes the text of mboundView2.
     */
    private boolean onChangeDataNickname(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 (phonestate): sets 0x40, which refreshes both the text and the colour of tvPhone.
     * 0x40 also falls in mask 0x5c0, so getS is read again for the contains test.
     */
    private boolean onChangeDataPhonestate(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataPhonestate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 (wxstate): sets 0x80, which refreshes both the text and the colour of tvWx, and also
     * rereads getS through mask 0x5c0.
     */
    private boolean onChangeDataWxstate(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataWxstate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first computes every needed value from the data, then writes to the
     * views, and finally runs the title binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHeadGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataWx = null;
        java.lang.String dataPhoneGetValue = null;
        java.lang.String dataPhonestateGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataNickname = null;
        int dataPhonestateJavaLangStringTvPhoneAndroidColorGray6aTvPhoneAndroidColorBlue18 = 0;
        java.lang.String dataWxstateGetValue = null;
        int dataWxstateJavaLangStringTvWxAndroidColorGray6aTvWxAndroidColorBlue18 = 0;
        java.lang.String dataNicknameGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataUid = null;
        java.lang.String dataUidGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataPhonestate = null;
        java.lang.String dataWxGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataHead = null;
        java.lang.String dataS = null;
        boolean dataPhonestateJavaLangStringContainsDataS = false;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataPhone = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataWxstate = null;
        // Local copies keep one consistent view model and handler for the whole pass, even if a
        // setter runs in the middle of it.
        pelvero.app.chen.ui.page.accountnumber.AccountNumberViewModel data = mData;
        boolean dataWxstateJavaLangStringContainsDataS = false;
        pelvero.app.chen.ui.page.accountnumber.AccountNumberActivity.ProxyClick click = mClick;

        // 0x5ef covers every data-related bit plus full refresh (bits 0 to 3, 5 to 8 and 10), so a
        // pass caused only by click or title changes skips all view-model reads.
        if ((dirtyFlags & 0x5efL) != 0) {

            // The head block runs for a head change (0x1), a new view model (0x100) or a full
            // refresh (0x400); each later block follows the same pattern with its own bit.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (data != null) {
                        // read data.getHead()
                        dataHead = data.getHead();
                    }
                    // Points slot 0's observer at the current head LiveData, or at null when there
                    // is none, so a replaced view model stops driving this view.
                    updateLiveDataRegistration(0, dataHead);

                    if (dataHead != null) {
                        // read data.getHead().getValue()
                        dataHeadGetValue = dataHead.getValue();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (data != null) {
                        // read data.getWx()
                        dataWx = data.getWx();
                    }
                    updateLiveDataRegistration(1, dataWx);

                    if (dataWx != null) {
                        // read data.getWx().getValue()
                        dataWxGetValue = dataWx.getValue();
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (data != null) {
                        // read data.getUid()
                        dataUid = data.getUid();
                    }
                    updateLiveDataRegistration(2, dataUid);

                    if (dataUid != null) {
                        // read data.getUid().getValue()
                        dataUidGetValue = dataUid.getValue();
                    }
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (data != null) {
                        // read data.getPhone()
                        dataPhone = data.getPhone();
                    }
                    updateLiveDataRegistration(3, dataPhone);

                    if (dataPhone != null) {
                        // read data.getPhone().getValue()
                        dataPhoneGetValue = dataPhone.getValue();
                    }
            }
            // Mask 0x5c0 is the union of the phonestate (0x540) and wxstate (0x580) masks, so
            // dataS is always read before either contains test uses it.
            if ((dirtyFlags & 0x5c0L) != 0) {

                    if (data != null) {
                        // read data.getS()
                        dataS = data.getS();
                    }
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (data != null) {
                        // read data.getNickname()
                        dataNickname = data.getNickname();
                    }
                    updateLiveDataRegistration(5, dataNickname);

                    if (dataNickname != null) {
                        // read data.getNickname().getValue()
                        dataNicknameGetValue = dataNickname.getValue();
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (data != null) {
                        // read data.getPhonestate()
                        dataPhonestate = data.getPhonestate();
                    }
                    updateLiveDataRegistration(6, dataPhonestate);

                    if (dataPhonestate != null) {
                        // read data.getPhonestate().getValue()
                        dataPhonestateGetValue = dataPhonestate.getValue();
                    }

                    // When the phonestate value is null, the contains result stays false and
                    // tvPhone gets gray_6a; it gets blue_18 only when the value contains dataS.
                    if (dataPhonestateGetValue != null) {
                        // read data.getPhonestate().getValue().contains(data.getS())
                        dataPhonestateJavaLangStringContainsDataS = dataPhonestateGetValue.contains(dataS);
                    }
                if ((dirtyFlags & 0x540L) != 0) {
                    if (dataPhonestateJavaLangStringContainsDataS) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read (data.getPhonestate().getValue().contains(data.getS())) ? (@color/blue_18) : (@color/gray_6a)
                    dataPhonestateJavaLangStringTvPhoneAndroidColorGray6aTvPhoneAndroidColorBlue18 = ((dataPhonestateJavaLangStringContainsDataS) ? (getColorFromResource(tvPhone, R.color.blue_18)) : (getColorFromResource(tvPhone, R.color.gray_6a)));
            }
            // Same steps as phonestate, applied to wxstate and tvWx: register slot 7, read the
            // value, run contains against dataS and choose blue_18 or gray_6a.
            if ((dirtyFlags & 0x580L) != 0) {

                    if (data != null) {
                        // read data.getWxstate()
                        dataWxstate = data.getWxstate();
                    }
                    updateLiveDataRegistration(7, dataWxstate);

                    if (dataWxstate != null) {
                        // read data.getWxstate().getValue()
                        dataWxstateGetValue = dataWxstate.getValue();
                    }

                    // A null wxstate value skips contains and leaves the result false, so tvWx
                    // shows gray_6a.
                    if (dataWxstateGetValue != null) {
                        // read data.getWxstate().getValue().contains(data.getS())
                        dataWxstateJavaLangStringContainsDataS = dataWxstateGetValue.contains(dataS);
                    }
                if ((dirtyFlags & 0x580L) != 0) {
                    if (dataWxstateJavaLangStringContainsDataS) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read (data.getWxstate().getValue().contains(data.getS())) ? (@color/blue_18) : (@color/gray_6a)
                    dataWxstateJavaLangStringTvWxAndroidColorGray6aTvWxAndroidColorBlue18 = ((dataWxstateJavaLangStringContainsDataS) ? (getColorFromResource(tvWx, R.color.blue_18)) : (getColorFromResource(tvWx, R.color.gray_6a)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            this.btnLogout.setOnClickListener(mCallback31);
            // The listener fields are final and never change, so they are attached only on a full
            // refresh (0x400) and not on every data change.
            this.mboundView11.setOnClickListener(mCallback28);
            this.mboundView12.setOnClickListener(mCallback29);
            this.mboundView13.setOnClickListener(mCallback30);
            // Installs a text watcher whose only job is to call the inverse listener, which makes
            // user edits in this view flow back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback25);
            this.mboundView5.setOnClickListener(mCallback26);
            this.mboundView8.setOnClickListener(mCallback27);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhoneState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneStateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvWechatState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvWechatStateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvWx, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvWxandroidTextAttrChanged);
        }
        // ivHead is updated through the app's GlideUtils.loadImage, receiving the head value that
        // may be null when data or head is missing.
        if ((dirtyFlags & 0x501L) != 0) {
            // api target 1

            pelvero.app.chen.utils.GlideUtils.loadImage(this.ivHead, dataHeadGetValue);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataNicknameGetValue);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataUidGetValue);
        }
        // Text and colour are applied together under the same mask, so the colour always matches
        // the phonestate value just shown.
        if ((dirtyFlags & 0x540L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, dataPhonestateGetValue);
            this.tvPhone.setTextColor(dataPhonestateJavaLangStringTvPhoneAndroidColorGray6aTvPhoneAndroidColorBlue18);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneState, dataPhoneGetValue);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWechatState, dataWxGetValue);
        }
        // Same pairing for tvWx: its text comes from wxstate, and its colour comes from the
        // contains test computed above.
        if ((dirtyFlags & 0x580L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWx, dataWxstateGetValue);
            this.tvWx.setTextColor(dataWxstateJavaLangStringTvWxAndroidColorGray6aTvWxAndroidColorBlue18);
        }
        // Runs the title binding's own pending updates at the end of this pass.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        pelvero.app.chen.ui.page.accountnumber.AccountNumberActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Source ids match the listeners built in the constructor: 1 mboundView4, 2 mboundView5, 3
        // mboundView8, 4 mboundView11, 5 mboundView12, 6 mboundView13 and 7 btnLogout. With no
        // handler set, a click does nothing.
        switch(sourceId) {
            // Id 3 comes from the mboundView8 row and calls unboundWX.
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.unboundWX();
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.setbookpw();
                }
                break;
            }
            // Id 4 comes from mboundView11 and calls update.
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.update();
                }
                break;
            }
            // Id 7 comes from btnLogout and calls logout.
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.logout();
                }
                break;
            }
            // Id 1 comes from mboundView4 and calls switchNumber.
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.switchNumber();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.cancel();
                }
                break;
            }
            // Id 2 comes from the mboundView5 row and calls unboundPhone.
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.unboundPhone();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.head
        flag 1 (0x2L): data.wx
        flag 2 (0x4L): data.uid
        flag 3 (0x8L): data.phone
        flag 4 (0x10L): title
        flag 5 (0x20L): data.nickname
        flag 6 (0x40L): data.phonestate
        flag 7 (0x80L): data.wxstate
        flag 8 (0x100L): data
        flag 9 (0x200L): click
        flag 10 (0x400L): null
        flag 11 (0x800L): data.phonestate.getValue().contains(data.S)?@color/blue_18:@color/gray_6a
        flag 12 (0x1000L): data.phonestate.getValue().contains(data.S)?@color/blue_18:@color/gray_6a
        flag 13 (0x2000L): data.wxstate.getValue().contains(data.S)?@color/blue_18:@color/gray_6a
        flag 14 (0x4000L): data.wxstate.getValue().contains(data.S)?@color/blue_18:@color/gray_6a
    flag mapping end*/
}
