/*
 * Binds a book-overview screen layout to a BookAllViewModel and a click proxy. It pushes fifteen
 * LiveData values into the text and visibility of views, and pushes edited text back into ten of
 * those LiveData. Calling setData, calling setClick, a LiveData change or invalidateAll each sets
 * bits in mDirtyFlags under a lock and asks for a rebind. executeBindings then takes and clears
 * those bits and refreshes only the views whose bits are set. Ten click listeners funnel into one
 * dispatcher, _internalCallbackOnClick, which forwards by source id to whatever proxy mClick holds
 * at tap time.
 */
package pelvero.app.chen.databinding;

import android.util.SparseIntArray;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pelvero.app.chen.R;

/**
 * Implements the callback Listener so that each of the ten click listener objects built in the
 * constructor can call _internalCallbackOnClick on this binding with its own source id.
 */
public class FragmentBookAllBindingImpl extends FragmentBookAllBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 through 30 are found through their
     * binding tags; these entries place the other id-bearing views at slots 31 through 68. The
     * size 69 passed to mapBindings in the constructor must therefore stay one above the largest
     * slot here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in the static block before any instance exists, so every binding of this
        // layout shares the same id-to-slot table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 31);
        sViewsWithIds.put(R.id.crl, 32);
        sViewsWithIds.put(R.id.appbar, 33);
        sViewsWithIds.put(R.id.cl_top, 34);
        sViewsWithIds.put(R.id.tv_book_title, 35);
        sViewsWithIds.put(R.id.sv_book, 36);
        sViewsWithIds.put(R.id.v_first, 37);
        sViewsWithIds.put(R.id.ll_state_day, 38);
        sViewsWithIds.put(R.id.ll_state_day_zbf, 39);
        sViewsWithIds.put(R.id.v_second, 40);
        sViewsWithIds.put(R.id.ll_state_hold, 41);
        sViewsWithIds.put(R.id.tv_state_hold, 42);
        sViewsWithIds.put(R.id.ll_state_hold_zbf, 43);
        sViewsWithIds.put(R.id.v_third, 44);
        sViewsWithIds.put(R.id.ll_state_total, 45);
        sViewsWithIds.put(R.id.tv_state_total, 46);
        sViewsWithIds.put(R.id.ll_state_total_zbf, 47);
        sViewsWithIds.put(R.id.card_grid, 48);
        sViewsWithIds.put(R.id.rv_top, 49);
        sViewsWithIds.put(R.id.tv_book_type, 50);
        sViewsWithIds.put(R.id.iv_book_switch, 51);
        sViewsWithIds.put(R.id.ll_bottom, 52);
        sViewsWithIds.put(R.id.rv_book, 53);
        sViewsWithIds.put(R.id.card_left, 54);
        sViewsWithIds.put(R.id.cl_book_fund, 55);
        sViewsWithIds.put(R.id.tv_book_syn, 56);
        sViewsWithIds.put(R.id.ll, 57);
        sViewsWithIds.put(R.id.iv, 58);
        sViewsWithIds.put(R.id.iv2, 59);
        sViewsWithIds.put(R.id.tv_book_fc, 60);
        sViewsWithIds.put(R.id.iv_1a, 61);
        sViewsWithIds.put(R.id.hsl, 62);
        sViewsWithIds.put(R.id.rv_book_fund_top, 63);
        sViewsWithIds.put(R.id.rv_fund_left, 64);
        sViewsWithIds.put(R.id.ll_emtry, 65);
        sViewsWithIds.put(R.id.iv_book_empty, 66);
        sViewsWithIds.put(R.id.tv_book_e1, 67);
        sViewsWithIds.put(R.id.tv_book_e2, 68);
    }
    // views
    private final android.widget.ImageView mboundView23;
    /**
     * mboundView23 through mboundView26 have no field in the superclass. This class keeps them
     * itself: mboundView23 only gets a click listener, and the three plain Views below are only
     * shown or hidden by the fund-detail and gs-detail flags.
     */
    private final android.view.View mboundView24;
    private final android.view.View mboundView25;
    private final android.view.View mboundView26;
    // listeners
    private final android.view.View.OnClickListener mCallback152;
    /**
     * Each listener field wraps one source id, and the id is the field's numeric suffix minus 148.
     * For example, mCallback149 carries id 1 and mCallback158 carries id 10. A tap reaches
     * _internalCallbackOnClick with that id.
     */
    private final android.view.View.OnClickListener mCallback149;
    private final android.view.View.OnClickListener mCallback153;
    private final android.view.View.OnClickListener mCallback158;
    private final android.view.View.OnClickListener mCallback150;
    private final android.view.View.OnClickListener mCallback151;
    private final android.view.View.OnClickListener mCallback156;
    private final android.view.View.OnClickListener mCallback157;
    private final android.view.View.OnClickListener mCallback154;
    private final android.view.View.OnClickListener mCallback155;
    /**
     * Two-way text binding for tvBookGs into data.gsDetail. It runs from the text watcher attached
     * in executeBindings on the first full bind, reads the view's current text, and stores it into
     * the LiveData. If mData or its gsDetail is null, the edit is dropped without error.
     */
    private InverseBindingListener tvBookGsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.gsDetail.getValue()
            //         is data.gsDetail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvBookGs);
            // localize variables for thread safety
            // data.gsDetail
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataGsDetail = null;
            // data
            pelvero.app.chen.ui.fragment.book.all.BookAllViewModel data = mData;
            // data.gsDetail != null
            boolean dataGsDetailJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;

            // mData is copied to a local first so that one value is used for both the null check
            // and the getter, even if setData runs between them.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                // The LiveData is fetched from the model at edit time, not cached. After setData,
                // edits go to the new model's gsDetail.
                dataGsDetail = data.getGsDetail();

                dataGsDetailJavaLangObjectNull = (dataGsDetail) != (null);
                if (dataGsDetailJavaLangObjectNull) {

                    // setValue notifies observers, including this binding's slot 5 observer, which
                    // sets dirty bit 0x20 and schedules a rebind. That rebind calls setText with
                    // the same string; the text adapter skips equal text, so the echo ends there.
                    dataGsDetail.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same two-way pattern for tvBookMoney into data.allMoney, whose own change comes back as
     * dirty bit 0x10 (slot 4).
     */
    private InverseBindingListener tvBookMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.allMoney.getValue()
            //         is data.allMoney.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvBookMoney);
            // localize variables for thread safety
            // data.allMoney != null
            boolean dataAllMoneyJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.fragment.book.all.BookAllViewModel data = mData;
            // data.allMoney
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataAllMoney = null;

            // With no model set, the typed amount is discarded and nothing else runs.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataAllMoney = data.getAllMoney();

                dataAllMoneyJavaLangObjectNull = (dataAllMoney) != (null);
                if (dataAllMoneyJavaLangObjectNull) {

                    // Writes the raw view text, so whatever string the user typed, including an
                    // empty one, becomes the LiveData value.
                    dataAllMoney.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Two-way text for tvBookState into data.update (slot 0, bit 0x1). The same view's visibility
     * is driven separately by data.isUpdate, so writing text here never shows or hides it.
     */
    private InverseBindingListener tvBookStateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.update.getValue()
            //         is data.update.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvBookState);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.update
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataUpdate = null;
            // data.update != null
            boolean dataUpdateJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.fragment.book.all.BookAllViewModel data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataUpdate = data.getUpdate();

                dataUpdateJavaLangObjectNull = (dataUpdate) != (null);
                if (dataUpdateJavaLangObjectNull) {

                    // A change here returns through onChangeDataUpdate and re-applies this same
                    // text on the next bind pass.
                    dataUpdate.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Two-way text for tvStateDay into data.dayName (slot 9, bit 0x200). It follows the same
     * null-guarded read-then-write steps as the listener for tvBookGs.
     */
    private InverseBindingListener tvStateDayandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.dayName.getValue()
            //         is data.dayName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvStateDay);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.dayName != null
            boolean dataDayNameJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.fragment.book.all.BookAllViewModel data = mData;
            // data.dayName
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataDayName = null;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataDayName = data.getDayName();

                dataDayNameJavaLangObjectNull = (dataDayName) != (null);
                if (dataDayNameJavaLangObjectNull) {

                    dataDayName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Two-way text for tvStateDayNum into data.dayMoney (slot 11, bit 0x800).
     */
    private InverseBindingListener tvStateDayNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.dayMoney.getValue()
            //         is data.dayMoney.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvStateDayNum);
            // localize variables for thread safety
            // data.dayMoney
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataDayMoney = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.dayMoney != null
            boolean dataDayMoneyJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.fragment.book.all.BookAllViewModel data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataDayMoney = data.getDayMoney();

                dataDayMoneyJavaLangObjectNull = (dataDayMoney) != (null);
                // Skipped when the model exposes no dayMoney LiveData, so the view can hold text
                // that the model never sees.
                if (dataDayMoneyJavaLangObjectNull) {

                    dataDayMoney.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Two-way text for tvStateDayZbf into data.dayMoneyZbf (slot 6, bit 0x40).
     */
    private InverseBindingListener tvStateDayZbfandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.dayMoneyZbf.getValue()
            //         is data.dayMoneyZbf.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvStateDayZbf);
            // localize variables for thread safety
            // data
            pelvero.app.chen.ui.fragment.book.all.BookAllViewModel data = mData;
            // data.dayMoneyZbf
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataDayMoneyZbf = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.dayMoneyZbf != null
            boolean dataDayMoneyZbfJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataDayMoneyZbf = data.getDayMoneyZbf();

                dataDayMoneyZbfJavaLangObjectNull = (dataDayMoneyZbf) != (null);
                if (dataDayMoneyZbfJavaLangObjectNull) {

                    dataDayMoneyZbf.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Two-way text for tvStateHoldNum into data.holdMoney (slot 10, bit 0x400).
     */
    private InverseBindingListener tvStateHoldNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.holdMoney.getValue()
            //         is data.holdMoney.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvStateHoldNum);
            // localize variables for thread safety
            // data
            pelvero.app.chen.ui.fragment.book.all.BookAllViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.holdMoney != null
            boolean dataHoldMoneyJavaLangObjectNull = false;
            // data.holdMoney
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataHoldMoney = null;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataHoldMoney = data.getHoldMoney();

                dataHoldMoneyJavaLangObjectNull = (dataHoldMoney) != (null);
                if (dataHoldMoneyJavaLangObjectNull) {

                    dataHoldMoney.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Two-way text for tvStateHoldZbf into data.holdMoneyZbf (slot 14, bit 0x4000).
     */
    private InverseBindingListener tvStateHoldZbfandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.holdMoneyZbf.getValue()
            //         is data.holdMoneyZbf.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvStateHoldZbf);
            // localize variables for thread safety
            // data.holdMoneyZbf != null
            boolean dataHoldMoneyZbfJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.fragment.book.all.BookAllViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.holdMoneyZbf
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataHoldMoneyZbf = null;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataHoldMoneyZbf = data.getHoldMoneyZbf();

                dataHoldMoneyZbfJavaLangObjectNull = (dataHoldMoneyZbf) != (null);
                if (dataHoldMoneyZbfJavaLangObjectNull) {

                    dataHoldMoneyZbf.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Two-way text for tvStateTotalNum into data.totalMoney (slot 3, bit 0x8).
     */
    private InverseBindingListener tvStateTotalNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.totalMoney.getValue()
            //         is data.totalMoney.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvStateTotalNum);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.totalMoney
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataTotalMoney = null;
            // data
            pelvero.app.chen.ui.fragment.book.all.BookAllViewModel data = mData;
            // data.totalMoney != null
            boolean dataTotalMoneyJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataTotalMoney = data.getTotalMoney();

                dataTotalMoneyJavaLangObjectNull = (dataTotalMoney) != (null);
                if (dataTotalMoneyJavaLangObjectNull) {

                    dataTotalMoney.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Two-way text for tvStateTotalZbf into data.totalMoneyZbf (slot 12, bit 0x1000). This is the
     * last of the ten inverse listeners; each is wired to its view only inside the 0x40000 block
     * of executeBindings.
     */
    private InverseBindingListener tvStateTotalZbfandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.totalMoneyZbf.getValue()
            //         is data.totalMoneyZbf.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvStateTotalZbf);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.totalMoneyZbf != null
            boolean dataTotalMoneyZbfJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.fragment.book.all.BookAllViewModel data = mData;
            // data.totalMoneyZbf
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataTotalMoneyZbf = null;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataTotalMoneyZbf = data.getTotalMoneyZbf();

                dataTotalMoneyZbfJavaLangObjectNull = (dataTotalMoneyZbf) != (null);
                if (dataTotalMoneyZbfJavaLangObjectNull) {

                    dataTotalMoneyZbf.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 through 0x4000 are LiveData slots 0 to 14 (bit equals 1 shifted left by the
     * slot), 0x10000 is the click variable, 0x20000 is the data variable, and 0x40000 asks for a
     * full bind. Starting at -1 makes hasPendingBindings report true until the constructor's
     * invalidateAll replaces the value with 0x40000. Every read or write of this field happens
     * inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Entry point for inflating this layout: mapBindings walks the root view and fills a 69-slot
     * array that the private constructor then unpacks.
     */
    public FragmentBookAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 passed up is the number of observable local fields. It must match slots 0 to 14 used
     * by updateLiveDataRegistration and onFieldChange. Each cast assumes the view type in the
     * layout; if a view's type changes without a matching cast change, construction fails with
     * ClassCastException.
     */
    private FragmentBookAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (com.google.android.material.appbar.AppBarLayout) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (android.widget.LinearLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[32]
            , (pelvero.app.chen.weights.CustomHorizontalScrollView) bindings[62]
            , (android.widget.ImageView) bindings[58]
            , (pelvero.app.chen.weights.GradualChangeView) bindings[61]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (pelvero.app.chen.weights.BookSwitchView) bindings[51]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.core.widget.NestedScrollView) bindings[65]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[47]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (com.aitsuki.swipe.SwipeMenuRecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (pelvero.app.chen.weights.SwitchView) bindings[36]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[19]
            , (pelvero.app.chen.weights.FontTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (pelvero.app.chen.weights.FontTextView) bindings[7]
            , (pelvero.app.chen.weights.FontTextView) bindings[8]
            , (android.widget.TextView) bindings[42]
            , (pelvero.app.chen.weights.FontTextView) bindings[11]
            , (pelvero.app.chen.weights.FontTextView) bindings[12]
            , (android.widget.TextView) bindings[46]
            , (pelvero.app.chen.weights.FontTextView) bindings[15]
            , (pelvero.app.chen.weights.FontTextView) bindings[16]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[44]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, leaving each
        // view's tag empty for other code.
        this.cl.setTag(null);
        this.ivBookChange.setTag(null);
        this.ivBookEdit.setTag(null);
        this.ivBookEye.setTag(null);
        this.ivBookGs.setTag(null);
        this.ivSelect.setTag(null);
        this.ivStateDay.setTag(null);
        this.ivStateDayZbf.setTag(null);
        this.ivStateHold.setTag(null);
        this.ivStateHoldZbf.setTag(null);
        this.ivStateTotal.setTag(null);
        this.ivStateTotalZbf.setTag(null);
        this.llBookAdd.setTag(null);
        this.llBookEdit.setTag(null);
        // These four views are stored here rather than in the superclass, so they are only
        // reachable from inside this class.
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.view.View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.rlBookFund.setTag(null);
        this.rlBookGs.setTag(null);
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
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback152 = new pelvero.app.chen.generated.callback.OnClickListener(this, 4);
        // The listeners are built after all views are stored but are attached only later, by the
        // 0x40000 block of executeBindings.
        mCallback149 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        mCallback153 = new pelvero.app.chen.generated.callback.OnClickListener(this, 5);
        mCallback158 = new pelvero.app.chen.generated.callback.OnClickListener(this, 10);
        mCallback150 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        mCallback151 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        mCallback156 = new pelvero.app.chen.generated.callback.OnClickListener(this, 8);
        mCallback157 = new pelvero.app.chen.generated.callback.OnClickListener(this, 9);
        mCallback154 = new pelvero.app.chen.generated.callback.OnClickListener(this, 6);
        mCallback155 = new pelvero.app.chen.generated.callback.OnClickListener(this, 7);
        // Schedules the first full bind. Until it runs, views show only what the layout itself
        // declares, and no click or text listeners are attached.
        invalidateAll();
    }

    /**
     * Uses plain assignment, not OR, so any pending bits are replaced by 0x40000 alone. That is
     * enough because every section mask in executeBindings includes 0x40000. For example, 0x40000
     * & 0x60020 is nonzero, so gsDetail is re-read and its text re-applied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Only requests a bind; executeBindings runs later when the framework processes pending
        // bindings.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the click bit 0x10000, even
     * though that bit alone causes no view updates. No nested bindings exist, so nothing else is
     * checked.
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
     * Routes a variable id to its typed setter, casting without checks. A value of the wrong type
     * for ids 5, 2 or 3 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else if (2 == variableId) {
            setClick((pelvero.app.chen.ui.fragment.book.all.BookAllFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setData((pelvero.app.chen.ui.fragment.book.all.BookAllViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that this layout has no such
            // variable. No state changes in that case.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view. It sets no dirty bit and requests no rebind, so no view is refreshed
     * by this call.
     */
    @Override
    public void setView(android.view.View View) {
        this.mView = View;
    }
    /**
     * Sets bit 0x10000 and requests a rebind. No section mask in executeBindings contains that bit
     * (0x10000 & 0x67fff is 0), so the pass changes nothing. The new proxy takes effect because
     * each click reads mClick at tap time.
     */
    @Override
    public void setClick(pelvero.app.chen.ui.fragment.book.all.BookAllFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells property listeners of this binding that the click variable changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20000, which appears in every LiveData section mask. A new model therefore causes
     * all fifteen values to be re-read and their observers moved to the new model's LiveData.
     * Passing null unregisters all slots, empties the texts, and hides every flag-driven view.
     */
    @Override
    public void setData(pelvero.app.chen.ui.fragment.book.all.BookAllViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Notifies property listeners before the rebind, so they see the new model even while
        // views still show old values.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData in slot localFieldId changes. Returning true marks the
     * binding for a rebind. The slot-to-handler order here must match the slot numbers passed to
     * updateLiveDataRegistration in executeBindings, or a change would set the wrong view's bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataUpdate((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeDataIsUpdate((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeDataIsShowGu((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 3 :
                return onChangeDataTotalMoney((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 4 :
                return onChangeDataAllMoney((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 5 :
                return onChangeDataGsDetail((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 6 :
                return onChangeDataDayMoneyZbf((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 7 :
                return onChangeDataIsShowFundDetail((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 8 :
                return onChangeDataIsShowEye((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 9 :
                return onChangeDataDayName((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 10 :
                return onChangeDataHoldMoney((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 11 :
                return onChangeDataDayMoney((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 12 :
                return onChangeDataTotalMoneyZbf((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 13 :
                return onChangeDataIsShowGsDetail((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 14 :
                return onChangeDataHoldMoneyZbf((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        // Slots outside 0 to 14 are never registered, so they report no change.
        return false;
    }
    /**
     * LiveData observers report field id 0, so only that id marks slot 0 (bit 0x1, data.update)
     * dirty. Any other id returns false and triggers no rebind. Every handler below follows this
     * same shape with its own bit.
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
     * Slot 1, bit 0x2: data.isUpdate, which drives tvBookState visibility.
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
     * Slot 2, bit 0x4: data.isShowGu, which shows or hides the ivStateDay, ivStateHold and
     * ivStateTotal icons together.
     */
    private boolean onChangeDataIsShowGu(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIsShowGu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: data.totalMoney text for tvStateTotalNum.
     */
    private boolean onChangeDataTotalMoney(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataTotalMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: data.allMoney text for tvBookMoney.
     */
    private boolean onChangeDataAllMoney(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataAllMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: data.gsDetail text for tvBookGs.
     */
    private boolean onChangeDataGsDetail(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataGsDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: data.dayMoneyZbf text for tvStateDayZbf.
     */
    private boolean onChangeDataDayMoneyZbf(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataDayMoneyZbf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: data.isShowFundDetail, which toggles rlBookFund and mboundView24 against
     * mboundView26.
     */
    private boolean onChangeDataIsShowFundDetail(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIsShowFundDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: data.isShowEye, which toggles the three Zbf icons between VISIBLE and
     * INVISIBLE.
     */
    private boolean onChangeDataIsShowEye(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIsShowEye, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: data.dayName text for tvStateDay.
     */
    private boolean onChangeDataDayName(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataDayName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: data.holdMoney text for tvStateHoldNum.
     */
    private boolean onChangeDataHoldMoney(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataHoldMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: data.dayMoney text for tvStateDayNum.
     */
    private boolean onChangeDataDayMoney(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataDayMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: data.totalMoneyZbf text for tvStateTotalZbf.
     */
    private boolean onChangeDataTotalMoneyZbf(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataTotalMoneyZbf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: data.isShowGsDetail, which toggles rlBookGs and mboundView25.
     */
    private boolean onChangeDataIsShowGsDetail(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIsShowGsDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: data.holdMoneyZbf text for tvStateHoldZbf.
     */
    private boolean onChangeDataHoldMoneyZbf(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataHoldMoneyZbf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads model values only for sections whose bits are set, then
     * applies them to views under the same masks. A change that arrives while the pass runs sets
     * fresh bits in mDirtyFlags and is picked up by a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so no bit set by another thread between
            // the read and the clear can be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUpdateGetValue = null;
        pelvero.app.chen.ui.fragment.book.all.BookAllFragment.ProxyClick click = mClick;
        int dataIsShowGuViewVISIBLEViewGONE = 0;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataUpdate = null;
        int dataIsUpdateViewVISIBLEViewGONE = 0;
        pelvero.app.chen.ui.fragment.book.all.BookAllViewModel data = mData;
        java.lang.String dataTotalMoneyZbfGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataTotalMoney = null;
        java.lang.String dataTotalMoneyGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataTotalMoneyZbf = null;
        java.lang.String dataDayNameGetValue = null;
        java.lang.String dataHoldMoneyGetValue = null;
        java.lang.String dataHoldMoneyZbfGetValue = null;
        java.lang.String dataAllMoneyGetValue = null;
        java.lang.String dataDayMoneyZbfGetValue = null;
        java.lang.String dataGsDetailGetValue = null;
        java.lang.String dataDayMoneyGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIsUpdate = null;
        java.lang.Boolean dataIsUpdateGetValue = null;
        boolean safeUnboxDataIsUpdateGetValue = false;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIsShowGu = null;
        java.lang.Boolean dataIsShowGuGetValue = null;
        boolean safeUnboxDataIsShowGuGetValue = false;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataAllMoney = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataGsDetail = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataDayMoneyZbf = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIsShowFundDetail = null;
        java.lang.Boolean dataIsShowFundDetailGetValue = null;
        boolean safeUnboxDataIsShowFundDetailGetValue = false;
        boolean notSafeUnboxDataIsShowFundDetailGetValue = false;
        int dataIsShowFundDetailViewVISIBLEViewGONE = 0;
        int notDataIsShowFundDetailViewVISIBLEViewGONE = 0;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIsShowEye = null;
        java.lang.Boolean dataIsShowEyeGetValue = null;
        boolean safeUnboxDataIsShowEyeGetValue = false;
        int dataIsShowEyeViewVISIBLEViewINVISIBLE = 0;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataDayName = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataHoldMoney = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataDayMoney = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIsShowGsDetail = null;
        java.lang.Boolean dataIsShowGsDetailGetValue = null;
        boolean safeUnboxDataIsShowGsDetailGetValue = false;
        int dataIsShowGsDetailViewVISIBLEViewGONE = 0;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataHoldMoneyZbf = null;

        // 0x67fff covers the data bit, the full-bind bit and all fifteen slot bits, so the reading
        // phase is skipped only when just the click bit 0x10000 is set.
        if ((dirtyFlags & 0x67fffL) != 0) {


            // Example: a change to allMoney alone leaves dirtyFlags at 0x10. Then 0x10 & 0x60001
            // is 0, so data.update is neither re-read nor re-registered.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (data != null) {
                        // read data.update
                        dataUpdate = data.getUpdate();
                    }
                    // Points observer slot 0 at the current model's update LiveData, dropping the
                    // observer on any earlier one. A null argument just unregisters. This step is
                    // why a new model is followed at all.
                    updateLiveDataRegistration(0, dataUpdate);


                    // When the model or its LiveData is missing, the value stays null and
                    // tvBookState's text is set from null below.
                    if (dataUpdate != null) {
                        // read data.update.getValue()
                        dataUpdateGetValue = dataUpdate.getValue();
                    }
            }
            // Boolean flags go through safeUnbox, which turns a null value into false. A missing
            // model or an unset flag therefore hides tvBookState (GONE).
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (data != null) {
                        // read data.isUpdate
                        dataIsUpdate = data.isUpdate();
                    }
                    updateLiveDataRegistration(1, dataIsUpdate);


                    // read data.isUpdate.getValue()
                    dataIsUpdateGetValue = (dataIsUpdate != null) ? dataIsUpdate.getValue() : null;
                    // read safeUnbox(data.isUpdate.getValue())
                    safeUnboxDataIsUpdateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsUpdateGetValue);
                if((dirtyFlags & 0x60002L) != 0) {
                    if(safeUnboxDataIsUpdateGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read safeUnbox(data.isUpdate.getValue()) ? View.VISIBLE : View.GONE
                    dataIsUpdateViewVISIBLEViewGONE = ((safeUnboxDataIsUpdateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isShowGu true gives VISIBLE and false or null gives GONE. The one result is applied
            // to all three state icons below.
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (data != null) {
                        // read data.isShowGu
                        dataIsShowGu = data.isShowGu();
                    }
                    updateLiveDataRegistration(2, dataIsShowGu);


                    // read data.isShowGu.getValue()
                    dataIsShowGuGetValue = (dataIsShowGu != null) ? dataIsShowGu.getValue() : null;
                    // read safeUnbox(data.isShowGu.getValue())
                    safeUnboxDataIsShowGuGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowGuGetValue);
                if((dirtyFlags & 0x60004L) != 0) {
                    if(safeUnboxDataIsShowGuGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read safeUnbox(data.isShowGu.getValue()) ? View.VISIBLE : View.GONE
                    dataIsShowGuViewVISIBLEViewGONE = ((safeUnboxDataIsShowGuGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // totalMoney is read as a String and goes into tvStateTotalNum's text unchanged.
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (data != null) {
                        // read data.totalMoney
                        dataTotalMoney = data.getTotalMoney();
                    }
                    updateLiveDataRegistration(3, dataTotalMoney);


                    if (dataTotalMoney != null) {
                        // read data.totalMoney.getValue()
                        dataTotalMoneyGetValue = dataTotalMoney.getValue();
                    }
            }
            // allMoney re-registration also moves where tvBookMoney's inverse listener writes,
            // because that listener looks up data.allMoney at edit time.
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (data != null) {
                        // read data.allMoney
                        dataAllMoney = data.getAllMoney();
                    }
                    updateLiveDataRegistration(4, dataAllMoney);


                    if (dataAllMoney != null) {
                        // read data.allMoney.getValue()
                        dataAllMoneyGetValue = dataAllMoney.getValue();
                    }
            }
            // gsDetail feeds tvBookGs's text and is also the target of its inverse listener.
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (data != null) {
                        // read data.gsDetail
                        dataGsDetail = data.getGsDetail();
                    }
                    updateLiveDataRegistration(5, dataGsDetail);


                    if (dataGsDetail != null) {
                        // read data.gsDetail.getValue()
                        dataGsDetailGetValue = dataGsDetail.getValue();
                    }
            }
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (data != null) {
                        // read data.dayMoneyZbf
                        dataDayMoneyZbf = data.getDayMoneyZbf();
                    }
                    updateLiveDataRegistration(6, dataDayMoneyZbf);


                    if (dataDayMoneyZbf != null) {
                        // read data.dayMoneyZbf.getValue()
                        dataDayMoneyZbfGetValue = dataDayMoneyZbf.getValue();
                    }
            }
            // isShowFundDetail gives two opposite visibilities. For example, true gives VISIBLE
            // for rlBookFund and mboundView24 and GONE for mboundView26, and false gives the
            // reverse, so exactly one side is shown.
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (data != null) {
                        // read data.isShowFundDetail
                        dataIsShowFundDetail = data.isShowFundDetail();
                    }
                    updateLiveDataRegistration(7, dataIsShowFundDetail);


                    // read data.isShowFundDetail.getValue()
                    dataIsShowFundDetailGetValue = (dataIsShowFundDetail != null) ? dataIsShowFundDetail.getValue() : null;
                    // read safeUnbox(data.isShowFundDetail.getValue())
                    safeUnboxDataIsShowFundDetailGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowFundDetailGetValue);
                if((dirtyFlags & 0x60080L) != 0) {
                    if(safeUnboxDataIsShowFundDetailGetValue) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read !safeUnbox(data.isShowFundDetail.getValue())
                    notSafeUnboxDataIsShowFundDetailGetValue = !safeUnboxDataIsShowFundDetailGetValue;
                    // read safeUnbox(data.isShowFundDetail.getValue()) ? View.VISIBLE : View.GONE
                    dataIsShowFundDetailViewVISIBLEViewGONE = ((safeUnboxDataIsShowFundDetailGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x60080L) != 0) {
                    if(notSafeUnboxDataIsShowFundDetailGetValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read !safeUnbox(data.isShowFundDetail.getValue()) ? View.VISIBLE : View.GONE
                    notDataIsShowFundDetailViewVISIBLEViewGONE = ((notSafeUnboxDataIsShowFundDetailGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isShowEye uses INVISIBLE rather than GONE, so the hidden Zbf icons keep their space
            // and the rows around them do not shift.
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (data != null) {
                        // read data.isShowEye
                        dataIsShowEye = data.isShowEye();
                    }
                    updateLiveDataRegistration(8, dataIsShowEye);


                    // read data.isShowEye.getValue()
                    dataIsShowEyeGetValue = (dataIsShowEye != null) ? dataIsShowEye.getValue() : null;
                    // read safeUnbox(data.isShowEye.getValue())
                    safeUnboxDataIsShowEyeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowEyeGetValue);
                if((dirtyFlags & 0x60100L) != 0) {
                    if(safeUnboxDataIsShowEyeGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read safeUnbox(data.isShowEye.getValue()) ? View.VISIBLE : View.INVISIBLE
                    dataIsShowEyeViewVISIBLEViewINVISIBLE = ((safeUnboxDataIsShowEyeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // dayName is read here only when its slot, the model or a full bind is dirty.
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (data != null) {
                        // read data.dayName
                        dataDayName = data.getDayName();
                    }
                    updateLiveDataRegistration(9, dataDayName);


                    if (dataDayName != null) {
                        // read data.dayName.getValue()
                        dataDayNameGetValue = dataDayName.getValue();
                    }
            }
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (data != null) {
                        // read data.holdMoney
                        dataHoldMoney = data.getHoldMoney();
                    }
                    updateLiveDataRegistration(10, dataHoldMoney);


                    if (dataHoldMoney != null) {
                        // read data.holdMoney.getValue()
                        dataHoldMoneyGetValue = dataHoldMoney.getValue();
                    }
            }
            if ((dirtyFlags & 0x60800L) != 0) {

                    if (data != null) {
                        // read data.dayMoney
                        dataDayMoney = data.getDayMoney();
                    }
                    updateLiveDataRegistration(11, dataDayMoney);


                    if (dataDayMoney != null) {
                        // read data.dayMoney.getValue()
                        dataDayMoneyGetValue = dataDayMoney.getValue();
                    }
            }
            // totalMoneyZbf uses mask 0x61000, the first mask whose slot bit reaches past the low
            // twelve bits.
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (data != null) {
                        // read data.totalMoneyZbf
                        dataTotalMoneyZbf = data.getTotalMoneyZbf();
                    }
                    updateLiveDataRegistration(12, dataTotalMoneyZbf);


                    if (dataTotalMoneyZbf != null) {
                        // read data.totalMoneyZbf.getValue()
                        dataTotalMoneyZbfGetValue = dataTotalMoneyZbf.getValue();
                    }
            }
            // isShowGsDetail true shows rlBookGs and mboundView25, and false or null hides both
            // with GONE.
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (data != null) {
                        // read data.isShowGsDetail
                        dataIsShowGsDetail = data.isShowGsDetail();
                    }
                    updateLiveDataRegistration(13, dataIsShowGsDetail);


                    // read data.isShowGsDetail.getValue()
                    dataIsShowGsDetailGetValue = (dataIsShowGsDetail != null) ? dataIsShowGsDetail.getValue() : null;
                    // read safeUnbox(data.isShowGsDetail.getValue())
                    safeUnboxDataIsShowGsDetailGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowGsDetailGetValue);
                if((dirtyFlags & 0x62000L) != 0) {
                    if(safeUnboxDataIsShowGsDetailGetValue) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read safeUnbox(data.isShowGsDetail.getValue()) ? View.VISIBLE : View.GONE
                    dataIsShowGsDetailViewVISIBLEViewGONE = ((safeUnboxDataIsShowGsDetailGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // holdMoneyZbf is slot 14, the highest registered slot, matching the 15 local fields
            // passed to the superclass.
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (data != null) {
                        // read data.holdMoneyZbf
                        dataHoldMoneyZbf = data.getHoldMoneyZbf();
                    }
                    updateLiveDataRegistration(14, dataHoldMoneyZbf);


                    if (dataHoldMoneyZbf != null) {
                        // read data.holdMoneyZbf.getValue()
                        dataHoldMoneyZbfGetValue = dataHoldMoneyZbf.getValue();
                    }
            }
        }

        // Runs only on a full bind, so listeners and text watchers are attached once per
        // invalidateAll and are not re-attached when the model or click proxy changes. They stay
        // valid because they read mData or mClick when fired.
        if ((dirtyFlags & 0x40000L) != 0) {

                    // Eight views plus tvDetail get click listeners. Each listener's source id
                    // picks its branch in _internalCallbackOnClick; for example, ivBookChange's
                    // mCallback155 carries id 7 and reaches click.change().
                    this.ivBookChange.setOnClickListener(mCallback155);
                    this.ivBookEdit.setOnClickListener(mCallback156);
                    this.ivBookEye.setOnClickListener(mCallback149);
                    this.ivBookGs.setOnClickListener(mCallback152);
                    this.ivSelect.setOnClickListener(mCallback153);
                    this.llBookAdd.setOnClickListener(mCallback158);
                    this.llBookEdit.setOnClickListener(mCallback157);
                    this.mboundView23.setOnClickListener(mCallback154);
                    this.rlBookGs.setOnClickListener(mCallback151);
                    // Only the after-change inverse listener is passed and the before, on and
                    // after callbacks are null, so text edits on this view only write back to the
                    // model.
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBookGs, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBookGsandroidTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBookMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBookMoneyandroidTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBookState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBookStateandroidTextAttrChanged);
                    this.tvDetail.setOnClickListener(mCallback150);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStateDay, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStateDayandroidTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStateDayNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStateDayNumandroidTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStateDayZbf, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStateDayZbfandroidTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStateHoldNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStateHoldNumandroidTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStateHoldZbf, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStateHoldZbfandroidTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStateTotalNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStateTotalNumandroidTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStateTotalZbf, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStateTotalZbfandroidTextAttrChanged);
        }
        // The three state icons share one visibility value, so they always appear or disappear
        // together.
        if ((dirtyFlags & 0x60004L) != 0) {

            this.ivStateDay.setVisibility(dataIsShowGuViewVISIBLEViewGONE);
            this.ivStateHold.setVisibility(dataIsShowGuViewVISIBLEViewGONE);
            this.ivStateTotal.setVisibility(dataIsShowGuViewVISIBLEViewGONE);
        }
        // The three Zbf icons share the eye flag's value and switch between VISIBLE and INVISIBLE
        // together.
        if ((dirtyFlags & 0x60100L) != 0) {

            this.ivStateDayZbf.setVisibility(dataIsShowEyeViewVISIBLEViewINVISIBLE);
            this.ivStateHoldZbf.setVisibility(dataIsShowEyeViewVISIBLEViewINVISIBLE);
            this.ivStateTotalZbf.setVisibility(dataIsShowEyeViewVISIBLEViewINVISIBLE);
        }
        // rlBookFund and mboundView24 take the flag's visibility, while mboundView26 takes the
        // negated one.
        if ((dirtyFlags & 0x60080L) != 0) {

            this.mboundView24.setVisibility(dataIsShowFundDetailViewVISIBLEViewGONE);
            this.mboundView26.setVisibility(notDataIsShowFundDetailViewVISIBLEViewGONE);
            this.rlBookFund.setVisibility(dataIsShowFundDetailViewVISIBLEViewGONE);
        }
        // rlBookGs is both hidden here and the tap target for tips, so a hidden rlBookGs cannot
        // receive that tap.
        if ((dirtyFlags & 0x62000L) != 0) {

            this.mboundView25.setVisibility(dataIsShowGsDetailViewVISIBLEViewGONE);
            this.rlBookGs.setVisibility(dataIsShowGsDetailViewVISIBLEViewGONE);
        }
        // The text adapter compares with the view's current text and does nothing when they match,
        // which ends the loop started by tvBookGs's inverse listener.
        if ((dirtyFlags & 0x60020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookGs, dataGsDetailGetValue);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookMoney, dataAllMoneyGetValue);
        }
        // tvBookState gets its text from data.update here and its visibility from data.isUpdate
        // just below. The two have separate bits, so either can change alone.
        if ((dirtyFlags & 0x60001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookState, dataUpdateGetValue);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            this.tvBookState.setVisibility(dataIsUpdateViewVISIBLEViewGONE);
        }
        // tvStateDay shows the dayName string, and that string is also its two-way target.
        if ((dirtyFlags & 0x60200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateDay, dataDayNameGetValue);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateDayNum, dataDayMoneyGetValue);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateDayZbf, dataDayMoneyZbfGetValue);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateHoldNum, dataHoldMoneyGetValue);
        }
        // With no model, dataHoldMoneyZbfGetValue stays null and the adapter clears the view's
        // text.
        if ((dirtyFlags & 0x64000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateHoldZbf, dataHoldMoneyZbfGetValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateTotalNum, dataTotalMoneyGetValue);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            // The last update of the pass. Views whose bits were not set keep whatever they showed
            // before.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateTotalZbf, dataTotalMoneyZbfGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a tap by the source id baked into its listener. Each branch copies mClick
        // into a local and calls the proxy only when it is non-null, so taps before setClick, or
        // after setClick(null), do nothing. The tapped view argument is not passed on.
        switch(sourceId) {
            // Id 1 comes from mCallback149 on ivBookEye and calls eye().
            case 1: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.fragment.book.all.BookAllFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.eye();
                }
                break;
            }
            // Id 2 comes from mCallback150 on tvDetail and calls groupDetail().
            case 2: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.fragment.book.all.BookAllFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.groupDetail();
                }
                break;
            }
            // Id 3 comes from mCallback151 on rlBookGs and calls tips().
            case 3: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.fragment.book.all.BookAllFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.tips();
                }
                break;
            }
            // Id 4 comes from mCallback152 on ivBookGs and calls gsClose().
            case 4: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.fragment.book.all.BookAllFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.gsClose();
                }
                break;
            }
            // Id 5 comes from mCallback153 on ivSelect and calls select().
            case 5: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.fragment.book.all.BookAllFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.select();
                }
                break;
            }
            // Id 6 comes from mCallback154 on mboundView23 and calls fundClose().
            case 6: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.fragment.book.all.BookAllFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.fundClose();
                }
                break;
            }
            // Id 7 comes from mCallback155 on ivBookChange and calls change().
            case 7: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.fragment.book.all.BookAllFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.change();
                }
                break;
            }
            // Id 8 comes from mCallback156 on ivBookEdit and calls ABEdit().
            case 8: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.fragment.book.all.BookAllFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.ABEdit();
                }
                break;
            }
            // Id 9 comes from mCallback157 on llBookEdit and calls edit().
            case 9: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.fragment.book.all.BookAllFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.edit();
                }
                break;
            }
            // Id 10 comes from mCallback158 on llBookAdd and calls add(). Ids outside 1 to 10
            // match no case and are ignored.
            case 10: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.fragment.book.all.BookAllFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.add();
                }
                break;
            }
        }
    }
}
