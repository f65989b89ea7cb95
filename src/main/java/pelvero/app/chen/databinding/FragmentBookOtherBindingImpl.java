/*
 * Connects the book screen's layout to a BookOtherViewModel and a click proxy. Seventeen LiveData
 * fields of the view model are shown either as text or as view visibility. Ten TextViews also send
 * user edits back into their LiveData, and thirteen clickable views forward to methods of the
 * proxy. Every change (a setter call, a LiveData update reported through onFieldChange, or
 * invalidateAll) ORs a bit into mDirtyFlags under a lock and asks for a rebind. executeBindings
 * then takes and clears those bits, re-reads only the affected fields, re-registers observers on
 * them and writes the results to the views.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelvero.app.chen.R;

/**
 * Implements the click Listener so that each OnClickListener built in the constructor calls back
 * into _internalCallbackOnClick with its own numeric id. The typed view fields it fills, such as
 * cl or tvBookGs, are declared by FragmentBookOtherBinding, and the constructor passes them up
 * through super.
 */
public class FragmentBookOtherBindingImpl extends FragmentBookOtherBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout maps no included sub-layouts, and it is passed to mapBindings
     * as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. It is filled once in the static block and
     * read only by mapBindings in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These are views with an id but no binding expression, mapped to bindings slots 33 to 63.
        // The constructor casts each slot to a fixed view type, so changing an index here means
        // changing the matching cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.refresh lands in slot 33, and the constructor reads bindings[33] as a
        // SmartRefreshLayout. Both sides must move together if the slot changes.
        sViewsWithIds.put(R.id.refresh, 33);
        sViewsWithIds.put(R.id.crl, 34);
        sViewsWithIds.put(R.id.appbar, 35);
        sViewsWithIds.put(R.id.cl_top, 36);
        sViewsWithIds.put(R.id.tv_book_title, 37);
        sViewsWithIds.put(R.id.sv_book, 38);
        sViewsWithIds.put(R.id.v_first, 39);
        sViewsWithIds.put(R.id.ll_state_day, 40);
        sViewsWithIds.put(R.id.ll_state_day_zbf, 41);
        sViewsWithIds.put(R.id.v_second, 42);
        sViewsWithIds.put(R.id.ll_state_hold, 43);
        sViewsWithIds.put(R.id.tv_state_hold, 44);
        sViewsWithIds.put(R.id.ll_state_hold_zbf, 45);
        sViewsWithIds.put(R.id.v_third, 46);
        sViewsWithIds.put(R.id.ll_state_total, 47);
        sViewsWithIds.put(R.id.tv_state_total, 48);
        sViewsWithIds.put(R.id.ll_state_total_zbf, 49);
        sViewsWithIds.put(R.id.card_grid, 50);
        sViewsWithIds.put(R.id.rv_top, 51);
        sViewsWithIds.put(R.id.ll_bottom, 52);
        sViewsWithIds.put(R.id.tv_book_syn, 53);
        sViewsWithIds.put(R.id.tv_book_fc, 54);
        sViewsWithIds.put(R.id.iv_1a, 55);
        sViewsWithIds.put(R.id.hsl, 56);
        sViewsWithIds.put(R.id.rv_book_fund_top, 57);
        sViewsWithIds.put(R.id.cl3, 58);
        sViewsWithIds.put(R.id.rv_book, 59);
        sViewsWithIds.put(R.id.iv_book_empty, 60);
        sViewsWithIds.put(R.id.tv_book_e1, 61);
        sViewsWithIds.put(R.id.tv_book_e2, 62);
        sViewsWithIds.put(R.id.cl_tips_profit, 63);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * mboundView21 to mboundView24 and mboundView3 have no id, so the superclass has no field for
     * them. They are kept here because executeBindings sets click listeners on the first four and
     * visibility on mboundView3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Each mCallback listener wraps this binding with a fixed source id from 1 to 13. The number
     * in a field's name does not match that id; for example, mCallback257 carries id 5. Follow the
     * constructor, not the name, when tracing which ProxyClick method a click reaches.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback257;
    @Nullable
    private final android.view.View.OnClickListener mCallback261;
    @Nullable
    private final android.view.View.OnClickListener mCallback258;
    @Nullable
    private final android.view.View.OnClickListener mCallback262;
    @Nullable
    private final android.view.View.OnClickListener mCallback255;
    @Nullable
    private final android.view.View.OnClickListener mCallback256;
    @Nullable
    private final android.view.View.OnClickListener mCallback260;
    @Nullable
    private final android.view.View.OnClickListener mCallback265;
    @Nullable
    private final android.view.View.OnClickListener mCallback253;
    @Nullable
    private final android.view.View.OnClickListener mCallback254;
    @Nullable
    private final android.view.View.OnClickListener mCallback259;
    @Nullable
    private final android.view.View.OnClickListener mCallback263;
    @Nullable
    private final android.view.View.OnClickListener mCallback264;

    /**
     * Two-way text binding for tvBookGs. It runs when the view's text changes and copies that text
     * into mData.gsDetail, the same LiveData that executeBindings reads to fill the view.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener tvBookGsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.gsDetail.getValue
            //         is mData.gsDetail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBookGs);
            // localize variables for thread safety
            // mData
            pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel mData = FragmentBookOtherBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.gsDetail
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData mDataGsDetail = null;
            // mData.gsDetail != null
            boolean mDataGsDetailJavaLangObjectNull = false;

            // Both checks must pass. If the view model is not set yet, or its gsDetail is null,
            // the edit is dropped and nothing is stored anywhere.
            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {

                mDataGsDetail = mData.getGsDetail();

                mDataGsDetailJavaLangObjectNull = (mDataGsDetail) != (null);
                if (mDataGsDetailJavaLangObjectNull) {

                    // setValue notifies the observer registered in slot 7, which reaches
                    // onFieldChange and schedules a rebind that writes the same text back.
                    // TextViewBindingAdapter.setText skips the write when the text is unchanged,
                    // which stops the edit from looping.
                    mDataGsDetail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the gsDetail listener: each edit in tvBookMoney is copied into
     * mData.allMoney, observed in slot 5.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener tvBookMoneyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.allMoney.getValue
            //         is mData.allMoney.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBookMoney);
            // localize variables for thread safety
            // mData
            pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel mData = FragmentBookOtherBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.allMoney != null
            boolean mDataAllMoneyJavaLangObjectNull = false;
            // mData.allMoney
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData mDataAllMoney = null;

            // A null view model or null allMoney drops the edit silently instead of throwing.
            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {

                mDataAllMoney = mData.getAllMoney();

                mDataAllMoneyJavaLangObjectNull = (mDataAllMoney) != (null);
                if (mDataAllMoneyJavaLangObjectNull) {

                    mDataAllMoney.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Each edit in tvBookState is copied into mData.update, observed in slot 0. The same view's
     * visibility is driven separately by isUpdate.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener tvBookStateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.update.getValue
            //         is mData.update.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBookState);
            // localize variables for thread safety
            // mData
            pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel mData = FragmentBookOtherBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.update != null
            boolean mDataUpdateJavaLangObjectNull = false;
            // mData.update
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData mDataUpdate = null;

            // The view model is read from the field once, into a local, so both checks and the
            // setValue call see the same object.
            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {

                mDataUpdate = mData.getUpdate();

                mDataUpdateJavaLangObjectNull = (mDataUpdate) != (null);
                if (mDataUpdateJavaLangObjectNull) {

                    mDataUpdate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Each edit in tvStateDay is copied into mData.dayName, observed in slot 10.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener tvStateDayandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.dayName.getValue
            //         is mData.dayName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStateDay);
            // localize variables for thread safety
            // mData
            pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel mData = FragmentBookOtherBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.dayName != null
            boolean mDataDayNameJavaLangObjectNull = false;
            // mData.dayName
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData mDataDayName = null;

            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {

                mDataDayName = mData.getDayName();

                mDataDayNameJavaLangObjectNull = (mDataDayName) != (null);
                if (mDataDayNameJavaLangObjectNull) {

                    mDataDayName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Each edit in tvStateDayNum is copied into mData.dayMoney, observed in slot 12.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener tvStateDayNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.dayMoney.getValue
            //         is mData.dayMoney.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStateDayNum);
            // localize variables for thread safety
            // mData
            pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel mData = FragmentBookOtherBindingImpl.this.mData;
            // mData.dayMoney
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData mDataDayMoney = null;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.dayMoney != null
            boolean mDataDayMoneyJavaLangObjectNull = false;

            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {

                mDataDayMoney = mData.getDayMoney();

                mDataDayMoneyJavaLangObjectNull = (mDataDayMoney) != (null);
                if (mDataDayMoneyJavaLangObjectNull) {

                    mDataDayMoney.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Each edit in tvStateDayZbf is copied into mData.dayMoneyZbf, observed in slot 8.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener tvStateDayZbfandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.dayMoneyZbf.getValue
            //         is mData.dayMoneyZbf.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStateDayZbf);
            // localize variables for thread safety
            // mData
            pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel mData = FragmentBookOtherBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.dayMoneyZbf
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData mDataDayMoneyZbf = null;
            // mData.dayMoneyZbf != null
            boolean mDataDayMoneyZbfJavaLangObjectNull = false;

            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {

                mDataDayMoneyZbf = mData.getDayMoneyZbf();

                mDataDayMoneyZbfJavaLangObjectNull = (mDataDayMoneyZbf) != (null);
                if (mDataDayMoneyZbfJavaLangObjectNull) {

                    mDataDayMoneyZbf.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Each edit in tvStateHoldNum is copied into mData.holdMoney, observed in slot 11.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener tvStateHoldNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.holdMoney.getValue
            //         is mData.holdMoney.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStateHoldNum);
            // localize variables for thread safety
            // mData
            pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel mData = FragmentBookOtherBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.holdMoney != null
            boolean mDataHoldMoneyJavaLangObjectNull = false;
            // mData.holdMoney
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData mDataHoldMoney = null;

            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {

                mDataHoldMoney = mData.getHoldMoney();

                mDataHoldMoneyJavaLangObjectNull = (mDataHoldMoney) != (null);
                if (mDataHoldMoneyJavaLangObjectNull) {

                    mDataHoldMoney.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Each edit in tvStateHoldZbf is copied into mData.holdMoneyZbf, observed in slot 15.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener tvStateHoldZbfandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.holdMoneyZbf.getValue
            //         is mData.holdMoneyZbf.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStateHoldZbf);
            // localize variables for thread safety
            // mData
            pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel mData = FragmentBookOtherBindingImpl.this.mData;
            // mData.holdMoneyZbf != null
            boolean mDataHoldMoneyZbfJavaLangObjectNull = false;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.holdMoneyZbf
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData mDataHoldMoneyZbf = null;

            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {

                mDataHoldMoneyZbf = mData.getHoldMoneyZbf();

                mDataHoldMoneyZbfJavaLangObjectNull = (mDataHoldMoneyZbf) != (null);
                if (mDataHoldMoneyZbfJavaLangObjectNull) {

                    mDataHoldMoneyZbf.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Each edit in tvStateTotalNum is copied into mData.totalMoney, observed in slot 4.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener tvStateTotalNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.totalMoney.getValue
            //         is mData.totalMoney.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStateTotalNum);
            // localize variables for thread safety
            // mData
            pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel mData = FragmentBookOtherBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.totalMoney != null
            boolean mDataTotalMoneyJavaLangObjectNull = false;
            // mData.totalMoney
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData mDataTotalMoney = null;

            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {

                mDataTotalMoney = mData.getTotalMoney();

                mDataTotalMoneyJavaLangObjectNull = (mDataTotalMoney) != (null);
                if (mDataTotalMoneyJavaLangObjectNull) {

                    mDataTotalMoney.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Each edit in tvStateTotalZbf is copied into mData.totalMoneyZbf, observed in slot 13.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener tvStateTotalZbfandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.totalMoneyZbf.getValue
            //         is mData.totalMoneyZbf.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStateTotalZbf);
            // localize variables for thread safety
            // mData.totalMoneyZbf != null
            boolean mDataTotalMoneyZbfJavaLangObjectNull = false;
            // mData.totalMoneyZbf
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData mDataTotalMoneyZbf = null;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData
            pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel mData = FragmentBookOtherBindingImpl.this.mData;

            // The local declarations above come in a different order than in the sibling
            // listeners, but the checks still run view model first, then field.
            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {

                mDataTotalMoneyZbf = mData.getTotalMoneyZbf();

                mDataTotalMoneyZbfJavaLangObjectNull = (mDataTotalMoneyZbf) != (null);
                if (mDataTotalMoneyZbfJavaLangObjectNull) {

                    mDataTotalMoneyZbf.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-change bits. Bits 0x1 to 0x10000 match observer slots 0 to 16 in the order of
     * onFieldChange. 0x40000 marks click, 0x80000 marks data, and 0x100000 requests a full pass.
     * The value starts at -1L, with every bit set, until the constructor's invalidateAll replaces
     * it. Each read and write of it happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;


    /**
     * mapBindings walks the inflated root and returns the views found, indexed by slot. The result
     * goes to the private constructor, which casts each entry.
     */
    public FragmentBookOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 64 is the length of the bindings array, indexes 0 to 63. It must exceed the highest
        // index in sViewsWithIds, which is 63.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each bindings entry into a typed view field, clears the tags that mapBindings relied
     * on, builds the thirteen click listeners and finally queues the first full binding pass.
     */
    private FragmentBookOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable slots, 0 to 16, used by updateLiveDataRegistration and
        // onFieldChange. Each bindings index is a view's position from mapBindings. Indexes 0 to
        // 32 are views carrying binding tags; 33 to 63 come from sViewsWithIds.
        super(bindingComponent, root, 17
                , (com.google.android.material.appbar.AppBarLayout) bindings[35]
                , (androidx.cardview.widget.CardView) bindings[50]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[34]
                , (pelvero.app.chen.weights.CustomHorizontalScrollView) bindings[56]
                , (pelvero.app.chen.weights.GradualChangeView) bindings[55]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[60]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
                , (androidx.core.widget.NestedScrollView) bindings[31]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[45]
                , (android.widget.LinearLayout) bindings[47]
                , (android.widget.LinearLayout) bindings[49]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[25]
                , (androidx.recyclerview.widget.RecyclerView) bindings[59]
                , (androidx.recyclerview.widget.RecyclerView) bindings[57]
                , (androidx.recyclerview.widget.RecyclerView) bindings[51]
                , (pelvero.app.chen.weights.SwitchView) bindings[38]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[26]
                , (pelvero.app.chen.weights.FontTextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (pelvero.app.chen.weights.FontTextView) bindings[10]
                , (pelvero.app.chen.weights.FontTextView) bindings[11]
                , (android.widget.TextView) bindings[44]
                , (pelvero.app.chen.weights.FontTextView) bindings[14]
                , (pelvero.app.chen.weights.FontTextView) bindings[15]
                , (android.widget.TextView) bindings[48]
                , (pelvero.app.chen.weights.FontTextView) bindings[18]
                , (pelvero.app.chen.weights.FontTextView) bindings[19]
                , (android.view.View) bindings[39]
                , (android.view.View) bindings[42]
                , (android.view.View) bindings[46]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        // Every view that has a binding expression carried a layout tag so that mapBindings could
        // find it. Now that the view is held in a field, that tag is set to null.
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
        this.llEmtry.setTag(null);
        // Slots 21 to 24 and slot 3 are tagged views without an id, so they are cast and stored in
        // this class's own fields rather than passed to super.
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rlBookGs.setTag(null);
        this.tvBookAdd.setTag(null);
        this.tvBookGs.setTag(null);
        this.tvBookMoney.setTag(null);
        this.tvBookState.setTag(null);
        this.tvDetail.setTag(null);
        this.tvStateDay.setTag(null);
        this.tvStateDayNum.setTag(null);
        this.tvStateDayZbf.setTag(null);
        this.tvStateHoldNum.setTag(null);
        this.tvStateHoldZbf.setTag(null);
        this.tvStateTotalNum.setTag(null);
        this.tvStateTotalZbf.setTag(null);
        this.wcxfImg.setTag(null);
        this.wcxfText.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from the
        // root.
        setRootTag(root);
        // listeners
        mCallback257 = new pelvero.app.chen.generated.callback.OnClickListener(this, 5);
        // The id given to each listener, not the field name, decides which case of
        // _internalCallbackOnClick runs. Ids 1 to 13 are each used exactly once.
        mCallback261 = new pelvero.app.chen.generated.callback.OnClickListener(this, 9);
        mCallback258 = new pelvero.app.chen.generated.callback.OnClickListener(this, 6);
        mCallback262 = new pelvero.app.chen.generated.callback.OnClickListener(this, 10);
        mCallback255 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        mCallback256 = new pelvero.app.chen.generated.callback.OnClickListener(this, 4);
        mCallback260 = new pelvero.app.chen.generated.callback.OnClickListener(this, 8);
        mCallback265 = new pelvero.app.chen.generated.callback.OnClickListener(this, 13);
        mCallback253 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        mCallback254 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        mCallback259 = new pelvero.app.chen.generated.callback.OnClickListener(this, 7);
        mCallback263 = new pelvero.app.chen.generated.callback.OnClickListener(this, 11);
        mCallback264 = new pelvero.app.chen.generated.callback.OnClickListener(this, 12);
        // Runs last so that the first pass finds every field and listener already assigned. It
        // sets 0x100000, which every mask in executeBindings tests.
        invalidateAll();
    }

    /**
     * Forces a complete rebind. The 0x100000 bit is part of every mask in executeBindings, so all
     * fields are re-read, and click listeners and text watchers are attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is an assignment, not an OR, so any other pending bits are dropped. That
                // loses nothing, because the full pass covers every field anyway.
                mDirtyFlags = 0x100000L;
        }
        // requestRebind schedules executeBindings rather than running it here. Bits set before
        // that pass runs are merged into it, so several changes in a row cost one pass.
        requestRebind();
    }

    /**
     * True while any change bit, including click, data or invalidate, is still waiting for
     * executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check is inside the lock so that it cannot see a half-finished update made by
            // another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this binding does not handle, so the caller can tell the variable
     * was ignored. The three handled ids are 5, 2 and 3.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5: view, 2: click, 3: data
        if (5 == variableId) {
            // The cast throws ClassCastException if the caller passes an object of another type
            // for id 5. The same holds for the casts on ids 2 and 3 below.
            setView((android.view.View) variable);
        }
        else if (2 == variableId) {
            setClick((pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setData((pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel) variable);
        }
        else {
            // An unknown id changes no state and requests no rebind.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view. It sets no dirty bit and requests no rebind, because no expression in
     * executeBindings reads mView.
     */
    @Override
    public void setView(@Nullable android.view.View view) {
        this.mView = view;
    }

    /**
     * Stores the click proxy and marks bit 0x40000. No mask in executeBindings includes that bit,
     * so the pass it requests updates no view. Clicks read mClick at the moment they fire, so a
     * new proxy takes effect on the next tap.
     */
    @Override
    public void setClick(@Nullable pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding object itself that variable 2 changed. This is separate
        // from the rebind requested next.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Replacing the view model sets 0x80000. Every field block includes that bit, so all seventeen
     * LiveData fields are re-read, and their observers move to the new model's objects.
     */
    @Override
    public void setData(@Nullable pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel data) {
        // mData is written before the locked flag update. The pass that later takes the lock and
        // sees the flag therefore also sees the new model.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Tells observers of this binding that variable 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData reports a change. localFieldId is the slot passed to
     * updateLiveDataRegistration, so these case numbers must match the slots used in
     * executeBindings. A true result makes the binding request a rebind, while an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a change to holdMoney arrives as slot 11. onChangeDataHoldMoney then sets
        // 0x800, and the next pass rewrites only tvStateHoldNum.
        switch (localFieldId) {
            case 0 :
                return onChangeDataUpdate((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeDataWcxfText((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeDataIsUpdate((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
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
            case 16 :
                return onChangeDataIsWCXF((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1, the bit for tvBookState's text. Only fieldId 0 counts; any other id returns false
     * and leaves the flags alone. The same rule holds in each handler below.
     */
    private boolean onChangeDataUpdate(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, the bit for wcxfText's text.
     */
    private boolean onChangeDataWcxfText(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataWcxfText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, the bit for tvBookState's visibility, which is separate from its text bit 0x1.
     */
    private boolean onChangeDataIsUpdate(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIsUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, the bit for the visibility of the three ivState icons.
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
     * Marks 0x10, the bit for tvStateTotalNum's text.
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
     * Marks 0x20, the bit for tvBookMoney's text.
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
     * Marks 0x40, which updates both llEmtry and clBookFund together.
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
     * Marks 0x80, the bit for tvBookGs's text.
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
     * Marks 0x100, the bit for tvStateDayZbf's text.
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
     * Marks 0x200, the bit for the visibility of the three zbf icons.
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
     * Marks 0x400, the bit for tvStateDay's text.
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
     * Marks 0x800, the bit for tvStateHoldNum's text.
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
     * Marks 0x1000, the bit for tvStateDayNum's text.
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
     * Marks 0x2000, the bit for tvStateTotalZbf's text.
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
     * Marks 0x4000, the bit for rlBookGs's visibility.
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
     * Marks 0x8000, the bit for tvStateHoldZbf's text.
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
     * Marks 0x10000, which updates the visibility of mboundView3, wcxfImg and wcxfText.
     */
    private boolean onChangeDataIsWCXF(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIsWCXF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. A field block runs when its own bit, 0x80000 (new model) or
     * 0x100000 (full pass) is set. For example, with only 0x800 set, the mask 0x180800 matches, so
     * holdMoney is re-read and tvStateHoldNum is rewritten, while every other view is left
     * untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock means a LiveData change that arrives
            // during this pass sets a fresh bit. That bit is handled by the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a concurrent setData cannot swap the model between the
        // field reads below.
        pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel data = mData;
        // Locals start as null, false or 0, and 0 equals VISIBLE. Each local is written to its
        // view only under the same mask that computes it, so an uncomputed default is never
        // applied.
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataUpdate = null;
        java.lang.String dataUpdateGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataWcxfText = null;
        java.lang.String dataWcxfTextGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIsUpdate = null;
        boolean dataIsUpdateGetValue = false;
        int tvBookStateVisibility = 0;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIsShowGu = null;
        boolean dataIsShowGuGetValue = false;
        int ivStateVisibility = 0;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataTotalMoney = null;
        java.lang.String dataTotalMoneyGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataAllMoney = null;
        java.lang.String dataAllMoneyGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataShowEmpty = null;
        boolean dataShowEmptyGetValue = false;
        boolean dataShowEmptyNot = false;
        int llEmtryVisibility = 0;
        int clBookFundVisibility = 0;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataGsDetail = null;
        java.lang.String dataGsDetailGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataDayMoneyZbf = null;
        java.lang.String dataDayMoneyZbfGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIsShowEye = null;
        boolean dataIsShowEyeGetValue = false;
        int ivStateZbfVisibility = 0;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataDayName = null;
        java.lang.String dataDayNameGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataHoldMoney = null;
        java.lang.String dataHoldMoneyGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataDayMoney = null;
        java.lang.String dataDayMoneyGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataTotalMoneyZbf = null;
        java.lang.String dataTotalMoneyZbfGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIsShowGsDetail = null;
        boolean dataIsShowGsDetailGetValue = false;
        int rlBookGsVisibility = 0;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataHoldMoneyZbf = null;
        java.lang.String dataHoldMoneyZbfGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIsWCXF = null;
        boolean dataIsWCXFGetValue = false;
        int wcxfVisibility = 0;

        // 0x19ffff is the union of all seventeen field bits, the data bit and the full-pass bit.
        // It leaves out the click bit 0x40000.
        if ((dirtyFlags & 0x19ffffL) != 0) {

                // If data is null, dataUpdate stays null. The observer in slot 0 is then removed
                // and tvBookState gets null text.
                if ((dirtyFlags & 0x180001L) != 0) {
                        if (data != null) {
                            // read data.update
                            dataUpdate = data.getUpdate();
                        }
                    // Drops the observer on whatever object was in slot 0 before and observes the
                    // new one. LiveData changes only arrive here if the binding has a lifecycle
                    // owner.
                    updateLiveDataRegistration(0, dataUpdate);

                    if (dataUpdate != null) {
                        // read data.update.getValue()
                        dataUpdateGetValue = dataUpdate.getValue();
                    }
                }
                // Slot 1: wcxfText's value becomes the text of the wcxfText view.
                if ((dirtyFlags & 0x180002L) != 0) {
                        if (data != null) {
                            // read data.wcxfText
                            dataWcxfText = data.getWcxfText();
                        }
                    updateLiveDataRegistration(1, dataWcxfText);

                    if (dataWcxfText != null) {
                        // read data.wcxfText.getValue()
                        dataWcxfTextGetValue = dataWcxfText.getValue();
                    }
                }
                // Slot 2: isUpdate decides whether tvBookState is shown.
                if ((dirtyFlags & 0x180004L) != 0) {
                        if (data != null) {
                            // read data.isUpdate
                            dataIsUpdate = data.isUpdate();
                        }
                    // After this call, safeUnbox turns a null model, a null LiveData or a null
                    // value into false, so tvBookState ends up GONE in each of those cases.
                    updateLiveDataRegistration(2, dataIsUpdate);

                    // read data.isUpdate.getValue()
                    dataIsUpdateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsUpdate != null ? dataIsUpdate.getValue() : null);
                // Records the branch taken, only in the local copy. mDirtyFlags is not touched,
                // and none of the masks tested below reach these high bits, so they do not change
                // which views update.
                if((dirtyFlags & 0x180004L) != 0) {
                    if(dataIsUpdateGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read data.isUpdate.getValue() ? View.VISIBLE : View.GONE
                    tvBookStateVisibility = ((dataIsUpdateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Slot 3: a single isShowGu value drives the three ivState icons for day, hold and
                // total, which become GONE when it is false or null.
                if ((dirtyFlags & 0x180008L) != 0) {
                        if (data != null) {
                            // read data.isShowGu
                            dataIsShowGu = data.isShowGu();
                        }
                    updateLiveDataRegistration(3, dataIsShowGu);

                    // read data.isShowGu.getValue()
                    dataIsShowGuGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowGu != null ? dataIsShowGu.getValue() : null);
                if((dirtyFlags & 0x180008L) != 0) {
                    if(dataIsShowGuGetValue) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // read data.isShowGu.getValue() ? View.VISIBLE : View.GONE
                    ivStateVisibility = ((dataIsShowGuGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Slot 4: totalMoney becomes tvStateTotalNum's text.
                if ((dirtyFlags & 0x180010L) != 0) {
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
                // Slot 5: allMoney becomes tvBookMoney's text.
                if ((dirtyFlags & 0x180020L) != 0) {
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
                // Slot 6: one showEmpty flag yields two opposite visibilities. True shows llEmtry
                // and hides clBookFund, and false does the reverse, so exactly one of the two is
                // VISIBLE after this pass.
                if ((dirtyFlags & 0x180040L) != 0) {
                        if (data != null) {
                            // read data.showEmpty
                            dataShowEmpty = data.getShowEmpty();
                        }
                    updateLiveDataRegistration(6, dataShowEmpty);

                    // read data.showEmpty.getValue()
                    dataShowEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataShowEmpty != null ? dataShowEmpty.getValue() : null);
                // A null showEmpty unboxes to false, so the empty view is hidden and clBookFund is
                // shown.
                if((dirtyFlags & 0x180040L) != 0) {
                    if(dataShowEmptyGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read data.showEmpty.getValue() == false
                    dataShowEmptyNot = !dataShowEmptyGetValue;
                    // read data.showEmpty.getValue() ? View.VISIBLE : View.GONE
                    llEmtryVisibility = ((dataShowEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x180040L) != 0) {
                    if(dataShowEmptyNot) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                    // read !data.showEmpty.getValue() ? View.VISIBLE : View.GONE
                    clBookFundVisibility = ((dataShowEmptyNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Slot 7: gsDetail becomes tvBookGs's text.
                if ((dirtyFlags & 0x180080L) != 0) {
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
                // Slot 8: dayMoneyZbf becomes tvStateDayZbf's text.
                if ((dirtyFlags & 0x180100L) != 0) {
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
                // Slot 9: isShowEye uses INVISIBLE rather than GONE when false, so the three zbf
                // icons keep their space in the layout.
                if ((dirtyFlags & 0x180200L) != 0) {
                        if (data != null) {
                            // read data.isShowEye
                            dataIsShowEye = data.isShowEye();
                        }
                    updateLiveDataRegistration(9, dataIsShowEye);

                    // read data.isShowEye.getValue()
                    dataIsShowEyeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowEye != null ? dataIsShowEye.getValue() : null);
                if((dirtyFlags & 0x180200L) != 0) {
                    if(dataIsShowEyeGetValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // read data.isShowEye.getValue() ? View.VISIBLE : View.INVISIBLE
                    ivStateZbfVisibility = ((dataIsShowEyeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                // Slot 10: dayName becomes tvStateDay's text.
                if ((dirtyFlags & 0x180400L) != 0) {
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
                // Slot 11: holdMoney becomes tvStateHoldNum's text.
                if ((dirtyFlags & 0x180800L) != 0) {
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
                // Slot 12: dayMoney becomes tvStateDayNum's text.
                if ((dirtyFlags & 0x181000L) != 0) {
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
                // Slot 13: totalMoneyZbf becomes tvStateTotalZbf's text.
                if ((dirtyFlags & 0x182000L) != 0) {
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
                // Slot 14: isShowGsDetail shows or removes rlBookGs. While it is GONE, rlBookGs
                // cannot deliver its tips click.
                if ((dirtyFlags & 0x184000L) != 0) {
                        if (data != null) {
                            // read data.isShowGsDetail
                            dataIsShowGsDetail = data.isShowGsDetail();
                        }
                    updateLiveDataRegistration(14, dataIsShowGsDetail);

                    // read data.isShowGsDetail.getValue()
                    dataIsShowGsDetailGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowGsDetail != null ? dataIsShowGsDetail.getValue() : null);
                if((dirtyFlags & 0x184000L) != 0) {
                    if(dataIsShowGsDetailGetValue) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    // read data.isShowGsDetail.getValue() ? View.VISIBLE : View.GONE
                    rlBookGsVisibility = ((dataIsShowGsDetailGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Slot 15: holdMoneyZbf becomes tvStateHoldZbf's text.
                if ((dirtyFlags & 0x188000L) != 0) {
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
                // Slot 16: isWCXF controls three views at once, namely mboundView3, wcxfImg and
                // wcxfText.
                if ((dirtyFlags & 0x190000L) != 0) {
                        if (data != null) {
                            // read data.isWCXF
                            dataIsWCXF = data.isWCXF();
                        }
                    updateLiveDataRegistration(16, dataIsWCXF);

                    // read data.isWCXF.getValue()
                    dataIsWCXFGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsWCXF != null ? dataIsWCXF.getValue() : null);
                if((dirtyFlags & 0x190000L) != 0) {
                    if(dataIsWCXFGetValue) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }

                    // read data.isWCXF.getValue() ? View.VISIBLE : View.GONE
                    wcxfVisibility = ((dataIsWCXFGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // Both views are written under one mask, so they always reflect the same showEmpty value.
        if ((dirtyFlags & 0x180040L) != 0) {
            this.clBookFund.setVisibility(clBookFundVisibility);
            this.llEmtry.setVisibility(llEmtryVisibility);
        }
        // Runs only on the pass after invalidateAll, because these listeners and watchers never
        // change. A setData or LiveData change does not reattach them.
        if ((dirtyFlags & 0x100000L) != 0) {
            // Each view gets the listener whose id matches its ProxyClick method. For example,
            // ivBookChange gets mCallback263, which carries id 11 and reaches change().
            this.ivBookChange.setOnClickListener(mCallback263);
            this.ivBookEdit.setOnClickListener(mCallback264);
            this.ivBookEye.setOnClickListener(mCallback253);
            this.ivBookGs.setOnClickListener(mCallback262);
            this.mboundView21.setOnClickListener(mCallback257);
            this.mboundView22.setOnClickListener(mCallback258);
            this.mboundView23.setOnClickListener(mCallback259);
            this.mboundView24.setOnClickListener(mCallback260);
            this.rlBookGs.setOnClickListener(mCallback261);
            this.tvBookAdd.setOnClickListener(mCallback265);
            // The inverse listener is passed as the last argument, so each user edit in tvBookGs
            // calls tvBookGsandroidTextAttrChanged. The three plain text-change callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBookGs, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBookGsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBookMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBookMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBookState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBookStateandroidTextAttrChanged);
            // tvDetail gets mCallback254, which carries id 2 and reaches groupDetail().
            this.tvDetail.setOnClickListener(mCallback254);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStateDay, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStateDayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStateDayNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStateDayNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStateDayZbf, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStateDayZbfandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStateHoldNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStateHoldNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStateHoldZbf, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStateHoldZbfandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStateTotalNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStateTotalNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStateTotalZbf, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStateTotalZbfandroidTextAttrChanged);
            // wcxfImg and wcxfText also have their visibility set by isWCXF below, so they take
            // clicks only while that flag is true.
            this.wcxfImg.setOnClickListener(mCallback256);
            this.wcxfText.setOnClickListener(mCallback255);
        }
        // The same visibility value goes to all three state icons.
        if ((dirtyFlags & 0x180008L) != 0) {
            this.ivStateDay.setVisibility(ivStateVisibility);
            this.ivStateHold.setVisibility(ivStateVisibility);
            this.ivStateTotal.setVisibility(ivStateVisibility);
        }
        // The same visibility value, VISIBLE or INVISIBLE, goes to all three zbf icons.
        if ((dirtyFlags & 0x180200L) != 0) {
            this.ivStateDayZbf.setVisibility(ivStateZbfVisibility);
            this.ivStateHoldZbf.setVisibility(ivStateZbfVisibility);
            this.ivStateTotalZbf.setVisibility(ivStateZbfVisibility);
        }
        // mboundView3, wcxfImg and wcxfText share one visibility from isWCXF.
        if ((dirtyFlags & 0x190000L) != 0) {
            this.mboundView3.setVisibility(wcxfVisibility);
            this.wcxfImg.setVisibility(wcxfVisibility);
            this.wcxfText.setVisibility(wcxfVisibility);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            this.rlBookGs.setVisibility(rlBookGsVisibility);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            // A null gsDetail, null value or null model leaves tvBookGs with empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookGs, dataGsDetailGetValue);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookMoney, dataAllMoneyGetValue);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookState, dataUpdateGetValue);
        }
        // tvBookState's text and visibility use separate masks, so a change to isUpdate alone
        // touches its visibility but not its text.
        if ((dirtyFlags & 0x180004L) != 0) {
            this.tvBookState.setVisibility(tvBookStateVisibility);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateDay, dataDayNameGetValue);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateDayNum, dataDayMoneyGetValue);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateDayZbf, dataDayMoneyZbfGetValue);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateHoldNum, dataHoldMoneyGetValue);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateHoldZbf, dataHoldMoneyZbfGetValue);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateTotalNum, dataTotalMoneyGetValue);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateTotalZbf, dataTotalMoneyZbfGetValue);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            // wcxfText's text flows one way only: the view has a click listener but no text
            // watcher, so edits are not sent back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wcxfText, dataWcxfTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;

        // sourceId is the id given to the OnClickListener in the constructor, and an id with no
        // case does nothing. Each case reads mClick at click time, so with no proxy set the click
        // is a no-op.
        switch(sourceId) {
            case 1: {
                pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Id 1 comes from ivBookEye, through mCallback253.
                    click.eye();
                }
                break;
            }
            case 2: {
                pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Id 2 comes from tvDetail, through mCallback254.
                    click.groupDetail();
                }
                break;
            }
            case 5: {
                pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Id 5 comes from mboundView21, through mCallback257.
                    click.profitLossAnalyse();
                }
                break;
            }
            case 13: {
                pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Id 13 comes from tvBookAdd, through mCallback265.
                    click.add();
                }
                break;
            }
            case 3: {
                pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Id 3 comes from wcxfText, through mCallback255.
                    click.wcxfClick();
                }
                break;
            }
            case 11: {
                pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Id 11 comes from ivBookChange, through mCallback263.
                    click.change();
                }
                break;
            }
            case 7: {
                pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Id 7 comes from mboundView23, through mCallback259.
                    click.setOptional();
                }
                break;
            }
            case 4: {
                pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Id 4 comes from wcxfImg, through mCallback256.
                    click.wcxfTipsClick();
                }
                break;
            }
            case 12: {
                pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Id 12 comes from ivBookEdit, through mCallback264.
                    click.edit();
                }
                break;
            }
            case 8: {
                pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Id 8 comes from mboundView24, through mCallback260.
                    click.dealRecord();
                }
                break;
            }
            case 6: {
                pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Id 6 comes from mboundView22, through mCallback258.
                    click.bookThrough();
                }
                break;
            }
            case 10: {
                pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Id 10 comes from ivBookGs, through mCallback262.
                    click.gsClose();
                }
                break;
            }
            case 9: {
                pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Id 9 comes from rlBookGs, through mCallback261.
                    click.tips();
                }
                break;
            }
        }
    }
}
