/*
 * Binds the password-change screen's layout to an UpdatePwdViewModel and a ProxyClick handler, and
 * keeps the views and the model's LiveData fields in step both ways. Setters and LiveData change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits, re-reads only the affected LiveData values, re-registers observers, and pushes text,
 * visibility, colour and clickability to the views. Text in three edit fields and one text view
 * flows back into the model through inverse listeners, and clicks on five views pass through
 * numbered callbacks to the handler's methods. The included title binding is invalidated, queried
 * and executed alongside this one.
 */
package pelvero.app.chen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.page.login.updatepwd.UpdatePwdActivity;
import pelvero.app.chen.ui.page.login.updatepwd.UpdatePwdViewModel;

import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData;
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData;

/**
 * Implements OnClickListener.Listener so that each of the five click callbacks built in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class ActivityUpdatePwdBindingImpl extends ActivityUpdatePwdBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 20 binding slots; slot 0, the root, includes the title layout, and that
        // layout's binding lands in slot 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {18},
            new int[] {pelvero.app.chen.R.layout.title});
        // Holds views that have an id but no binding expression; R.id.v is placed in slot 19,
        // which the constructor passes to the parent class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pelvero.app.chen.R.id.v, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView12 and mboundView9 both receive the single visibility value computed from
     * data.istwo.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    // Inverse Binding Event Handlers
    private InverseBindingListener etOldandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever etOld's text changes, through the text watcher that executeBindings
        // attaches during its 0x8000 pass.
        @Override
        public void onChange() {
            // writes the text of etOld back to data.old
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etOld);
            // mData is read once into a local; if there is no model or no old LiveData, the typed
            // text is not stored anywhere.
            UpdatePwdViewModel data = mData;
            if (data != null) {
                StringLiveData dataOld = data.getOld();
                if (dataOld != null) {
                    dataOld.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Does the same write-back as the etOld listener, but into data.getPwd(), and is attached to
     * etPwd during the same 0x8000 pass.
     */
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of etPwd back to data.pwd
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwd);
            UpdatePwdViewModel data = mData;
            if (data != null) {
                StringLiveData dataPwd = data.getPwd();
                if (dataPwd != null) {
                    dataPwd.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes etPwdConfirm's text into data.getPwdconfirm() under the same null checks as the other
     * two edit fields.
     */
    private InverseBindingListener etPwdConfirmandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of etPwdConfirm back to data.pwdconfirm
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwdConfirm);
            UpdatePwdViewModel data = mData;
            if (data != null) {
                StringLiveData dataPwdconfirm = data.getPwdconfirm();
                if (dataPwdconfirm != null) {
                    dataPwdconfirm.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * mboundView17 is a TextView, yet it also gets a text watcher, so any change to its text,
     * including the one executeBindings makes from data.submit, is written back into data.submit.
     */
    private InverseBindingListener mboundView17androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of mboundView17 back to data.submit
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView17);
            UpdatePwdViewModel data = mData;
            if (data != null) {
                StringLiveData dataSubmit = data.getSubmit();
                if (dataSubmit != null) {
                    dataSubmit.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x800 mirror the twelve observed slots by local id, 0x1000 marks a new model,
     * 0x4000 a new click handler and 0x8000 a full invalidate. Starting with every bit set keeps
     * the binding pending until the constructor's invalidateAll narrows the flags to 0x8000.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 20-slot array using sIncludes and sViewsWithIds; the
     * private constructor then unpacks that array.
     */
    public ActivityUpdatePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable slots that onFieldChange dispatches on (ids 0 to
        // 11); the slots follow in the order the parent constructor takes its views.
        super(bindingComponent, root, 12
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[7]
            , (pelvero.app.chen.databinding.TitleBinding) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[1]
            );
        // Clearing each tag drops the layout marker that mapBindings used to find the view.
        this.btnBound.setTag(null);
        this.etOld.setTag(null);
        this.etPwd.setTag(null);
        this.etPwdConfirm.setTag(null);
        this.ivClear.setTag(null);
        this.ivClearPwd.setTag(null);
        this.ivClearPwdConfirm.setTag(null);
        this.ivNew.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links the included title binding to this one as its parent binding.
        setContainedBinding(this.title);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.vRanking.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback116 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        mCallback117 = new pelvero.app.chen.generated.callback.OnClickListener(this, 4);
        mCallback118 = new pelvero.app.chen.generated.callback.OnClickListener(this, 5);
        mCallback114 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        mCallback115 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        // Leaves only 0x8000 set, so the first executeBindings computes every value and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x8000 instead of ORing it in. Every group mask in executeBindings includes
        // 0x8000, so this one bit forces a full recompute, and it is the only bit that attaches
        // the text watchers and click listeners.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any local dirty bit is set; otherwise it defers to the title
        // binding's own pending state.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps variable id 3 to data, 5 to view and 2 to click; any other id changes nothing and
        // returns false, so the caller learns this layout has no such variable.
        boolean variableSet = true;
        if (3 == variableId) {
            setData((pelvero.app.chen.ui.page.login.updatepwd.UpdatePwdViewModel) variable);
        }
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else if (2 == variableId) {
            setClick((pelvero.app.chen.ui.page.login.updatepwd.UpdatePwdActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model sets 0x1000, which is in every field group mask, so the next pass
     * re-reads and re-registers all LiveData against the new model. A null model yields defaults:
     * false for flags and null text.
     */
    public void setData(@Nullable pelvero.app.chen.ui.page.login.updatepwd.UpdatePwdViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Only stores mView: no dirty bit, no notification and no rebind, and executeBindings never
     * reads it.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Sets 0x4000, but no value in executeBindings depends on click. The callbacks read mClick at
     * click time, so a new handler takes effect on the very next click.
     */
    public void setClick(@Nullable pelvero.app.chen.ui.page.login.updatepwd.UpdatePwdActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateLiveDataRegistration used (0 to 11, with 9 for
        // title). Returning true tells the parent class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsone((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeDataIsold((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeDataOld((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 3 :
                return onChangeDataPwdconfirm((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 4 :
                return onChangeDataIspwdconfirm((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 5 :
                return onChangeDataSubmit((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 6 :
                return onChangeDataPwd((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 7 :
                return onChangeDataIsshow((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 8 :
                return onChangeDataIscan((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 9 :
                return onChangeTitle((pelvero.app.chen.databinding.TitleBinding) object, fieldId);
            case 10 :
                return onChangeDataIstwo((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 11 :
                return onChangeDataIspwd((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each change helper ORs in its slot's bit (slot n gives 1 << n, so slot 4 gives 0x10) and
     * returns true only for fieldId 0, a change of the whole object; any other fieldId leaves the
     * flags alone.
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
    private boolean onChangeDataIsold(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIsold, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataOld(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataOld, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPwdconfirm(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataPwdconfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIspwdconfirm(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIspwdconfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSubmit(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPwd(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsshow(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIsshow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIscan(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIscan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Title changes set 0x200, but no gate or group mask in executeBindings includes 0x200, so a
     * title change alone recomputes nothing here and only reaches executeBindingsOn(title).
     */
    private boolean onChangeTitle(pelvero.app.chen.databinding.TitleBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIstwo(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIstwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIspwd(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIspwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive while views are
        // being updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every view value starts at a default (0, false or null). Each write further down uses
        // the same mask as its compute block, so a default is never pushed for a group that did
        // not run.
        UpdatePwdViewModel data = mData;
        UpdatePwdActivity.ProxyClick click = mClick;
        int ivClearVisibility = 0;
        String dataOldValue = null;
        int ivClearPwdConfirmVisibility = 0;
        int mboundView12Visibility = 0;
        int vRankingVisibility = 0;
        int ivClearPwdVisibility = 0;
        int ivNewVisibility = 0;
        int tv1TextColor = 0;
        boolean dataIscanValue = false;
        int tv2TextColor = 0;
        String dataPwdconfirmValue = null;
        String dataPwdValue = null;
        int mboundView3Visibility = 0;
        String dataSubmitValue = null;
        int mboundView16Visibility = 0;

        // 0x9dff covers the eleven field bits other than title's 0x200, plus 0x1000 (new model)
        // and 0x8000 (invalidate). The click bit 0x4000 is absent, so a handler change alone skips
        // every computation.
        if ((dirtyFlags & 0x9dffL) != 0) {

            // Each group runs when its own LiveData changed or on 0x1000 or 0x8000. For example,
            // flags 0x1001 from setData plus an isone change match 0x9001.
            if ((dirtyFlags & 0x9001L) != 0) {
                BooleanLiveData dataIsone = null;
                if (data != null) {
                    dataIsone = data.getIsone();
                }
                // Re-registering slot 0 moves the observer to the current model's LiveData; with a
                // null model the slot gets null, and the old LiveData no longer drives this
                // binding.
                updateLiveDataRegistration(0, dataIsone);
                // safeUnbox turns a null LiveData or a null value into false. A missing model
                // therefore shows the false branch: vRanking visible, tv1 in gray_cc and
                // mboundView3 gone.
                boolean dataIsoneValue = ViewDataBinding.safeUnbox(dataIsone != null ? dataIsone.getValue() : null);
                if (dataIsoneValue) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x100000000L;
                }
                // Example: isone true makes vRanking INVISIBLE so it keeps its space, colours tv1
                // black and shows mboundView3.
                vRankingVisibility = ((dataIsoneValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                tv1TextColor = ((dataIsoneValue) ? (getColorFromResource(tv1, R.color.black)) : (getColorFromResource(tv1, R.color.gray_cc)));
                mboundView3Visibility = ((dataIsoneValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x9002L) != 0) {
                BooleanLiveData dataIsold = null;
                if (data != null) {
                    dataIsold = data.getIsold();
                }
                updateLiveDataRegistration(1, dataIsold);
                boolean dataIsoldValue = ViewDataBinding.safeUnbox(dataIsold != null ? dataIsold.getValue() : null);
                dirtyFlags |= ((dataIsoldValue) ? (0x200000L) : (0x100000L));
                // ivClear is shown only while isold is true; GONE also removes it from the layout.
                ivClearVisibility = ((dataIsoldValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x9004L) != 0) {
                StringLiveData dataOld = null;
                if (data != null) {
                    dataOld = data.getOld();
                }
                updateLiveDataRegistration(2, dataOld);
                // A null LiveData leaves dataOldValue null, and that null is still set on etOld
                // further down.
                if (dataOld != null) {
                    dataOldValue = dataOld.getValue();
                }
            }
            if ((dirtyFlags & 0x9008L) != 0) {
                StringLiveData dataPwdconfirm = null;
                if (data != null) {
                    dataPwdconfirm = data.getPwdconfirm();
                }
                updateLiveDataRegistration(3, dataPwdconfirm);
                if (dataPwdconfirm != null) {
                    dataPwdconfirmValue = dataPwdconfirm.getValue();
                }
            }
            if ((dirtyFlags & 0x9010L) != 0) {
                BooleanLiveData dataIspwdconfirm = null;
                if (data != null) {
                    dataIspwdconfirm = data.getIspwdconfirm();
                }
                updateLiveDataRegistration(4, dataIspwdconfirm);
                boolean dataIspwdconfirmValue = ViewDataBinding.safeUnbox(dataIspwdconfirm != null ? dataIspwdconfirm.getValue() : null);
                dirtyFlags |= ((dataIspwdconfirmValue) ? (0x80000L) : (0x40000L));
                ivClearPwdConfirmVisibility = ((dataIspwdconfirmValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x9020L) != 0) {
                StringLiveData dataSubmit = null;
                if (data != null) {
                    dataSubmit = data.getSubmit();
                }
                updateLiveDataRegistration(5, dataSubmit);
                if (dataSubmit != null) {
                    dataSubmitValue = dataSubmit.getValue();
                }
            }
            if ((dirtyFlags & 0x9040L) != 0) {
                StringLiveData dataPwd = null;
                if (data != null) {
                    dataPwd = data.getPwd();
                }
                updateLiveDataRegistration(6, dataPwd);
                if (dataPwd != null) {
                    dataPwdValue = dataPwd.getValue();
                }
            }
            if ((dirtyFlags & 0x9080L) != 0) {
                BooleanLiveData dataIsshow = null;
                if (data != null) {
                    dataIsshow = data.getIsshow();
                }
                updateLiveDataRegistration(7, dataIsshow);
                boolean dataIsshowValue = ViewDataBinding.safeUnbox(dataIsshow != null ? dataIsshow.getValue() : null);
                dirtyFlags |= ((dataIsshowValue) ? (0x2000000L) : (0x1000000L));
                mboundView16Visibility = ((dataIsshowValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x9100L) != 0) {
                BooleanLiveData dataIscan = null;
                if (data != null) {
                    dataIscan = data.getIscan();
                }
                updateLiveDataRegistration(8, dataIscan);
                // Declared outside this block because the btnBound write below uses it to set the
                // button's clickability.
                dataIscanValue = ViewDataBinding.safeUnbox(dataIscan != null ? dataIscan.getValue() : null);
            }
            if ((dirtyFlags & 0x9400L) != 0) {
                BooleanLiveData dataIstwo = null;
                if (data != null) {
                    dataIstwo = data.getIstwo();
                }
                // Slot 9 belongs to title, so istwo and ispwd register in slots 10 and 11.
                updateLiveDataRegistration(10, dataIstwo);
                boolean dataIstwoValue = ViewDataBinding.safeUnbox(dataIstwo != null ? dataIstwo.getValue() : null);
                if (dataIstwoValue) {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x400000000L;
                }
                tv2TextColor = ((dataIstwoValue) ? (getColorFromResource(tv2, R.color.black)) : (getColorFromResource(tv2, R.color.gray_cc)));
                // When istwo is false, mboundView12 becomes INVISIBLE rather than GONE while ivNew
                // shows, so the row keeps its space; mboundView9 later takes the same value.
                mboundView12Visibility = ((dataIstwoValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                ivNewVisibility = ((dataIstwoValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x9800L) != 0) {
                BooleanLiveData dataIspwd = null;
                if (data != null) {
                    dataIspwd = data.getIspwd();
                }
                updateLiveDataRegistration(11, dataIspwd);
                boolean dataIspwdValue = ViewDataBinding.safeUnbox(dataIspwd != null ? dataIspwd.getValue() : null);
                dirtyFlags |= ((dataIspwdValue) ? (0x8000000L) : (0x4000000L));
                ivClearPwdVisibility = ((dataIspwdValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x9100L) != 0) {
            // Sets btnBound's listener and its clickable state together: when iscan is false or
            // unknown, mCallback118 is still attached but the view is made non-clickable.
            ViewBindingAdapter.setOnClick(this.btnBound, mCallback118, dataIscanValue);
        }
        if ((dirtyFlags & 0x9004L) != 0) {
            // Setting text fires the edit field's watcher, which writes the same value back.
            // TextViewBindingAdapter.setText does nothing when the text already matches, so the
            // round trip does not keep repeating.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOld, dataOldValue);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // one-time setup of text watchers and click listeners after invalidateAll
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOld, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOldandroidTextAttrChanged);
            // The click listeners here go onto ivClear, ivClearPwd, ivClearPwdConfirm and
            // mboundView5 with no condition; btnBound is handled above because its clickability
            // depends on iscan.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwdConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdConfirmandroidTextAttrChanged);
            this.ivClear.setOnClickListener(mCallback115);
            this.ivClearPwd.setOnClickListener(mCallback116);
            this.ivClearPwdConfirm.setOnClickListener(mCallback117);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback114);
        }
        if ((dirtyFlags & 0x9040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, dataPwdValue);
        }
        if ((dirtyFlags & 0x9008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwdConfirm, dataPwdconfirmValue);
        }
        if ((dirtyFlags & 0x9002L) != 0) {
            this.ivClear.setVisibility(ivClearVisibility);
        }
        if ((dirtyFlags & 0x9800L) != 0) {
            this.ivClearPwd.setVisibility(ivClearPwdVisibility);
        }
        if ((dirtyFlags & 0x9010L) != 0) {
            this.ivClearPwdConfirm.setVisibility(ivClearPwdConfirmVisibility);
        }
        // istwo drives four views at once, and mboundView9 reuses mboundView12Visibility.
        if ((dirtyFlags & 0x9400L) != 0) {
            this.ivNew.setVisibility(ivNewVisibility);
            this.mboundView12.setVisibility(mboundView12Visibility);
            this.mboundView9.setVisibility(mboundView12Visibility);
            this.tv2.setTextColor(tv2TextColor);
        }
        if ((dirtyFlags & 0x9080L) != 0) {
            this.mboundView16.setVisibility(mboundView16Visibility);
        }
        if ((dirtyFlags & 0x9020L) != 0) {
            // When the text differs and is set, mboundView17's watcher writes it back into
            // data.submit; on a later pass the text already matches, so setText leaves the view
            // alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, dataSubmitValue);
        }
        if ((dirtyFlags & 0x9001L) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.tv1.setTextColor(tv1TextColor);
            this.vRanking.setVisibility(vRankingVisibility);
        }
        // The title binding runs its own pending bindings last, whether or not any local bit was
        // set.
        executeBindingsOn(title);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            // Id 5 comes from btnBound, which is set non-clickable while iscan is false.
            case 5: {
                // localize variables for thread safety
                UpdatePwdActivity.ProxyClick click = mClick;
                // A null handler means the click is ignored, so clicks made before setClick do
                // nothing.
                if (click != null) {
                    click.submit();
                }
                break;
            }
            // Id 4 comes from ivClearPwdConfirm.
            case 4: {
                UpdatePwdActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.pwdconfirm();
                }
                break;
            }
            // Id 3 comes from ivClearPwd.
            case 3: {
                UpdatePwdActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.pwd();
                }
                break;
            }
            // Id 2 comes from ivClear.
            case 2: {
                UpdatePwdActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.old();
                }
                break;
            }
            // Id 1 comes from mboundView5.
            case 1: {
                UpdatePwdActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.forget();
                }
                break;
            }
        }
    }
}
