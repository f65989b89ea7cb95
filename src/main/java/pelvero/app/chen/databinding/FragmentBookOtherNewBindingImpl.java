/*
 * Connects an inflated layout to a view model and a click proxy. It finds the layout's views once,
 * pushes sixteen observed LiveData values (strings and booleans) into text and visibility, sends
 * nine tap targets to the click proxy, and writes edited text back into the matching LiveData.
 * State lives in the long mask mDirtyFlags: bits 0x1 to 0x8000 each stand for one LiveData field,
 * 0x20000 for the click proxy, 0x40000 for the view model and 0x80000 for a full refresh. Setters
 * and onFieldChange only set bits and request a rebind; executeBindings later takes and clears the
 * mask and touches only the views whose bits are set. Click listeners and text watchers are
 * attached on passes that follow invalidateAll, which the constructor calls.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelvero.app.chen.R;

/**
 * Binds the layout through the ViewDataBinding base class and also acts as the Listener that its
 * nine click callbacks report to, so every tap ends in _internalCallbackOnClick with that
 * callback's source id.
 */
@SuppressWarnings("ALL")
public class FragmentBookOtherNewBindingImpl extends FragmentBookOtherNewBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    /**
     * Null because no nested binding layouts are passed to mapBindings, so hasPendingBindings has
     * nothing to consult besides mDirtyFlags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array for views that get a typed field but
     * are never updated by executeBindings; it is filled once in the static block below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 29 to 56 follow the 29 bound views in slots 0 to 28, which gives the total of 57
        // that the public constructor passes to mapBindings. Adding an entry here means the array
        // size must grow to match, or the new slot falls outside the array.
        sViewsWithIds.put(R.id.refresh, 29);
        sViewsWithIds.put(R.id.crl, 30);
        sViewsWithIds.put(R.id.appbar, 31);
        sViewsWithIds.put(R.id.cl_top, 32);
        sViewsWithIds.put(R.id.tv_book_title, 33);
        sViewsWithIds.put(R.id.sv_book, 34);
        sViewsWithIds.put(R.id.v_first, 35);
        sViewsWithIds.put(R.id.ll_state_day, 36);
        sViewsWithIds.put(R.id.ll_state_day_zbf, 37);
        sViewsWithIds.put(R.id.v_second, 38);
        sViewsWithIds.put(R.id.ll_state_hold, 39);
        sViewsWithIds.put(R.id.tv_state_hold, 40);
        sViewsWithIds.put(R.id.ll_state_hold_zbf, 41);
        sViewsWithIds.put(R.id.v_third, 42);
        sViewsWithIds.put(R.id.ll_state_total, 43);
        sViewsWithIds.put(R.id.tv_state_total, 44);
        sViewsWithIds.put(R.id.ll_state_total_zbf, 45);
        sViewsWithIds.put(R.id.card_grid, 46);
        sViewsWithIds.put(R.id.ll_bottom, 47);
        sViewsWithIds.put(R.id.tv_book_syn, 48);
        sViewsWithIds.put(R.id.tv_book_fc, 49);
        sViewsWithIds.put(R.id.iv_1a, 50);
        sViewsWithIds.put(R.id.hsl, 51);
        sViewsWithIds.put(R.id.rv_book_fund_top, 52);
        sViewsWithIds.put(R.id.csl, 53);
        sViewsWithIds.put(R.id.rv_book_right, 54);
        sViewsWithIds.put(R.id.rv_book, 55);
        sViewsWithIds.put(R.id.iv_2a, 56);
    }
    // views
    @Nullable
    private final android.widget.LinearLayout mboundView17;
    /**
     * Rows 17 to 20 and the image in slot 22 have no field in the base class, so this class holds
     * them itself. Rows 17 to 20 only ever receive a click listener in executeBindings.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView18;
    @Nullable
    private final android.widget.LinearLayout mboundView19;
    @Nullable
    private final android.widget.LinearLayout mboundView20;
    /**
     * Slot 22's visibility follows data.isShowTips: VISIBLE when the value is true, GONE when it
     * is false, null or unread because data is null.
     */
    @Nullable
    private final android.widget.ImageView mboundView22;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    /**
     * The nine callbacks are final and created once in the constructor, so every pass that
     * installs listeners reattaches the same objects. The digits in each field name have nothing
     * to do with the source id each one is built with.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    /**
     * Public entry point. mapBindings walks the view tree under root once and fills a 57-slot
     * array: slots 0 to 28 are found by their binding tags and slots 29 to 56 through
     * sViewsWithIds. The private constructor then casts those slots into typed fields.
     */
    public FragmentBookOtherNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. Each cast assumes the view in that slot has the stated type,
     * so a layout change that moves or retypes a view must be matched here, or the cast throws
     * ClassCastException.
     */
    private FragmentBookOtherNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of local LiveData observer slots the base class keeps. It matches
        // local field ids 0 to 15 in onFieldChange and in the updateLiveDataRegistration calls;
        // raising the number of observed fields means raising this count.
        super(bindingComponent, root, 16
            , (com.google.android.material.appbar.AppBarLayout) bindings[31]
            , (www.linwg.org.lib.LCardView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[30]
            , (pelvero.app.chen.weights.CustomHorizontalScrollView) bindings[53]
            , (pelvero.app.chen.weights.CustomHorizontalScrollView) bindings[51]
            , (pelvero.app.chen.weights.GradualChangeView) bindings[50]
            , (pelvero.app.chen.weights.GradualChangeView) bindings[56]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (pelvero.app.chen.weights.SwitchView) bindings[34]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[23]
            , (pelvero.app.chen.weights.FontTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (pelvero.app.chen.weights.FontTextView) bindings[6]
            , (pelvero.app.chen.weights.FontTextView) bindings[7]
            , (android.widget.TextView) bindings[40]
            , (pelvero.app.chen.weights.FontTextView) bindings[10]
            , (pelvero.app.chen.weights.FontTextView) bindings[11]
            , (android.widget.TextView) bindings[44]
            , (pelvero.app.chen.weights.FontTextView) bindings[14]
            , (pelvero.app.chen.weights.FontTextView) bindings[15]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[42]
            );
        // Clears the tag on every view in slots 0 to 28 now that mapBindings has used those tags
        // to find the views, which leaves the tags free for other use.
        this.cl.setTag(null);
        this.clBookFund.setTag(null);
        this.ivBookChange.setTag(null);
        this.ivBookEdit.setTag(null);
        this.ivBookEye.setTag(null);
        this.ivBookGs.setTag(null);
        this.ivStateDay.setTag(null);
        this.ivStateDayZbf.setTag(null);
        this.ivStateHold.setTag(null);
        this.ivStateHoldZbf.setTag(null);
        this.ivStateTotal.setTag(null);
        this.ivStateTotalZbf.setTag(null);
        // Slots 17 to 20 and 22 are cast and stored here because the base class has no field for
        // them, and their tags are cleared like the rest.
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.nsl.setTag(null);
        this.rlBookGs.setTag(null);
        this.tvBookGs.setTag(null);
        this.tvBookMoney.setTag(null);
        this.tvBookState.setTag(null);
        this.tvStateDay.setTag(null);
        this.tvStateDayNum.setTag(null);
        this.tvStateDayZbf.setTag(null);
        this.tvStateHoldNum.setTag(null);
        this.tvStateHoldZbf.setTag(null);
        this.tvStateTotalNum.setTag(null);
        this.tvStateTotalZbf.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback26 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        // Source ids run from 1 to 9, one per listener, and _internalCallbackOnClick switches on
        // them: 1 eye, 2 profitLossAnalyse, 3 bookThrough, 4 setOptional, 5 dealRecord, 6 tips, 7
        // gsClose, 8 change, 9 edit.
        mCallback24 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        mCallback28 = new pelvero.app.chen.generated.callback.OnClickListener(this, 5);
        mCallback32 = new pelvero.app.chen.generated.callback.OnClickListener(this, 9);
        mCallback30 = new pelvero.app.chen.generated.callback.OnClickListener(this, 6);
        mCallback21 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        mCallback25 = new pelvero.app.chen.generated.callback.OnClickListener(this, 7);
        mCallback29 = new pelvero.app.chen.generated.callback.OnClickListener(this, 8);
        mCallback27 = new pelvero.app.chen.generated.callback.OnClickListener(this, 4);
        // Runs last because the first binding pass uses every view field, callback and inverse
        // listener. By this point all of them exist: the inverse listener fields are set by their
        // initializers before the constructor body runs.
        invalidateAll();
    }

    /**
     * Forces a complete rebind: every LiveData is read again and re-observed, every bound view is
     * rewritten, and the click listeners and text watchers are attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment, not OR, so any pending bits are replaced. Nothing is
                // lost, because 0x80000 is inside the outer read mask and every per-field mask,
                // and the listener block tests it alone, so every read and write block runs on the
                // next pass.
                mDirtyFlags = 0x80000L;
        }
        // Asks the base class to run executeBindings for the bits just set, rather than touching
        // any view here.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, meaning a pass is still owed. With no nested
     * bindings, this one check is the whole answer.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and change handlers use, so a bit set on another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its binding id: 5 goes to setView, 2 to setClick and 3 to setData. Each
     * cast assumes the caller passed the matching type; a wrong type throws ClassCastException,
     * while null passes through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setView((View) variable);
        }
        else if (2 == variableId) {
            setClick((pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setData((pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel) variable);
        }
        else {
            // Any other id changes nothing and returns false, so the caller can tell this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. Unlike setClick and setData, it sets no dirty bit and requests no
     * rebind.
     */
    public void setView(@Nullable View view) {
        this.mView = view;
    }

    /**
     * Stores the proxy that _internalCallbackOnClick reads at tap time, so a new proxy takes
     * effect on the very next tap without any view being rewritten. A null proxy makes every tap
     * do nothing.
     */
    public void setClick(@Nullable pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick click) {
        this.mClick = click;
        synchronized(this) {
            // Bit 0x20000 appears in none of the masks executeBindings tests, so a pass started
            // only by this bit reads no LiveData and writes no view.
            mDirtyFlags |= 0x20000L;
        }
        // Tells observers of this binding that variable 2, the id setVariable routes to setClick,
        // has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Replacing the view model invalidates every value read from the old one. Bit 0x40000 is part
     * of all sixteen per-field masks, so the next pass reads and re-observes each LiveData on the
     * new model. With null, every bound text becomes null and every boolean reads as false: views
     * go GONE or INVISIBLE, except clBookFund and nsl, whose negated expression makes them
     * VISIBLE.
     */
    public void setData(@Nullable pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Variable id 3 matches the setData branch in setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed LiveData in local slot localFieldId changes. It
     * only records a dirty bit and returns true so that a rebind is requested, and it leaves all
     * view work to executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the first argument of the updateLiveDataRegistration calls, and
        // slot n maps to bit 1 << n. For example, slot 11 (holdMoney) maps to 1 << 11 = 0x800,
        // which is the low part of mask 0xc0800 guarding tvStateHoldNum's text.
        switch (localFieldId) {
            case 0 :
                return onChangeDataUpdate((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeDataIsUpdate((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeDataIsShowTips((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 3 :
                return onChangeDataIsShowGu((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 4 :
                return onChangeDataTotalMoney((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 5 :
                return onChangeDataAllMoney((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 6 :
                return onChangeDataShowEmpty((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 7 :
                return onChangeDataGsDetail((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 8 :
                return onChangeDataDayMoneyZbf((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 9 :
                return onChangeDataIsShowEye((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 10 :
                return onChangeDataDayName((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 11 :
                return onChangeDataHoldMoney((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 12 :
                return onChangeDataDayMoney((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 13 :
                return onChangeDataTotalMoneyZbf((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 14 :
                return onChangeDataIsShowGsDetail((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 15 :
                return onChangeDataHoldMoneyZbf((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0, meaning the whole value changed. Any other field
     * id is ignored and returns false.
     */
    private boolean onChangeDataUpdate(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects the update block, which refreshes tvBookState's text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 and bit 0x2 cover isUpdate, which decides whether tvBookState is VISIBLE or GONE.
     */
    private boolean onChangeDataIsUpdate(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIsUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 and bit 0x4 cover isShowTips, the visibility of the image in slot 22.
     */
    private boolean onChangeDataIsShowTips(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIsShowTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 and bit 0x8 cover isShowGu, the shared visibility of ivStateDay, ivStateHold and
     * ivStateTotal.
     */
    private boolean onChangeDataIsShowGu(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIsShowGu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 and bit 0x10 cover totalMoney, the text of tvStateTotalNum.
     */
    private boolean onChangeDataTotalMoney(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataTotalMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 and bit 0x20 cover allMoney, the text of tvBookMoney.
     */
    private boolean onChangeDataAllMoney(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataAllMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 and bit 0x40 cover showEmpty, which after negation sets the visibility of clBookFund
     * and nsl.
     */
    private boolean onChangeDataShowEmpty(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 and bit 0x80 cover gsDetail, the text of tvBookGs.
     */
    private boolean onChangeDataGsDetail(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataGsDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 and bit 0x100 cover dayMoneyZbf, the text of tvStateDayZbf.
     */
    private boolean onChangeDataDayMoneyZbf(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataDayMoneyZbf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 and bit 0x200 cover isShowEye, the shared visibility of the three Zbf images.
     */
    private boolean onChangeDataIsShowEye(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIsShowEye, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 and bit 0x400 cover dayName, the text of tvStateDay.
     */
    private boolean onChangeDataDayName(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataDayName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 and bit 0x800 cover holdMoney, the text of tvStateHoldNum.
     */
    private boolean onChangeDataHoldMoney(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataHoldMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 and bit 0x1000 cover dayMoney, the text of tvStateDayNum.
     */
    private boolean onChangeDataDayMoney(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataDayMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 and bit 0x2000 cover totalMoneyZbf, the text of tvStateTotalZbf.
     */
    private boolean onChangeDataTotalMoneyZbf(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataTotalMoneyZbf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 and bit 0x4000 cover isShowGsDetail, the visibility of rlBookGs.
     */
    private boolean onChangeDataIsShowGsDetail(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIsShowGsDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 and bit 0x8000 cover holdMoneyZbf, the text of tvStateHoldZbf. This is the highest
     * local slot, matching the count of 16 given to the base class.
     */
    private boolean onChangeDataHoldMoneyZbf(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataHoldMoneyZbf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. It takes and clears the mask, then reads each dirty
     * LiveData from the current model while moving its observer there, and only then writes the
     * views whose bits were set. Because every read finishes before any write, a view never gets a
     * value computed from a model that a setter swapped in during the pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and zeroed under the lock. A change that lands while views are
            // being written therefore sets a fresh bit and gets its own pass, instead of being
            // wiped when this pass ends.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies both variables into locals once, so a setter running on another thread cannot
        // swap them partway through the pass.
        pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick click = mClick;
        pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel data = mData;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataUpdate = null;
        java.lang.String dataUpdateGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIsUpdate = null;
        java.lang.Boolean dataIsUpdateGetValue = null;
        boolean dataIsUpdateBoolean = false;
        int dataIsUpdateViewVISIBLEViewGONE = 0;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIsShowTips = null;
        java.lang.Boolean dataIsShowTipsGetValue = null;
        boolean dataIsShowTipsBoolean = false;
        int dataIsShowTipsViewVISIBLEViewGONE = 0;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIsShowGu = null;
        java.lang.Boolean dataIsShowGuGetValue = null;
        boolean dataIsShowGuBoolean = false;
        int dataIsShowGuViewVISIBLEViewGONE = 0;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataTotalMoney = null;
        java.lang.String dataTotalMoneyGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataAllMoney = null;
        java.lang.String dataAllMoneyGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataShowEmpty = null;
        java.lang.Boolean dataShowEmptyGetValue = null;
        boolean dataShowEmptyBoolean = false;
        int dataShowEmptyViewVISIBLEViewGONE = 0;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataGsDetail = null;
        java.lang.String dataGsDetailGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataDayMoneyZbf = null;
        java.lang.String dataDayMoneyZbfGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIsShowEye = null;
        java.lang.Boolean dataIsShowEyeGetValue = null;
        boolean dataIsShowEyeBoolean = false;
        int dataIsShowEyeMViewVISIBLEViewINVISIBLE = 0;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataDayName = null;
        java.lang.String dataDayNameGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataHoldMoney = null;
        java.lang.String dataHoldMoneyGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataDayMoney = null;
        java.lang.String dataDayMoneyGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataTotalMoneyZbf = null;
        java.lang.String dataTotalMoneyZbfGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIsShowGsDetail = null;
        java.lang.Boolean dataIsShowGsDetailGetValue = null;
        boolean dataIsShowGsDetailBoolean = false;
        int dataIsShowGsDetailViewVISIBLEViewGONE = 0;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataHoldMoneyZbf = null;
        java.lang.String dataHoldMoneyZbfGetValue = null;
        // 0xcffff is the union of all sixteen field bits 0x1 to 0x8000, the data bit 0x40000 and
        // the full-refresh bit 0x80000. A pass caused only by setClick (0x20000) skips every read.
        if ((dirtyFlags & 0xcffffL) != 0) {


            // Each block's mask is its own field bit plus 0x40000 and 0x80000. For example, after
            // setData the mask is 0x40000, and 0x40000 & 0xc0001 is nonzero, so all sixteen blocks
            // run. If only update changed, the mask is 0x1, and this is the only block that
            // matches; 0x1 & 0xc0002 is 0.
            if ((dirtyFlags & 0xc0001L) != 0) {
                    // read data.update.getValue()
                    if (data != null) {
                        // read data.update
                        dataUpdate = data.getUpdate();
                    }
                    // Moves observer slot 0 onto the LiveData just read, or drops it when data or
                    // the getter gave null. This runs even when data is null, so the old model's
                    // LiveData stops triggering this binding.
                    updateLiveDataRegistration(0, dataUpdate);


                    // A missing LiveData leaves the text value null, which setText later treats as
                    // no text.
                    if (dataUpdate != null) {
                        // read data.update.getValue()
                        dataUpdateGetValue = dataUpdate.getValue();
                    }
            }
            // isUpdate controls tvBookState's visibility. safeUnbox turns a null Boolean into
            // false, so true gives VISIBLE, while false, null or a missing model gives GONE.
            if ((dirtyFlags & 0xc0002L) != 0) {

                    // read data.isUpdate.getValue()
                    // read data.isUpdate
                    if (data != null) {
                        // read data.isUpdate
                        dataIsUpdate = data.isUpdate();
                    }
                    updateLiveDataRegistration(1, dataIsUpdate);

                if (dataIsUpdate != null) {
                    // read data.isUpdate.getValue()
                    dataIsUpdateGetValue = dataIsUpdate.getValue();
                }


                // read safeUnbox(data.isUpdate.getValue())
                dataIsUpdateBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataIsUpdateGetValue);
                if((dirtyFlags & 0xc0002L) != 0) {
                    if(dataIsUpdateBoolean) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                // read safeUnbox(data.isUpdate.getValue()) ? View.VISIBLE : View.GONE
                dataIsUpdateViewVISIBLEViewGONE = ((dataIsUpdateBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isShowTips drives only the image in slot 22: VISIBLE when true, otherwise GONE.
            if ((dirtyFlags & 0xc0004L) != 0) {

                    // read data.isShowTips.getValue()
                    // read data.isShowTips
                    if (data != null) {
                        // read data.isShowTips
                        dataIsShowTips = data.isShowTips();
                    }
                    updateLiveDataRegistration(2, dataIsShowTips);
                if (dataIsShowTips != null) {
                    // read data.isShowTips.getValue()
                    dataIsShowTipsGetValue = dataIsShowTips.getValue();
                }


                // read safeUnbox(data.isShowTips.getValue())
                dataIsShowTipsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowTipsGetValue);
                if((dirtyFlags & 0xc0004L) != 0) {
                    if(dataIsShowTipsBoolean) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read safeUnbox(data.isShowTips.getValue()) ? View.VISIBLE : View.GONE
                dataIsShowTipsViewVISIBLEViewGONE = ((dataIsShowTipsBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isShowGu is read once, and its VISIBLE or GONE result is applied to ivStateDay,
            // ivStateHold and ivStateTotal together.
            if ((dirtyFlags & 0xc0008L) != 0) {

                    // read data.isShowGu.getValue()
                    // read data.isShowGu
                    if (data != null) {
                        // read data.isShowGu
                        dataIsShowGu = data.isShowGu();
                    }
                    updateLiveDataRegistration(3, dataIsShowGu);
                if (dataIsShowGu != null) {
                    // read data.isShowGu.getValue()
                    dataIsShowGuGetValue = dataIsShowGu.getValue();
                }


                // read safeUnbox(data.isShowGu.getValue())
                dataIsShowGuBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowGuGetValue);
                if((dirtyFlags & 0xc0008L) != 0) {
                    if(dataIsShowGuBoolean) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                // read safeUnbox(data.isShowGu.getValue()) ? View.VISIBLE : View.GONE
                dataIsShowGuViewVISIBLEViewGONE = ((dataIsShowGuBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // totalMoney supplies tvStateTotalNum's text; no conversion is done, and the string is
            // shown as stored.
            if ((dirtyFlags & 0xc0010L) != 0) {

                    // read data.totalMoney.getValue()
                    // read data.totalMoney
                    if (data != null) {
                        // read data.totalMoney
                        dataTotalMoney = data.getTotalMoney();
                    }
                    updateLiveDataRegistration(4, dataTotalMoney);
                if (dataTotalMoney != null) {
                    // read data.totalMoney.getValue()
                    dataTotalMoneyGetValue = dataTotalMoney.getValue();
                }
            }
            // allMoney supplies tvBookMoney's text as stored.
            if ((dirtyFlags & 0xc0020L) != 0) {

                    // read data.allMoney.getValue()
                    // read data.allMoney
                    if (data != null) {
                        // read data.allMoney
                        dataAllMoney = data.getAllMoney();
                    }
                    updateLiveDataRegistration(5, dataAllMoney);
                if (dataAllMoney != null) {
                    // read data.allMoney.getValue()
                    dataAllMoneyGetValue = dataAllMoney.getValue();
                }
            }
            // showEmpty is negated before mapping, the opposite default of the other booleans.
            // True gives GONE for clBookFund and nsl, while false, null or a missing model gives
            // VISIBLE.
            if ((dirtyFlags & 0xc0040L) != 0) {

                    // read data.showEmpty.getValue()
                    // read data.showEmpty
                    if (data != null) {
                        // read data.showEmpty
                        dataShowEmpty = data.getShowEmpty();
                    }
                    updateLiveDataRegistration(6, dataShowEmpty);
                if (dataShowEmpty != null) {
                    // read data.showEmpty.getValue()
                    dataShowEmptyGetValue = dataShowEmpty.getValue();
                }


                // read !safeUnbox(data.showEmpty.getValue())
                dataShowEmptyBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(dataShowEmptyGetValue);
                if((dirtyFlags & 0xc0040L) != 0) {
                    if(dataShowEmptyBoolean) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                // read !safeUnbox(data.showEmpty.getValue()) ? View.VISIBLE : View.GONE
                dataShowEmptyViewVISIBLEViewGONE = ((dataShowEmptyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // gsDetail supplies tvBookGs's text as stored.
            if ((dirtyFlags & 0xc0080L) != 0) {

                    // read data.gsDetail.getValue()
                    // read data.gsDetail
                    if (data != null) {
                        // read data.gsDetail
                        dataGsDetail = data.getGsDetail();
                    }
                    updateLiveDataRegistration(7, dataGsDetail);
                if (dataGsDetail != null) {
                    // read data.gsDetail.getValue()
                    dataGsDetailGetValue = dataGsDetail.getValue();
                }
            }
            // dayMoneyZbf supplies tvStateDayZbf's text as stored.
            if ((dirtyFlags & 0xc0100L) != 0) {


                    // read data.dayMoneyZbf
                    if (data != null) {
                        // read data.dayMoneyZbf
                        dataDayMoneyZbf = data.getDayMoneyZbf();
                    }
                    updateLiveDataRegistration(8, dataDayMoneyZbf);


                if (dataDayMoneyZbf != null) {
                    // read data.dayMoneyZbf.getValue()
                    dataDayMoneyZbfGetValue = dataDayMoneyZbf.getValue();
                }
            }
            // isShowEye maps false to INVISIBLE rather than GONE, so the three Zbf images keep
            // their space when hidden and the views around them do not shift.
            if ((dirtyFlags & 0xc0200L) != 0) {

                    // read data.isShowEye.getValue()
                    // read data.isShowEye
                    if (data != null) {
                        // read data.isShowEye
                        dataIsShowEye = data.isShowEye();
                    }
                    updateLiveDataRegistration(9, dataIsShowEye);
                if (dataIsShowEye != null) {
                    // read data.isShowEye.getValue()
                    dataIsShowEyeGetValue = dataIsShowEye.getValue();
                }


                // read safeUnbox(data.isShowEye.getValue())
                dataIsShowEyeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowEyeGetValue);
                if((dirtyFlags & 0xc0200L) != 0) {
                    if(dataIsShowEyeBoolean) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read safeUnbox(data.isShowEye.getValue()) ? View.VISIBLE : View.INVISIBLE
                dataIsShowEyeMViewVISIBLEViewINVISIBLE = ((dataIsShowEyeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // dayName supplies tvStateDay's text as stored.
            if ((dirtyFlags & 0xc0400L) != 0) {


                    // read data.dayName
                    if (data != null) {
                        // read data.dayName
                        dataDayName = data.getDayName();
                    }
                    updateLiveDataRegistration(10, dataDayName);


                if (dataDayName != null) {
                    // read data.dayName.getValue()
                    dataDayNameGetValue = dataDayName.getValue();
                }
            }
            // holdMoney supplies tvStateHoldNum's text as stored.
            if ((dirtyFlags & 0xc0800L) != 0) {

                    // read data.holdMoney.getValue()
                    // read data.holdMoney
                    if (data != null) {
                        // read data.holdMoney
                        dataHoldMoney = data.getHoldMoney();
                    }
                    updateLiveDataRegistration(11, dataHoldMoney);
                if (dataHoldMoney != null) {
                    // read data.holdMoney.getValue()
                    dataHoldMoneyGetValue = dataHoldMoney.getValue();
                }
            }
            // dayMoney supplies tvStateDayNum's text as stored.
            if ((dirtyFlags & 0xc1000L) != 0) {


                    // read data.dayMoney
                    if (data != null) {
                        // read data.dayMoney
                        dataDayMoney = data.getDayMoney();
                    }
                    updateLiveDataRegistration(12, dataDayMoney);


                if (dataDayMoney != null) {
                    // read data.dayMoney.getValue()
                    dataDayMoneyGetValue = dataDayMoney.getValue();
                }
            }
            // totalMoneyZbf supplies tvStateTotalZbf's text as stored.
            if ((dirtyFlags & 0xc2000L) != 0) {

                    // read data.totalMoneyZbf.getValue()
                    // read data.totalMoneyZbf
                    if (data != null) {
                        // read data.totalMoneyZbf
                        dataTotalMoneyZbf = data.getTotalMoneyZbf();
                    }
                    updateLiveDataRegistration(13, dataTotalMoneyZbf);
                if (dataTotalMoneyZbf != null) {
                    // read data.totalMoneyZbf.getValue()
                    dataTotalMoneyZbfGetValue = dataTotalMoneyZbf.getValue();
                }
            }
            // isShowGsDetail controls rlBookGs: VISIBLE when true, otherwise GONE. This is the
            // same row whose tap runs tips.
            if ((dirtyFlags & 0xc4000L) != 0) {

                    // read data.isShowGsDetail.getValue()
                    // read data.isShowGsDetail
                    if (data != null) {
                        // read data.isShowGsDetail
                        dataIsShowGsDetail = data.isShowGsDetail();
                    }
                    updateLiveDataRegistration(14, dataIsShowGsDetail);
                if (dataIsShowGsDetail != null) {
                    // read data.isShowGsDetail.getValue()
                    dataIsShowGsDetailGetValue = dataIsShowGsDetail.getValue();
                }


                // read safeUnbox(data.isShowGsDetail.getValue())
                dataIsShowGsDetailBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowGsDetailGetValue);
                if((dirtyFlags & 0xc4000L) != 0) {
                    if(dataIsShowGsDetailBoolean) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                // read safeUnbox(data.isShowGsDetail.getValue()) ? View.VISIBLE : View.GONE
                dataIsShowGsDetailViewVISIBLEViewGONE = ((dataIsShowGsDetailBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // holdMoneyZbf supplies tvStateHoldZbf's text as stored.
            if ((dirtyFlags & 0xc8000L) != 0) {

                    // read data.holdMoneyZbf.getValue()
                    // read data.holdMoneyZbf
                    if (data != null) {
                        // read data.holdMoneyZbf
                        dataHoldMoneyZbf = data.getHoldMoneyZbf();
                    }
                    updateLiveDataRegistration(15, dataHoldMoneyZbf);
                if (dataHoldMoneyZbf != null) {
                    // read data.holdMoneyZbf.getValue()
                    dataHoldMoneyZbfGetValue = dataHoldMoneyZbf.getValue();
                }
            }
        }
        // Writes use the same masks as the reads, so a view is touched only when its value was
        // computed in this pass. Without the guard, a local still at its default of null, false or
        // 0 would overwrite a view that is already correct.
        if ((dirtyFlags & 0xc0040L) != 0) {

            this.clBookFund.setVisibility(dataShowEmptyViewVISIBLEViewGONE);
            this.nsl.setVisibility(dataShowEmptyViewVISIBLEViewGONE);
        }
        // Only a full refresh attaches listeners. The callbacks and inverse listeners are fixed
        // objects, so repeating this after another invalidateAll attaches the same ones again, and
        // setTextWatcher replaces the watcher it installed before instead of adding a second.
        if ((dirtyFlags & 0x80000L) != 0) {

            // Views map to source ids as follows: ivBookChange 8, ivBookEdit 9, ivBookEye 1,
            // ivBookGs 7, mboundView17 2, mboundView18 3, mboundView19 4, mboundView20 5, rlBookGs
            // 6.
            this.ivBookChange.setOnClickListener(mCallback29);
            this.ivBookEdit.setOnClickListener(mCallback32);
            this.ivBookEye.setOnClickListener(mCallback26);
            this.ivBookGs.setOnClickListener(mCallback25);
            this.mboundView17.setOnClickListener(mCallback24);
            this.mboundView18.setOnClickListener(mCallback21);
            this.mboundView19.setOnClickListener(mCallback27);
            this.mboundView20.setOnClickListener(mCallback28);
            this.rlBookGs.setOnClickListener(mCallback30);
            // Each of these ten watchers passes only the inverse listener, which is called
            // whenever that view's text changes, whether by typing or by code. That listener
            // writes the text back into the matching LiveData, which makes these bindings two-way.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBookGs, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBookGsTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBookMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBookMoneyTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBookState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBookStateTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStateDay, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStateDayTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStateDayNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStateDayNumTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStateDayZbf, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStateDayZbfTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStateHoldNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStateHoldNumTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStateHoldZbf, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStateHoldZbfTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStateTotalNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStateTotalNumTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStateTotalZbf, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStateTotalZbfTextAttrChanged);
        }
        // The three images share one value, so they always show or hide together.
        if ((dirtyFlags & 0xc0008L) != 0) {

            this.ivStateDay.setVisibility(dataIsShowGuViewVISIBLEViewGONE);
            this.ivStateHold.setVisibility(dataIsShowGuViewVISIBLEViewGONE);
            this.ivStateTotal.setVisibility(dataIsShowGuViewVISIBLEViewGONE);
        }
        // One INVISIBLE-or-VISIBLE value is shared by all three Zbf images.
        if ((dirtyFlags & 0xc0200L) != 0) {

            this.ivStateDayZbf.setVisibility(dataIsShowEyeMViewVISIBLEViewINVISIBLE);
            this.ivStateHoldZbf.setVisibility(dataIsShowEyeMViewVISIBLEViewINVISIBLE);
            this.ivStateTotalZbf.setVisibility(dataIsShowEyeMViewVISIBLEViewINVISIBLE);
        }
        // Only the image in slot 22 depends on isShowTips.
        if ((dirtyFlags & 0xc0004L) != 0) {

            this.mboundView22.setVisibility(dataIsShowTipsViewVISIBLEViewGONE);
        }
        // rlBookGs stays clickable while GONE, but a GONE view cannot be tapped, so tips is
        // reachable only while isShowGsDetail is true.
        if ((dirtyFlags & 0xc4000L) != 0) {

            this.rlBookGs.setVisibility(dataIsShowGsDetailViewVISIBLEViewGONE);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text already matches. That
        // ends the round trip in which a watcher writes to the LiveData, the change sets a dirty
        // bit, and the next pass would write the same text back.
        if ((dirtyFlags & 0xc0080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookGs, dataGsDetailGetValue);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookMoney, dataAllMoneyGetValue);
        }
        // tvBookState is the one view with both text and visibility bound, from update and
        // isUpdate. Each has its own bit, so either can change without the other being rewritten.
        if ((dirtyFlags & 0xc0001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookState, dataUpdateGetValue);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            this.tvBookState.setVisibility(dataIsUpdateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateDay, dataDayNameGetValue);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateDayNum, dataDayMoneyGetValue);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateDayZbf, dataDayMoneyZbfGetValue);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateHoldNum, dataHoldMoneyGetValue);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateHoldZbf, dataHoldMoneyZbfGetValue);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateTotalNum, dataTotalMoneyGetValue);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateTotalZbf, dataTotalMoneyZbfGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean dataJavaLangObjectNull = false;
        // click
        pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick click = mClick;



        // Every case checks the proxy for null first, so a tap before setClick, or after
        // setClick(null), does nothing instead of throwing. An id outside 1 to 9 matches no case
        // and is ignored.
        switch(sourceId) {
            // Source 1 comes from ivBookEye.
            case 1: {
                // click != null
                dataJavaLangObjectNull = (click) != (null);
                if (dataJavaLangObjectNull) {
                    click.eye();
                }
                break;
            }
            // Source 2 comes from mboundView17.
            case 2: {
                // click != null
                dataJavaLangObjectNull = (click) != (null);
                if (dataJavaLangObjectNull) {
                    click.profitLossAnalyse();
                }
                break;
            }
            // Source 3 comes from mboundView18.
            case 3: {
                // click != null
                dataJavaLangObjectNull = (click) != (null);
                if (dataJavaLangObjectNull) {
                    click.bookThrough();
                }
                break;
            }
            // Source 4 comes from mboundView19.
            case 4: {
                // click != null
                dataJavaLangObjectNull = (click) != (null);
                if (dataJavaLangObjectNull) {
                    click.setOptional();
                }
                break;
            }
            // Source 5 comes from mboundView20.
            case 5: {
                // click != null
                dataJavaLangObjectNull = (click) != (null);
                if (dataJavaLangObjectNull) {
                    click.dealRecord();
                }
                break;
            }
            // Source 6 comes from rlBookGs, the row that isShowGsDetail shows or hides.
            case 6: {
                // click != null
                dataJavaLangObjectNull = (click) != (null);
                if (dataJavaLangObjectNull) {
                    click.tips();
                }
                break;
            }
            // Source 7 comes from ivBookGs.
            case 7: {
                // click != null
                dataJavaLangObjectNull = (click) != (null);
                if (dataJavaLangObjectNull) {
                    click.gsClose();
                }
                break;
            }
            // Source 8 comes from ivBookChange.
            case 8: {
                // click != null
                dataJavaLangObjectNull = (click) != (null);
                if (dataJavaLangObjectNull) {
                    click.change();
                }
                break;
            }
            // Source 9 comes from ivBookEdit.
            case 9: {
                // click != null
                dataJavaLangObjectNull = (click) != (null);
                if (dataJavaLangObjectNull) {
                    click.edit();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvBookGsTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when tvBookGs's text changes. It reads the current text as a String and stores it
        // in data.gsDetail, and drops the edit silently when the model or the LiveData is null.
        @Override
        public void onChange() {
            // Inverse of data.gsDetail.getValue()
            //         is data.gsDetail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBookGs);
            // localize variables for thread safety
            // data.gsDetail != null
            boolean dataGsDetailJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel data = mData;
            // data.gsDetail
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataGsDetail = null;



            // data != null
            dataJavaLangObjectNull = (data) != (null);
            // Reads mData once into a local, so the model cannot change between the null check and
            // the getter call.
            if (dataJavaLangObjectNull) {


                // data.gsDetail
                dataGsDetail = data.getGsDetail();
                // data.gsDetail != null
                dataGsDetailJavaLangObjectNull = (dataGsDetail) != (null);
                if (dataGsDetailJavaLangObjectNull) {




                    // setValue must run on the main thread, where text-change callbacks arrive.
                    // The write notifies this binding's own observer, which sets 0x80 and
                    // schedules a pass; setText then finds matching text and leaves tvBookGs
                    // unchanged.
                    dataGsDetail.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Writes tvBookMoney's text back into data.allMoney. The update sets bit 0x20, and the pass
     * that follows finds the text unchanged.
     */
    private androidx.databinding.InverseBindingListener tvBookMoneyTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.allMoney.getValue()
            //         is data.allMoney.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBookMoney);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.allMoney
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataAllMoney = null;
            // data
            pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel data = mData;
            // data.allMoney != null
            boolean dataAllMoneyJavaLangObjectNull = false;



            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // data.allMoney
                dataAllMoney = data.getAllMoney();
                // data.allMoney != null
                dataAllMoneyJavaLangObjectNull = (dataAllMoney) != (null);
                if (dataAllMoneyJavaLangObjectNull) {




                    dataAllMoney.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Writes tvBookState's text back into data.update, bit 0x1. The isUpdate visibility is not
     * affected by the text, since it has its own LiveData and bit.
     */
    private androidx.databinding.InverseBindingListener tvBookStateTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.update.getValue()
            //         is data.update.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBookState);
            // localize variables for thread safety
            // data.update
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataUpdate = null;
            // data
            pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel data = mData;
            // data.update != null
            boolean dataUpdateJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // data.update
                dataUpdate = data.getUpdate();
                // data.update != null
                dataUpdateJavaLangObjectNull = (dataUpdate) != (null);
                if (dataUpdateJavaLangObjectNull) {




                    dataUpdate.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Writes tvStateDay's text back into data.dayName, bit 0x400. As with the others, a null model
     * or LiveData drops the edit.
     */
    private androidx.databinding.InverseBindingListener tvStateDayTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.dayName.getValue()
            //         is data.dayName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStateDay);
            // localize variables for thread safety
            // data.dayName != null
            boolean dataDayNameJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.dayName
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataDayName = null;
            // data
            pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel data = mData;



            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // data.dayName
                dataDayName = data.getDayName();
                // data.dayName != null
                dataDayNameJavaLangObjectNull = (dataDayName) != (null);
                if (dataDayNameJavaLangObjectNull) {




                    dataDayName.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Writes tvStateDayNum's text back into data.dayMoney, bit 0x1000, as the text String with no
     * parsing.
     */
    private androidx.databinding.InverseBindingListener tvStateDayNumTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.dayMoney.getValue()
            //         is data.dayMoney.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStateDayNum);
            // localize variables for thread safety
            // data.dayMoney != null
            boolean dataDayMoneyJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel data = mData;
            // data.dayMoney
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataDayMoney = null;
            // data != null
            boolean dataJavaLangObjectNull = false;



            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // data.dayMoney
                dataDayMoney = data.getDayMoney();
                // data.dayMoney != null
                dataDayMoneyJavaLangObjectNull = (dataDayMoney) != (null);
                if (dataDayMoneyJavaLangObjectNull) {




                    dataDayMoney.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Writes tvStateDayZbf's text back into data.dayMoneyZbf, bit 0x100.
     */
    private androidx.databinding.InverseBindingListener tvStateDayZbfTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.dayMoneyZbf.getValue()
            //         is data.dayMoneyZbf.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStateDayZbf);
            // localize variables for thread safety
            // data
            pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.dayMoneyZbf != null
            boolean dataDayMoneyZbfJavaLangObjectNull = false;
            // data.dayMoneyZbf
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataDayMoneyZbf = null;



            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // data.dayMoneyZbf
                dataDayMoneyZbf = data.getDayMoneyZbf();
                // data.dayMoneyZbf != null
                dataDayMoneyZbfJavaLangObjectNull = (dataDayMoneyZbf) != (null);
                if (dataDayMoneyZbfJavaLangObjectNull) {




                    dataDayMoneyZbf.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Writes tvStateHoldNum's text back into data.holdMoney, bit 0x800.
     */
    private androidx.databinding.InverseBindingListener tvStateHoldNumTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.holdMoney.getValue()
            //         is data.holdMoney.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStateHoldNum);
            // localize variables for thread safety
            // data.holdMoney != null
            boolean dataHoldMoneyJavaLangObjectNull = false;
            // data.holdMoney
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataHoldMoney = null;
            // data
            pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // data.holdMoney
                dataHoldMoney = data.getHoldMoney();
                // data.holdMoney != null
                dataHoldMoneyJavaLangObjectNull = (dataHoldMoney) != (null);
                if (dataHoldMoneyJavaLangObjectNull) {




                    dataHoldMoney.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Writes tvStateHoldZbf's text back into data.holdMoneyZbf, bit 0x8000.
     */
    private androidx.databinding.InverseBindingListener tvStateHoldZbfTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.holdMoneyZbf.getValue()
            //         is data.holdMoneyZbf.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStateHoldZbf);
            // localize variables for thread safety
            // data
            pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel data = mData;
            // data.holdMoneyZbf != null
            boolean dataHoldMoneyZbfJavaLangObjectNull = false;
            // data.holdMoneyZbf
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataHoldMoneyZbf = null;
            // data != null
            boolean dataJavaLangObjectNull = false;



            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // data.holdMoneyZbf
                dataHoldMoneyZbf = data.getHoldMoneyZbf();
                // data.holdMoneyZbf != null
                dataHoldMoneyZbfJavaLangObjectNull = (dataHoldMoneyZbf) != (null);
                if (dataHoldMoneyZbfJavaLangObjectNull) {




                    dataHoldMoneyZbf.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Writes tvStateTotalNum's text back into data.totalMoney, bit 0x10.
     */
    private androidx.databinding.InverseBindingListener tvStateTotalNumTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.totalMoney.getValue()
            //         is data.totalMoney.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStateTotalNum);
            // localize variables for thread safety
            // data
            pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel data = mData;
            // data.totalMoney
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataTotalMoney = null;
            // data.totalMoney != null
            boolean dataTotalMoneyJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // data.totalMoney
                dataTotalMoney = data.getTotalMoney();
                // data.totalMoney != null
                dataTotalMoneyJavaLangObjectNull = (dataTotalMoney) != (null);
                if (dataTotalMoneyJavaLangObjectNull) {




                    dataTotalMoney.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Writes tvStateTotalZbf's text back into data.totalMoneyZbf, bit 0x2000. This is the last of
     * the ten inverse listeners, one for each text-bound view in executeBindings.
     */
    private androidx.databinding.InverseBindingListener tvStateTotalZbfTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.totalMoneyZbf.getValue()
            //         is data.totalMoneyZbf.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStateTotalZbf);
            // localize variables for thread safety
            // data.totalMoneyZbf
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataTotalMoneyZbf = null;
            // data
            pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.totalMoneyZbf != null
            boolean dataTotalMoneyZbfJavaLangObjectNull = false;



            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // data.totalMoneyZbf
                dataTotalMoneyZbf = data.getTotalMoneyZbf();
                // data.totalMoneyZbf != null
                dataTotalMoneyZbfJavaLangObjectNull = (dataTotalMoneyZbf) != (null);
                if (dataTotalMoneyZbfJavaLangObjectNull) {




                    dataTotalMoneyZbf.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
