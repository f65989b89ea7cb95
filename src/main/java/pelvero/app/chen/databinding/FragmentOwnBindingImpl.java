/*
 * Binds the profile page layout to an OwnViewModel's LiveData fields and sends taps on its views
 * to an OwnFragment.ProxyClick. The constructor maps 78 views out of the root, builds 19 click
 * listeners that each carry a source id, then marks everything stale through invalidateAll.
 * Changes from the 23 observed LiveData objects, or a new data or click object, set bits in the
 * shared mDirtyFlags under a lock. executeBindings snapshots and clears those bits, re-reads only
 * the dirty fields and writes text and visibility. Inverse text listeners copy edited text back
 * into the matching LiveData, and _internalCallbackOnClick dispatches taps by source id.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelvero.app.chen.R;

/**
 * Implementing the Listener interface lets one method, _internalCallbackOnClick, serve all 19
 * click listeners; each listener only needs to pass its own source id back in. The view fields it
 * binds, such as tvName or ivOwn, live in FragmentOwnBinding and are filled by the super call in
 * the private constructor.
 */
public class FragmentOwnBindingImpl extends FragmentOwnBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts, so mapBindings has nothing extra
     * to expand while it walks the view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array that mapBindings fills. Only
     * views listed here are found by id; the rest of the 78 slots are filled from views the layout
     * itself marks for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Built once in the static block and shared by every instance, since the id-to-slot table
        // is the same for each inflation of this layout.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 43 through 77 go to views that are reached only by id and get no binding
        // expression here. Slot 43, for example, is later cast to ImageView, and the constructor's
        // casts must agree with the view types in the layout or the cast fails at runtime.
        sViewsWithIds.put(R.id.iv_bg_top, 43);
        // Slot 44 is the only one cast to SmartRefreshLayout in the constructor, so the view with
        // this id must be that type.
        sViewsWithIds.put(R.id.refresh, 44);
        sViewsWithIds.put(R.id.tv_type, 45);
        sViewsWithIds.put(R.id.iv_left, 46);
        sViewsWithIds.put(R.id.iv_right, 47);
        sViewsWithIds.put(R.id.iv_grade, 48);
        sViewsWithIds.put(R.id.iv_banner_bg, 49);
        sViewsWithIds.put(R.id.iv_tips, 50);
        sViewsWithIds.put(R.id.tv_banner_sub, 51);
        sViewsWithIds.put(R.id.tv_banner_go, 52);
        sViewsWithIds.put(R.id.iv_club_banner_bg, 53);
        sViewsWithIds.put(R.id.iv_club_tips, 54);
        sViewsWithIds.put(R.id.tv_club_banner_sub, 55);
        sViewsWithIds.put(R.id.tv_club_banner_go, 56);
        // Slots 57, 75 and 77 are the three RecyclerView slots in the constructor; their adapters
        // are set up outside this class because executeBindings never touches them.
        sViewsWithIds.put(R.id.rv_my, 57);
        sViewsWithIds.put(R.id.v_normal, 58);
        sViewsWithIds.put(R.id.v_book, 59);
        sViewsWithIds.put(R.id.card_book, 60);
        sViewsWithIds.put(R.id.cl_book, 61);
        sViewsWithIds.put(R.id.iv_false, 62);
        sViewsWithIds.put(R.id.iv_book_detail, 63);
        sViewsWithIds.put(R.id.tv_1, 64);
        sViewsWithIds.put(R.id.tv_2, 65);
        sViewsWithIds.put(R.id.tv_login, 66);
        sViewsWithIds.put(R.id.v_circle, 67);
        sViewsWithIds.put(R.id.iv_circle_detail, 68);
        // Slot 69 is cast to a plain View, like the other divider-style slots 58, 59 and 67.
        sViewsWithIds.put(R.id.v, 69);
        sViewsWithIds.put(R.id.tv_vip_name, 70);
        sViewsWithIds.put(R.id.tv_add_name, 71);
        sViewsWithIds.put(R.id.tv_income_name, 72);
        sViewsWithIds.put(R.id.card_usually, 73);
        sViewsWithIds.put(R.id.tv_usually, 74);
        sViewsWithIds.put(R.id.rv_usually, 75);
        // Slot 76 is the only LinearLayout cast in the constructor.
        sViewsWithIds.put(R.id.ll, 76);
        // 77 is the highest slot, which is why mapBindings is asked for 78 slots: indices 0
        // through 77.
        sViewsWithIds.put(R.id.rv_bottom, 77);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback70;
    /**
     * Each mCallbackN field is built with source id N minus 58; mCallback71, for example, gets id
     * 13 and is attached to clLogin, so a tap there reaches case 13 and calls see().
     */
    private final android.view.View.OnClickListener mCallback71;
    /**
     * mCallback59 has source id 1, the lowest, and is set on ivSetting.
     */
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback65;
    /**
     * mCallback77 has source id 19, the highest, and is set on cardCircle, which leads to
     * circle().
     */
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback61;
    /**
     * mCallback73 has source id 15 and is set on ivBookMore; id 14 on tvBookName calls the same
     * more() method, so both views open the same action.
     */
    private final android.view.View.OnClickListener mCallback73;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvAddBigandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when tvAddBig's text changes. It reads the current text as a String and writes it
        // into data.addBig, which then notifies local field 15 and sets dirty bit 0x8000; the next
        // pass writes the same text back to the view.
        @Override
        public void onChange() {
            // tv_addBig.getText()
            java.lang.String tvAddBigGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAddBig);
            // data
            pelvero.app.chen.ui.fragment.ownpage.OwnViewModel data = mData;
            // is data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            // With no view model set, the edited text is dropped and nothing else happens; no
            // exception is raised.
            if (dataJavaLangObjectNull) {
                // data.addBig
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataAddBig = data.getAddBig();
                // is data.addBig != null
                boolean dataAddBigJavaLangObjectNull = (dataAddBig) != (null);
                // A view model whose addBig getter returns null also drops the edit. setValue runs
                // on the thread of the text watcher, the main thread, which LiveData.setValue
                // needs.
                if (dataAddBigJavaLangObjectNull) {
                    // data.addBig.set(tv_addBig.getText())
                    dataAddBig.setValue(tvAddBigGetText);
                }
            }
        }
    };
    /**
     * Copies tvAddNum's text into data.addNum, the LiveData observed as local field 11, so an edit
     * sets dirty bit 0x800 and the pass then rewrites tvAddNum with that value.
     */
    private androidx.databinding.InverseBindingListener tvAddNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // tv_addNum.getText()
            java.lang.String tvAddNumGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAddNum);
            // data
            pelvero.app.chen.ui.fragment.ownpage.OwnViewModel data = mData;
            // is data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            // Without a view model the edit has nowhere to go and is ignored.
            if (dataJavaLangObjectNull) {
                // data.addNum
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataAddNum = data.getAddNum();
                // is data.addNum != null
                boolean dataAddNumJavaLangObjectNull = (dataAddNum) != (null);
                // A null addNum from the view model also skips the write.
                if (dataAddNumJavaLangObjectNull) {
                    // data.addNum.set(tv_addNum.getText())
                    dataAddNum.setValue(tvAddNumGetText);
                }
            }
        }
    };
    /**
     * Copies tvAddNum2's text into data.addNum2, which is local field 5 and dirty bit 0x20.
     */
    private androidx.databinding.InverseBindingListener tvAddNum2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // tv_addNum2.getText()
            java.lang.String tvAddNum2GetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAddNum2);
            // data
            pelvero.app.chen.ui.fragment.ownpage.OwnViewModel data = mData;
            // is data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            // Same guard as the other listeners: no view model, no write.
            if (dataJavaLangObjectNull) {
                // data.addNum2
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataAddNum2 = data.getAddNum2();
                // is data.addNum2 != null
                boolean dataAddNum2JavaLangObjectNull = (dataAddNum2) != (null);
                if (dataAddNum2JavaLangObjectNull) {
                    // data.addNum2.set(tv_addNum2.getText())
                    dataAddNum2.setValue(tvAddNum2GetText);
                }
            }
        }
    };
    /**
     * Copies tvAddSmall's text into data.addSmall, local field 7, dirty bit 0x80.
     */
    private androidx.databinding.InverseBindingListener tvAddSmallandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // tv_addSmall.getText()
            java.lang.String tvAddSmallGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAddSmall);
            // data
            pelvero.app.chen.ui.fragment.ownpage.OwnViewModel data = mData;
            // is data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            // The edit is dropped when mData is null.
            if (dataJavaLangObjectNull) {
                // data.addSmall
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataAddSmall = data.getAddSmall();
                // is data.addSmall != null
                boolean dataAddSmallJavaLangObjectNull = (dataAddSmall) != (null);
                if (dataAddSmallJavaLangObjectNull) {
                    // data.addSmall.set(tv_addSmall.getText())
                    dataAddSmall.setValue(tvAddSmallGetText);
                }
            }
        }
    };
    /**
     * Copies tvAssetsMoney's text into data.assetsMoney, local field 1, dirty bit 0x2.
     */
    private androidx.databinding.InverseBindingListener tvAssetsMoneyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // tv_assets_money.getText()
            java.lang.String tvAssetsMoneyGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAssetsMoney);
            // data
            pelvero.app.chen.ui.fragment.ownpage.OwnViewModel data = mData;
            // is data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            // The edit is dropped when mData is null.
            if (dataJavaLangObjectNull) {
                // data.assetsMoney
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataAssetsMoney = data.getAssetsMoney();
                // is data.assetsMoney != null
                boolean dataAssetsMoneyJavaLangObjectNull = (dataAssetsMoney) != (null);
                if (dataAssetsMoneyJavaLangObjectNull) {
                    // data.assetsMoney.set(tv_assets_money.getText())
                    dataAssetsMoney.setValue(tvAssetsMoneyGetText);
                }
            }
        }
    };
    /**
     * tvAssetsName writes into data.assetsMoneyName, not a field named after the view; that
     * LiveData is local field 4 and dirty bit 0x10.
     */
    private androidx.databinding.InverseBindingListener tvAssetsNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // tv_assets_name.getText()
            java.lang.String tvAssetsNameGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAssetsName);
            // data
            pelvero.app.chen.ui.fragment.ownpage.OwnViewModel data = mData;
            // is data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            // The edit is dropped when mData is null.
            if (dataJavaLangObjectNull) {
                // data.assetsMoneyName
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataAssetsMoneyName = data.getAssetsMoneyName();
                // is data.assetsMoneyName != null
                boolean dataAssetsMoneyNameJavaLangObjectNull = (dataAssetsMoneyName) != (null);
                if (dataAssetsMoneyNameJavaLangObjectNull) {
                    // data.assetsMoneyName.set(tv_assets_name.getText())
                    dataAssetsMoneyName.setValue(tvAssetsNameGetText);
                }
            }
        }
    };
    /**
     * Copies tvBookName's text into data.bookName, local field 19, dirty bit 0x80000. The same
     * view also has a click listener with source id 14, so it both reports taps and feeds edits
     * back.
     */
    private androidx.databinding.InverseBindingListener tvBookNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // tv_book_name.getText()
            java.lang.String tvBookNameGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBookName);
            // data
            pelvero.app.chen.ui.fragment.ownpage.OwnViewModel data = mData;
            // is data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            // The edit is dropped when mData is null.
            if (dataJavaLangObjectNull) {
                // data.bookName
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataBookName = data.getBookName();
                // is data.bookName != null
                boolean dataBookNameJavaLangObjectNull = (dataBookName) != (null);
                if (dataBookNameJavaLangObjectNull) {
                    // data.bookName.set(tv_book_name.getText())
                    dataBookName.setValue(tvBookNameGetText);
                }
            }
        }
    };
    /**
     * Copies tvBookType's text into data.bookType, local field 9, dirty bit 0x200.
     */
    private androidx.databinding.InverseBindingListener tvBookTypeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // tv_book_type.getText()
            java.lang.String tvBookTypeGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBookType);
            // data
            pelvero.app.chen.ui.fragment.ownpage.OwnViewModel data = mData;
            // is data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            // The edit is dropped when mData is null.
            if (dataJavaLangObjectNull) {
                // data.bookType
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataBookType = data.getBookType();
                // is data.bookType != null
                boolean dataBookTypeJavaLangObjectNull = (dataBookType) != (null);
                if (dataBookTypeJavaLangObjectNull) {
                    // data.bookType.set(tv_book_type.getText())
                    dataBookType.setValue(tvBookTypeGetText);
                }
            }
        }
    };
    /**
     * tvCenter writes into data.madle, local field 10 and dirty bit 0x400; the getter name is used
     * as it stands in the view model.
     */
    private androidx.databinding.InverseBindingListener tvCenterandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // tv_center.getText()
            java.lang.String tvCenterGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCenter);
            // data
            pelvero.app.chen.ui.fragment.ownpage.OwnViewModel data = mData;
            // is data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            // The edit is dropped when mData is null.
            if (dataJavaLangObjectNull) {
                // data.madle
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataMadle = data.getMadle();
                // is data.madle != null
                boolean dataMadleJavaLangObjectNull = (dataMadle) != (null);
                if (dataMadleJavaLangObjectNull) {
                    // data.madle.set(tv_center.getText())
                    dataMadle.setValue(tvCenterGetText);
                }
            }
        }
    };
    /**
     * Copies tvCircleName's text into data.circleName, local field 12, dirty bit 0x1000.
     */
    private androidx.databinding.InverseBindingListener tvCircleNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // tv_circle_name.getText()
            java.lang.String tvCircleNameGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCircleName);
            // data
            pelvero.app.chen.ui.fragment.ownpage.OwnViewModel data = mData;
            // is data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            // The edit is dropped when mData is null.
            if (dataJavaLangObjectNull) {
                // data.circleName
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataCircleName = data.getCircleName();
                // is data.circleName != null
                boolean dataCircleNameJavaLangObjectNull = (dataCircleName) != (null);
                if (dataCircleNameJavaLangObjectNull) {
                    // data.circleName.set(tv_circle_name.getText())
                    dataCircleName.setValue(tvCircleNameGetText);
                }
            }
        }
    };
    /**
     * Copies tvGrade's text into data.grade, local field 18. tvUnlog's listener writes into the
     * same LiveData, so an edit in either view sets bit 0x40000 and the next pass rewrites both
     * tvGrade and tvUnlog with the new text.
     */
    private androidx.databinding.InverseBindingListener tvGradeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // tv_grade.getText()
            java.lang.String tvGradeGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvGrade);
            // data
            pelvero.app.chen.ui.fragment.ownpage.OwnViewModel data = mData;
            // is data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            // The edit is dropped when mData is null.
            if (dataJavaLangObjectNull) {
                // data.grade
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataGrade = data.getGrade();
                // is data.grade != null
                boolean dataGradeJavaLangObjectNull = (dataGrade) != (null);
                if (dataGradeJavaLangObjectNull) {
                    // data.grade.set(tv_grade.getText())
                    dataGrade.setValue(tvGradeGetText);
                }
            }
        }
    };
    /**
     * Copies tvIncomeNum's text into data.incomeNum, local field 14, dirty bit 0x4000.
     */
    private androidx.databinding.InverseBindingListener tvIncomeNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // tv_incomeNum.getText()
            java.lang.String tvIncomeNumGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvIncomeNum);
            // data
            pelvero.app.chen.ui.fragment.ownpage.OwnViewModel data = mData;
            // is data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            // The edit is dropped when mData is null.
            if (dataJavaLangObjectNull) {
                // data.incomeNum
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataIncomeNum = data.getIncomeNum();
                // is data.incomeNum != null
                boolean dataIncomeNumJavaLangObjectNull = (dataIncomeNum) != (null);
                if (dataIncomeNumJavaLangObjectNull) {
                    // data.incomeNum.set(tv_incomeNum.getText())
                    dataIncomeNum.setValue(tvIncomeNumGetText);
                }
            }
        }
    };
    /**
     * tvName writes into data.nickname, local field 6 and dirty bit 0x40. tvName also carries the
     * click listener with source id 4, which calls nickName() on the click object.
     */
    private androidx.databinding.InverseBindingListener tvNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // tv_name.getText()
            java.lang.String tvNameGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvName);
            // data
            pelvero.app.chen.ui.fragment.ownpage.OwnViewModel data = mData;
            // is data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            // The edit is dropped when mData is null.
            if (dataJavaLangObjectNull) {
                // data.nickname
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataNickname = data.getNickname();
                // is data.nickname != null
                boolean dataNicknameJavaLangObjectNull = (dataNickname) != (null);
                if (dataNicknameJavaLangObjectNull) {
                    // data.nickname.set(tv_name.getText())
                    dataNickname.setValue(tvNameGetText);
                }
            }
        }
    };
    /**
     * Copies tvProfitMoney's text into data.profitMoney, local field 16, dirty bit 0x10000.
     */
    private androidx.databinding.InverseBindingListener tvProfitMoneyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // tv_profitMoney.getText()
            java.lang.String tvProfitMoneyGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvProfitMoney);
            // data
            pelvero.app.chen.ui.fragment.ownpage.OwnViewModel data = mData;
            // is data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            // The edit is dropped when mData is null.
            if (dataJavaLangObjectNull) {
                // data.profitMoney
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataProfitMoney = data.getProfitMoney();
                // is data.profitMoney != null
                boolean dataProfitMoneyJavaLangObjectNull = (dataProfitMoney) != (null);
                if (dataProfitMoneyJavaLangObjectNull) {
                    // data.profitMoney.set(tv_profitMoney.getText())
                    dataProfitMoney.setValue(tvProfitMoneyGetText);
                }
            }
        }
    };
    /**
     * tvProfitName writes into data.rofitName as the view model names it; that is local field 20,
     * dirty bit 0x100000.
     */
    private androidx.databinding.InverseBindingListener tvProfitNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // tv_profitName.getText()
            java.lang.String tvProfitNameGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvProfitName);
            // data
            pelvero.app.chen.ui.fragment.ownpage.OwnViewModel data = mData;
            // is data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            // The edit is dropped when mData is null.
            if (dataJavaLangObjectNull) {
                // data.rofitName
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataRofitName = data.getRofitName();
                // is data.rofitName != null
                boolean dataRofitNameJavaLangObjectNull = (dataRofitName) != (null);
                if (dataRofitNameJavaLangObjectNull) {
                    // data.rofitName.set(tv_profitName.getText())
                    dataRofitName.setValue(tvProfitNameGetText);
                }
            }
        }
    };
    /**
     * Copies tvProfitZbf's text into data.profitZbf, local field 3, dirty bit 0x8.
     */
    private androidx.databinding.InverseBindingListener tvProfitZbfandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // tv_profitZbf.getText()
            java.lang.String tvProfitZbfGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvProfitZbf);
            // data
            pelvero.app.chen.ui.fragment.ownpage.OwnViewModel data = mData;
            // is data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            // The edit is dropped when mData is null.
            if (dataJavaLangObjectNull) {
                // data.profitZbf
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataProfitZbf = data.getProfitZbf();
                // is data.profitZbf != null
                boolean dataProfitZbfJavaLangObjectNull = (dataProfitZbf) != (null);
                if (dataProfitZbfJavaLangObjectNull) {
                    // data.profitZbf.set(tv_profitZbf.getText())
                    dataProfitZbf.setValue(tvProfitZbfGetText);
                }
            }
        }
    };
    /**
     * Copies tvProfitZbfName's text into data.profitZbfName, local field 13, dirty bit 0x2000.
     */
    private androidx.databinding.InverseBindingListener tvProfitZbfNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // tv_profitZbfName.getText()
            java.lang.String tvProfitZbfNameGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvProfitZbfName);
            // data
            pelvero.app.chen.ui.fragment.ownpage.OwnViewModel data = mData;
            // is data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            // The edit is dropped when mData is null.
            if (dataJavaLangObjectNull) {
                // data.profitZbfName
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataProfitZbfName = data.getProfitZbfName();
                // is data.profitZbfName != null
                boolean dataProfitZbfNameJavaLangObjectNull = (dataProfitZbfName) != (null);
                if (dataProfitZbfNameJavaLangObjectNull) {
                    // data.profitZbfName.set(tv_profitZbfName.getText())
                    dataProfitZbfName.setValue(tvProfitZbfNameGetText);
                }
            }
        }
    };
    /**
     * Copies tvStatus's text into data.status, local field 22, the highest local bit at 0x400000.
     */
    private androidx.databinding.InverseBindingListener tvStatusandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // tv_status.getText()
            java.lang.String tvStatusGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStatus);
            // data
            pelvero.app.chen.ui.fragment.ownpage.OwnViewModel data = mData;
            // is data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            // The edit is dropped when mData is null.
            if (dataJavaLangObjectNull) {
                // data.status
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataStatus = data.getStatus();
                // is data.status != null
                boolean dataStatusJavaLangObjectNull = (dataStatus) != (null);
                if (dataStatusJavaLangObjectNull) {
                    // data.status.set(tv_status.getText())
                    dataStatus.setValue(tvStatusGetText);
                }
            }
        }
    };
    /**
     * tvUnlog has no LiveData of its own: it writes into data.grade, the same target as tvGrade's
     * listener. Whichever view was edited last decides the value, and the pass then copies it into
     * both views.
     */
    private androidx.databinding.InverseBindingListener tvUnlogandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // tv_unlog.getText()
            java.lang.String tvUnlogGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvUnlog);
            // data
            pelvero.app.chen.ui.fragment.ownpage.OwnViewModel data = mData;
            // is data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            // The edit is dropped when mData is null, as for tvGrade.
            if (dataJavaLangObjectNull) {
                // data.grade
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataGrade = data.getGrade();
                // is data.grade != null
                boolean dataGradeJavaLangObjectNull = (dataGrade) != (null);
                // A null grade LiveData also drops the edit, so neither view can change the shared
                // value.
                if (dataGradeJavaLangObjectNull) {
                    // data.grade.set(tv_unlog.getText())
                    dataGrade.setValue(tvUnlogGetText);
                }
            }
        }
    };
    /**
     * Copies tvVipNum's text into data.vipNum, local field 17, dirty bit 0x20000.
     */
    private androidx.databinding.InverseBindingListener tvVipNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // tv_vipNum.getText()
            java.lang.String tvVipNumGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvVipNum);
            // data
            pelvero.app.chen.ui.fragment.ownpage.OwnViewModel data = mData;
            // is data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            // The edit is dropped when mData is null.
            if (dataJavaLangObjectNull) {
                // data.vipNum
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataVipNum = data.getVipNum();
                // is data.vipNum != null
                boolean dataVipNumJavaLangObjectNull = (dataVipNum) != (null);
                if (dataVipNumJavaLangObjectNull) {
                    // data.vipNum.set(tv_vipNum.getText())
                    dataVipNum.setValue(tvVipNumGetText);
                }
            }
        }
    };
    /**
     * Copies tvVipNum2's text into data.vipNum2, local field 0, dirty bit 0x1; the local is called
     * dataVipNum22 only to keep it apart from other names.
     */
    private androidx.databinding.InverseBindingListener tvVipNum2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // tv_vipNum2.getText()
            java.lang.String tvVipNum2GetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvVipNum2);
            // data
            pelvero.app.chen.ui.fragment.ownpage.OwnViewModel data = mData;
            // is data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            // The edit is dropped when mData is null.
            if (dataJavaLangObjectNull) {
                // data.vipNum2
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataVipNum22 = data.getVipNum2();
                // is data.vipNum2 != null
                boolean dataVipNum2JavaLangObjectNull = (dataVipNum22) != (null);
                if (dataVipNum2JavaLangObjectNull) {
                    // data.vipNum2.set(tv_vipNum2.getText())
                    dataVipNum22.setValue(tvVipNum2GetText);
                }
            }
        }
    };
    /**
     * Bit layout: bits 0x1 through 0x400000 are the 23 observed LiveData fields, one per local
     * field id n at value 1 shifted left by n; 0x1000000 is the click variable, 0x2000000 the data
     * variable and 0x4000000 a full rebind. Starting at -1 means every bit reads as pending until
     * the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point used when the layout is inflated: mapBindings walks the root view and fills a
     * 78-slot array using sViewsWithIds for id-only views, then the private constructor casts each
     * slot.
     */
    public FragmentOwnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array must come from mapBindings with 78 slots; slot 0 is the root
     * ConstraintLayout and every other index used below must hold a view of the type it is cast
     * to.
     */
    private FragmentOwnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 23 passed first is the count of observed local fields, matching cases 0 to 22 in
        // onFieldChange. The casts that follow are positional and must stay in the parameter order
        // of FragmentOwnBinding's constructor.
        super(bindingComponent, root, 23
            , (androidx.cardview.widget.CardView) bindings[60]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (pelvero.app.chen.weights.bageview.BadgeImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[76]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[77]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[75]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (pelvero.app.chen.weights.FontTextView) bindings[25]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (pelvero.app.chen.weights.FontTextView) bindings[26]
            , (pelvero.app.chen.weights.FontTextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (pelvero.app.chen.weights.FontTextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (pelvero.app.chen.weights.FontTextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[58]
            );
        // Clearing the tag on each bound view frees the tag that marked it for mapping, so later
        // code can use setTag on these views without clashing with binding lookup.
        this.cardCircle.setTag(null);
        this.clLevel.setTag(null);
        this.clLogin.setTag(null);
        this.clMedal.setTag(null);
        this.cmv.setTag(null);
        this.ivBanner.setTag(null);
        this.ivBookMore.setTag(null);
        this.ivClubBanner.setTag(null);
        this.ivHead.setTag(null);
        this.ivIsUp.setTag(null);
        this.ivMoneySee.setTag(null);
        this.ivOwn.setTag(null);
        this.ivSetting.setTag(null);
        // The root is kept here rather than in the superclass, so it is the one bound view not
        // exposed as a FragmentOwnBinding field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlUnlogin.setTag(null);
        this.tvAddBig.setTag(null);
        this.tvAddNum.setTag(null);
        this.tvAddNum2.setTag(null);
        this.tvAddSmall.setTag(null);
        this.tvAssetsMoney.setTag(null);
        this.tvAssetsName.setTag(null);
        this.tvBookName.setTag(null);
        this.tvBookType.setTag(null);
        this.tvCenter.setTag(null);
        this.tvCircleName.setTag(null);
        this.tvCollect.setTag(null);
        this.tvCreate.setTag(null);
        this.tvFans.setTag(null);
        this.tvFollow.setTag(null);
        this.tvGrade.setTag(null);
        this.tvIncomeNum.setTag(null);
        this.tvName.setTag(null);
        this.tvOwn.setTag(null);
        this.tvProfitMoney.setTag(null);
        this.tvProfitName.setTag(null);
        this.tvProfitZbf.setTag(null);
        this.tvProfitZbfName.setTag(null);
        this.tvStatus.setTag(null);
        this.tvUnlog.setTag(null);
        this.tvVipNum.setTag(null);
        this.tvVipNum2.setTag(null);
        this.v1.setTag(null);
        this.v2.setTag(null);
        // Storing this binding on the root view lets the binding be looked up again from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback70 = new pelvero.app.chen.generated.callback.OnClickListener(this, 12);
        // Listeners are created after the views are assigned and before invalidateAll, because the
        // first executeBindings pass attaches them; creating them later would leave them null at
        // that point.
        mCallback71 = new pelvero.app.chen.generated.callback.OnClickListener(this, 13);
        // Source id 1 becomes case 1 in _internalCallbackOnClick, which calls setting().
        mCallback59 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        mCallback69 = new pelvero.app.chen.generated.callback.OnClickListener(this, 11);
        mCallback67 = new pelvero.app.chen.generated.callback.OnClickListener(this, 9);
        mCallback68 = new pelvero.app.chen.generated.callback.OnClickListener(this, 10);
        mCallback65 = new pelvero.app.chen.generated.callback.OnClickListener(this, 7);
        mCallback77 = new pelvero.app.chen.generated.callback.OnClickListener(this, 19);
        mCallback64 = new pelvero.app.chen.generated.callback.OnClickListener(this, 6);
        mCallback66 = new pelvero.app.chen.generated.callback.OnClickListener(this, 8);
        mCallback74 = new pelvero.app.chen.generated.callback.OnClickListener(this, 16);
        mCallback62 = new pelvero.app.chen.generated.callback.OnClickListener(this, 4);
        mCallback76 = new pelvero.app.chen.generated.callback.OnClickListener(this, 18);
        mCallback63 = new pelvero.app.chen.generated.callback.OnClickListener(this, 5);
        mCallback75 = new pelvero.app.chen.generated.callback.OnClickListener(this, 17);
        mCallback72 = new pelvero.app.chen.generated.callback.OnClickListener(this, 14);
        mCallback60 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        mCallback61 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        // Source id 15, the last one built here; the build order does not matter because each
        // listener is stored in its own field.
        mCallback73 = new pelvero.app.chen.generated.callback.OnClickListener(this, 15);
        // Marking everything stale last means the first pass sees every listener and view ready;
        // requestRebind schedules the pass instead of binding right away.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the single bit 0x4000000 rather than or-ing it in; that one
     * bit is enough because every mask tested in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        // The lock matches the one in executeBindings, so a pass cannot read the flags halfway
        // through this write.
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        // Schedules the pass; the actual reads and view writes happen later in executeBindings.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including only the click bit, which still causes a pass
     * even though that pass writes nothing.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Zero means the last pass consumed every change and nothing new has arrived since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ids 5, 2 and 3 stand for view, click and data, the same ids passed to
     * notifyPropertyChanged in the setters, so a generic caller can set variables without knowing
     * the concrete setter names.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else if (2 == variableId) {
            setClick((pelvero.app.chen.ui.fragment.ownpage.OwnFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setData((pelvero.app.chen.ui.fragment.ownpage.OwnViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout; returning false lets the caller know
            // the value was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, and executeBindings
     * never reads mView.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Sets bit 0x1000000 and requests a pass. No block in executeBindings tests that bit, because
     * the click handlers read mClick at tap time; a new click object therefore works right away
     * without any view being rewritten.
     */
    @Override
    public void setClick(@Nullable pelvero.app.chen.ui.fragment.ownpage.OwnFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // Tells observers of this binding that variable 2, the click object, changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2000000, which every field mask in executeBindings contains, so a new view model
     * makes the pass re-read all 23 fields and move each observer over to the new LiveData
     * objects. Passing null empties the texts and clears those observers in the same pass.
     */
    @Override
    public void setData(@Nullable pelvero.app.chen.ui.fragment.ownpage.OwnViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        // Tells observers of this binding that variable 3, the view model, changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData registered under localFieldId changes; the id is the same
     * index given to updateLiveDataRegistration in executeBindings. Returning true asks for a
     * rebind, and an id outside 0 to 22 returns false with no flag set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to StringLiveData or BooleanLiveData to match what was registered in
        // that slot; slots 2, 8 and 21 are the boolean ones.
        switch (localFieldId) {
            case 0 :
                return onChangeDataVipNum2((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeDataAssetsMoney((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeDataIsLogin((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 3 :
                return onChangeDataProfitZbf((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 4 :
                return onChangeDataAssetsMoneyName((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 5 :
                return onChangeDataAddNum2((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 6 :
                return onChangeDataNickname((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 7 :
                return onChangeDataAddSmall((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 8 :
                return onChangeDataBookMore((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 9 :
                return onChangeDataBookType((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 10 :
                return onChangeDataMadle((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 11 :
                return onChangeDataAddNum((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 12 :
                return onChangeDataCircleName((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 13 :
                return onChangeDataProfitZbfName((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 14 :
                return onChangeDataIncomeNum((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 15 :
                return onChangeDataAddBig((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 16 :
                return onChangeDataProfitMoney((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 17 :
                return onChangeDataVipNum((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 18 :
                return onChangeDataGrade((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 19 :
                return onChangeDataBookName((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 20 :
                return onChangeDataRofitName((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 21 :
                return onChangeDataIsUp((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 22 :
                return onChangeDataStatus((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change a LiveData reports; any other fieldId is ignored and
     * returns false. The bit set is 1 shifted by the local field id, here id 0 giving 0x1.
     */
    private boolean onChangeDataVipNum2(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataVipNum2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Or-ing keeps bits set by other changes that arrive before the pass runs, so
                    // several edits in a row are handled by one pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 sets 0x2, which later selects the tvAssetsMoney text write.
     */
    private boolean onChangeDataAssetsMoney(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataAssetsMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 sets 0x4, and in the pass that bit drives the visibility of nine views at
     * once.
     */
    private boolean onChangeDataIsLogin(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 sets 0x8 for tvProfitZbf.
     */
    private boolean onChangeDataProfitZbf(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataProfitZbf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 sets 0x10 for tvAssetsName.
     */
    private boolean onChangeDataAssetsMoneyName(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataAssetsMoneyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAddNum2(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataAddNum2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6 sets 0x40 for tvName.
     */
    private boolean onChangeDataNickname(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAddSmall(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataAddSmall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 sets 0x100, which only toggles ivBookMore between visible and gone.
     */
    private boolean onChangeDataBookMore(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataBookMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBookType(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataBookType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 10 sets 0x400 for tvCenter.
     */
    private boolean onChangeDataMadle(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataMadle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAddNum(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataAddNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCircleName(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataCircleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataProfitZbfName(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataProfitZbfName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 14 sets 0x4000 for tvIncomeNum.
     */
    private boolean onChangeDataIncomeNum(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataIncomeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAddBig(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataAddBig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataProfitMoney(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataProfitMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVipNum(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataVipNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 18 sets 0x40000; that single bit updates both tvGrade and tvUnlog.
     */
    private boolean onChangeDataGrade(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataGrade, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBookName(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataBookName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 20 sets 0x100000 for tvProfitName.
     */
    private boolean onChangeDataRofitName(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataRofitName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 21 sets 0x200000, which controls whether ivIsUp is shown.
     */
    private boolean onChangeDataIsUp(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIsUp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 22 sets 0x400000, the highest of the 23 field bits.
     */
    private boolean onChangeDataStatus(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the scheduled pass: snapshots the dirty bits, reads only the LiveData values whose bits
     * are set, re-registers the observers for them, and then writes text, visibility and, on a
     * full rebind, listeners. Locals start as null, false or 0 so that blocks that are skipped
     * leave them harmless, and every write below is guarded by the same mask that produced its
     * value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during the
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once so the whole pass works on one view model even if setData runs
        // meanwhile; that later call sets its own bit and triggers a fresh pass.
        pelvero.app.chen.ui.fragment.ownpage.OwnViewModel data = mData;
        // data.vipNum2
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataVipNum22 = null;
        // data.vipNum2.get()
        java.lang.String dataVipNum2Get = null;
        // data.assetsMoney
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataAssetsMoney = null;
        // data.assetsMoney.get()
        java.lang.String dataAssetsMoneyGet = null;
        // data.isLogin
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIsLogin = null;
        // data.isLogin.get()
        java.lang.Boolean dataIsLoginGet = null;
        // Defaults to false so a null or unread isLogin value counts as logged out.
        boolean dataIsLoginSafeUnbox = false;
        // !data.isLogin.get()
        boolean dataIsLoginBooleanFalse = false;
        // data.isLogin.get() ? View.GONE : View.VISIBLE
        int dataIsLoginViewGONEViewVISIBLE = 0;
        // data.isLogin.get() ? View.VISIBLE : View.GONE
        int dataIsLoginViewVISIBLEViewGONE = 0;
        // data.profitZbf
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataProfitZbf = null;
        // data.profitZbf.get()
        java.lang.String dataProfitZbfGet = null;
        // data.assetsMoneyName
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataAssetsMoneyName = null;
        // data.assetsMoneyName.get()
        java.lang.String dataAssetsMoneyNameGet = null;
        // data.addNum2
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataAddNum2 = null;
        // data.addNum2.get()
        java.lang.String dataAddNum2Get = null;
        // data.nickname
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataNickname = null;
        // data.nickname.get()
        java.lang.String dataNicknameGet = null;
        // data.addSmall
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataAddSmall = null;
        // data.addSmall.get()
        java.lang.String dataAddSmallGet = null;
        // data.bookMore
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataBookMore = null;
        // data.bookMore.get()
        java.lang.Boolean dataBookMoreGet = null;
        // Defaults to false, which maps to GONE for ivBookMore.
        boolean dataBookMoreSafeUnbox = false;
        // data.bookMore.get() ? View.VISIBLE : View.GONE
        int dataBookMoreViewVISIBLEViewGONE = 0;
        // data.bookType
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataBookType = null;
        // data.bookType.get()
        java.lang.String dataBookTypeGet = null;
        // data.madle
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataMadle = null;
        // data.madle.get()
        java.lang.String dataMadleGet = null;
        // data.addNum
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataAddNum = null;
        // data.addNum.get()
        java.lang.String dataAddNumGet = null;
        // data.circleName
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataCircleName = null;
        // data.circleName.get()
        java.lang.String dataCircleNameGet = null;
        // data.profitZbfName
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataProfitZbfName = null;
        // data.profitZbfName.get()
        java.lang.String dataProfitZbfNameGet = null;
        // data.incomeNum
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataIncomeNum = null;
        // data.incomeNum.get()
        java.lang.String dataIncomeNumGet = null;
        // data.addBig
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataAddBig = null;
        // data.addBig.get()
        java.lang.String dataAddBigGet = null;
        // data.profitMoney
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataProfitMoney = null;
        // data.profitMoney.get()
        java.lang.String dataProfitMoneyGet = null;
        // data.vipNum
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataVipNum = null;
        // data.vipNum.get()
        java.lang.String dataVipNumGet = null;
        // data.grade
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataGrade = null;
        // data.grade.get()
        java.lang.String dataGradeGet = null;
        // data.bookName
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataBookName = null;
        // data.bookName.get()
        java.lang.String dataBookNameGet = null;
        // data.rofitName
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataRofitName = null;
        // data.rofitName.get()
        java.lang.String dataRofitNameGet = null;
        // data.isUp
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIsUp = null;
        // data.isUp.get()
        java.lang.Boolean dataIsUpGet = null;
        // !data.isUp.get()
        boolean dataIsUpBooleanFalse = false;
        // !data.isUp.get() ? View.GONE : View.VISIBLE
        int dataIsUpViewGONEViewVISIBLE = 0;
        // data.status
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataStatus = null;
        // data.status.get()
        java.lang.String dataStatusGet = null;

        // 0x67fffff is the 23 field bits plus the data bit and the full-rebind bit. If only the
        // click bit is set, for example 0x1000000, the result is 0, so no value is read and, since
        // the other tests fail as well, nothing is written.
        if ((dirtyFlags & 0x67fffffL) != 0) {


            // Each field block tests its own bit together with 0x2000000 and 0x4000000. Example:
            // vipNum2 changes, onFieldChange sets 0x1, 0x1 and 0x6000001 is nonzero, so only this
            // block and the tvVipNum2 write run, while the other 22 blocks are skipped.
            if ((dirtyFlags & 0x6000001L) != 0) {

                    // With no view model the LiveData stays null, its value stays null and the
                    // view later gets null text.
                    if (data != null) {
                        // read data.vipNum2
                        dataVipNum22 = data.getVipNum2();
                    }
                    // Ties whatever LiveData is current to local field 0, replacing any earlier
                    // one; a null here drops the old observer, so a replaced view model no longer
                    // drives this view.
                    updateLiveDataRegistration(0, dataVipNum22);


                    // A LiveData with no value yet yields null, which is written to the view as
                    // is.
                    if (dataVipNum22 != null) {
                        // read data.vipNum2.get()
                        dataVipNum2Get = dataVipNum22.getValue();
                    }
            }
            // assetsMoney, local field 1, feeds tvAssetsMoney.
            if ((dirtyFlags & 0x6000002L) != 0) {

                    if (data != null) {
                        // read data.assetsMoney
                        dataAssetsMoney = data.getAssetsMoney();
                    }
                    updateLiveDataRegistration(1, dataAssetsMoney);


                    if (dataAssetsMoney != null) {
                        // read data.assetsMoney.get()
                        dataAssetsMoneyGet = dataAssetsMoney.getValue();
                    }
            }
            // isLogin is the one field whose value fans out to nine views through the two
            // visibility values worked out below.
            if ((dirtyFlags & 0x6000004L) != 0) {

                    if (data != null) {
                        // read data.isLogin
                        dataIsLogin = data.isLogin();
                    }
                    updateLiveDataRegistration(2, dataIsLogin);


                    if (dataIsLogin != null) {
                        // read data.isLogin.get()
                        dataIsLoginGet = dataIsLogin.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so an unset isLogin behaves
                    // exactly like a logged-out user.
                    dataIsLoginSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataIsLoginGet);
                // The extra bits are set only on the local copy after mDirtyFlags was cleared, so
                // they never carry into the next pass.
                if((dirtyFlags & 0x6000004L) != 0) {
                    if(dataIsLoginSafeUnbox) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read !data.isLogin.get()
                    dataIsLoginBooleanFalse = !dataIsLoginSafeUnbox;
                    // read data.isLogin.get() ? View.GONE : View.VISIBLE
                    dataIsLoginViewGONEViewVISIBLE = ((dataIsLoginSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Worked cases: isLogin true gives safeUnbox true, BooleanFalse false, so the
                // shown group gets VISIBLE and the guest group GONE; isLogin null gives safeUnbox
                // false, BooleanFalse true, so the shown group gets GONE and the guest group
                // VISIBLE.
                if((dirtyFlags & 0x6000004L) != 0) {
                    if(dataIsLoginBooleanFalse) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read data.isLogin.get() ? View.VISIBLE : View.GONE
                    dataIsLoginViewVISIBLEViewGONE = ((dataIsLoginBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // profitZbf, local field 3, feeds tvProfitZbf.
            if ((dirtyFlags & 0x6000008L) != 0) {

                    if (data != null) {
                        // read data.profitZbf
                        dataProfitZbf = data.getProfitZbf();
                    }
                    updateLiveDataRegistration(3, dataProfitZbf);


                    if (dataProfitZbf != null) {
                        // read data.profitZbf.get()
                        dataProfitZbfGet = dataProfitZbf.getValue();
                    }
            }
            // assetsMoneyName, local field 4, feeds tvAssetsName.
            if ((dirtyFlags & 0x6000010L) != 0) {

                    if (data != null) {
                        // read data.assetsMoneyName
                        dataAssetsMoneyName = data.getAssetsMoneyName();
                    }
                    updateLiveDataRegistration(4, dataAssetsMoneyName);


                    if (dataAssetsMoneyName != null) {
                        // read data.assetsMoneyName.get()
                        dataAssetsMoneyNameGet = dataAssetsMoneyName.getValue();
                    }
            }
            // addNum2, local field 5, feeds tvAddNum2.
            if ((dirtyFlags & 0x6000020L) != 0) {

                    if (data != null) {
                        // read data.addNum2
                        dataAddNum2 = data.getAddNum2();
                    }
                    updateLiveDataRegistration(5, dataAddNum2);


                    if (dataAddNum2 != null) {
                        // read data.addNum2.get()
                        dataAddNum2Get = dataAddNum2.getValue();
                    }
            }
            // nickname, local field 6, feeds tvName.
            if ((dirtyFlags & 0x6000040L) != 0) {

                    if (data != null) {
                        // read data.nickname
                        dataNickname = data.getNickname();
                    }
                    updateLiveDataRegistration(6, dataNickname);


                    if (dataNickname != null) {
                        // read data.nickname.get()
                        dataNicknameGet = dataNickname.getValue();
                    }
            }
            // addSmall, local field 7, feeds tvAddSmall.
            if ((dirtyFlags & 0x6000080L) != 0) {

                    if (data != null) {
                        // read data.addSmall
                        dataAddSmall = data.getAddSmall();
                    }
                    updateLiveDataRegistration(7, dataAddSmall);


                    if (dataAddSmall != null) {
                        // read data.addSmall.get()
                        dataAddSmallGet = dataAddSmall.getValue();
                    }
            }
            // bookMore, local field 8, is read as a Boolean and only sets ivBookMore's visibility.
            if ((dirtyFlags & 0x6000100L) != 0) {

                    if (data != null) {
                        // read data.bookMore
                        dataBookMore = data.getBookMore();
                    }
                    updateLiveDataRegistration(8, dataBookMore);


                    if (dataBookMore != null) {
                        // read data.bookMore.get()
                        dataBookMoreGet = dataBookMore.getValue();
                    }


                    // Null becomes false here, so ivBookMore is hidden until bookMore holds true:
                    // true gives VISIBLE, while false or null gives GONE.
                    dataBookMoreSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataBookMoreGet);
                if((dirtyFlags & 0x6000100L) != 0) {
                    if(dataBookMoreSafeUnbox) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read data.bookMore.get() ? View.VISIBLE : View.GONE
                    dataBookMoreViewVISIBLEViewGONE = ((dataBookMoreSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // bookType, local field 9, feeds tvBookType.
            if ((dirtyFlags & 0x6000200L) != 0) {

                    if (data != null) {
                        // read data.bookType
                        dataBookType = data.getBookType();
                    }
                    updateLiveDataRegistration(9, dataBookType);


                    if (dataBookType != null) {
                        // read data.bookType.get()
                        dataBookTypeGet = dataBookType.getValue();
                    }
            }
            // madle, local field 10, feeds tvCenter.
            if ((dirtyFlags & 0x6000400L) != 0) {

                    if (data != null) {
                        // read data.madle
                        dataMadle = data.getMadle();
                    }
                    updateLiveDataRegistration(10, dataMadle);


                    if (dataMadle != null) {
                        // read data.madle.get()
                        dataMadleGet = dataMadle.getValue();
                    }
            }
            // addNum, local field 11, feeds tvAddNum.
            if ((dirtyFlags & 0x6000800L) != 0) {

                    if (data != null) {
                        // read data.addNum
                        dataAddNum = data.getAddNum();
                    }
                    updateLiveDataRegistration(11, dataAddNum);


                    if (dataAddNum != null) {
                        // read data.addNum.get()
                        dataAddNumGet = dataAddNum.getValue();
                    }
            }
            // circleName, local field 12, feeds tvCircleName.
            if ((dirtyFlags & 0x6001000L) != 0) {

                    if (data != null) {
                        // read data.circleName
                        dataCircleName = data.getCircleName();
                    }
                    updateLiveDataRegistration(12, dataCircleName);


                    if (dataCircleName != null) {
                        // read data.circleName.get()
                        dataCircleNameGet = dataCircleName.getValue();
                    }
            }
            // profitZbfName, local field 13, feeds tvProfitZbfName.
            if ((dirtyFlags & 0x6002000L) != 0) {

                    if (data != null) {
                        // read data.profitZbfName
                        dataProfitZbfName = data.getProfitZbfName();
                    }
                    updateLiveDataRegistration(13, dataProfitZbfName);


                    if (dataProfitZbfName != null) {
                        // read data.profitZbfName.get()
                        dataProfitZbfNameGet = dataProfitZbfName.getValue();
                    }
            }
            // incomeNum, local field 14, feeds tvIncomeNum.
            if ((dirtyFlags & 0x6004000L) != 0) {

                    if (data != null) {
                        // read data.incomeNum
                        dataIncomeNum = data.getIncomeNum();
                    }
                    updateLiveDataRegistration(14, dataIncomeNum);


                    if (dataIncomeNum != null) {
                        // read data.incomeNum.get()
                        dataIncomeNumGet = dataIncomeNum.getValue();
                    }
            }
            // addBig, local field 15, feeds tvAddBig.
            if ((dirtyFlags & 0x6008000L) != 0) {

                    if (data != null) {
                        // read data.addBig
                        dataAddBig = data.getAddBig();
                    }
                    updateLiveDataRegistration(15, dataAddBig);


                    if (dataAddBig != null) {
                        // read data.addBig.get()
                        dataAddBigGet = dataAddBig.getValue();
                    }
            }
            // profitMoney, local field 16, feeds tvProfitMoney.
            if ((dirtyFlags & 0x6010000L) != 0) {

                    if (data != null) {
                        // read data.profitMoney
                        dataProfitMoney = data.getProfitMoney();
                    }
                    updateLiveDataRegistration(16, dataProfitMoney);


                    if (dataProfitMoney != null) {
                        // read data.profitMoney.get()
                        dataProfitMoneyGet = dataProfitMoney.getValue();
                    }
            }
            // vipNum, local field 17, feeds tvVipNum.
            if ((dirtyFlags & 0x6020000L) != 0) {

                    if (data != null) {
                        // read data.vipNum
                        dataVipNum = data.getVipNum();
                    }
                    updateLiveDataRegistration(17, dataVipNum);


                    if (dataVipNum != null) {
                        // read data.vipNum.get()
                        dataVipNumGet = dataVipNum.getValue();
                    }
            }
            // grade is read once here and the same string is later written to both tvGrade and
            // tvUnlog.
            if ((dirtyFlags & 0x6040000L) != 0) {

                    if (data != null) {
                        // read data.grade
                        dataGrade = data.getGrade();
                    }
                    updateLiveDataRegistration(18, dataGrade);


                    if (dataGrade != null) {
                        // read data.grade.get()
                        dataGradeGet = dataGrade.getValue();
                    }
            }
            // bookName, local field 19, feeds tvBookName.
            if ((dirtyFlags & 0x6080000L) != 0) {

                    if (data != null) {
                        // read data.bookName
                        dataBookName = data.getBookName();
                    }
                    updateLiveDataRegistration(19, dataBookName);


                    if (dataBookName != null) {
                        // read data.bookName.get()
                        dataBookNameGet = dataBookName.getValue();
                    }
            }
            // rofitName, local field 20, feeds tvProfitName.
            if ((dirtyFlags & 0x6100000L) != 0) {

                    if (data != null) {
                        // read data.rofitName
                        dataRofitName = data.getRofitName();
                    }
                    updateLiveDataRegistration(20, dataRofitName);


                    if (dataRofitName != null) {
                        // read data.rofitName.get()
                        dataRofitNameGet = dataRofitName.getValue();
                    }
            }
            // isUp, local field 21, decides only whether ivIsUp is shown.
            if ((dirtyFlags & 0x6200000L) != 0) {

                    if (data != null) {
                        // read data.isUp
                        dataIsUp = data.isUp();
                    }
                    updateLiveDataRegistration(21, dataIsUp);


                    if (dataIsUp != null) {
                        // read data.isUp.get()
                        dataIsUpGet = dataIsUp.getValue();
                    }


                    // read !data.isUp.get()
                    dataIsUpBooleanFalse = !androidx.databinding.ViewDataBinding.safeUnbox(dataIsUpGet);
                // Worked cases: isUp true gives BooleanFalse false and ivIsUp VISIBLE; false or
                // null gives BooleanFalse true and ivIsUp GONE.
                if((dirtyFlags & 0x6200000L) != 0) {
                    if(dataIsUpBooleanFalse) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read !data.isUp.get() ? View.GONE : View.VISIBLE
                    dataIsUpViewGONEViewVISIBLE = ((dataIsUpBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // status, local field 22, is the last field read and feeds tvStatus.
            if ((dirtyFlags & 0x6400000L) != 0) {

                    if (data != null) {
                        // read data.status
                        dataStatus = data.getStatus();
                    }
                    updateLiveDataRegistration(22, dataStatus);


                    if (dataStatus != null) {
                        // read data.status.get()
                        dataStatusGet = dataStatus.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000000L) != 0) {
            // api target 1

            this.cardCircle.setOnClickListener(mCallback77);
            // Listeners and text watchers are attached only in a pass that carries 0x4000000,
            // which is the first pass and any pass after invalidateAll; setData or a LiveData
            // change alone never reattaches them.
            this.clLevel.setOnClickListener(mCallback68);
            // clLogin gets source id 13, which calls see() on the click object.
            this.clLogin.setOnClickListener(mCallback71);
            // clMedal gets source id 8, which calls madel().
            this.clMedal.setOnClickListener(mCallback66);
            // cmv gets source id 2, which calls msg().
            this.cmv.setOnClickListener(mCallback60);
            // ivBanner gets source id 11, which calls tips().
            this.ivBanner.setOnClickListener(mCallback69);
            // ivBookMore gets source id 15, which calls more(), the same method as tvBookName's id
            // 14.
            this.ivBookMore.setOnClickListener(mCallback73);
            // ivClubBanner gets source id 12, which calls clubTips().
            this.ivClubBanner.setOnClickListener(mCallback70);
            // ivHead gets source id 3, which calls userInfo(); tvOwn's id 9 calls the same method.
            this.ivHead.setOnClickListener(mCallback61);
            // ivMoneySee gets source id 17, which calls dismiss().
            this.ivMoneySee.setOnClickListener(mCallback75);
            // ivSetting gets source id 1, which calls setting().
            this.ivSetting.setOnClickListener(mCallback59);
            // rlUnlogin gets source id 18, which calls login(); the row is visible only while
            // isLogin is false or null.
            this.rlUnlogin.setOnClickListener(mCallback76);
            // Only the after-change inverse listener is passed and the other three callbacks are
            // null. TextViewBindingAdapter keeps track of the watcher it added and swaps it on a
            // later call, so repeated full passes leave one watcher per view rather than stacking
            // them.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddBig, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddBigandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddNum2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddNum2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddSmall, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddSmallandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAssetsMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAssetsMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAssetsName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAssetsNameandroidTextAttrChanged);
            // tvBookName gets both a click listener, source id 14 calling more(), and a text
            // watcher on the next line.
            this.tvBookName.setOnClickListener(mCallback72);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBookName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBookNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBookType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBookTypeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCenter, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCenterandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCircleName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCircleNameandroidTextAttrChanged);
            // tvCollect gets source id 7, which calls collect().
            this.tvCollect.setOnClickListener(mCallback65);
            // tvCreate gets source id 16, which calls create().
            this.tvCreate.setOnClickListener(mCallback74);
            // tvFans gets source id 6, which calls fans().
            this.tvFans.setOnClickListener(mCallback64);
            // tvFollow gets source id 5, which calls followPeople().
            this.tvFollow.setOnClickListener(mCallback63);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGrade, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGradeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvIncomeNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvIncomeNumandroidTextAttrChanged);
            // tvName gets source id 4, which calls nickName(), as well as the text watcher set on
            // the next line.
            this.tvName.setOnClickListener(mCallback62);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNameandroidTextAttrChanged);
            // tvOwn gets source id 9, which calls userInfo().
            this.tvOwn.setOnClickListener(mCallback67);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvProfitMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvProfitMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvProfitName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvProfitNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvProfitZbf, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvProfitZbfandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvProfitZbfName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvProfitZbfNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStatus, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStatusandroidTextAttrChanged);
            // tvUnlog's watcher writes into grade, the same LiveData as tvGrade's watcher two
            // blocks above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUnlog, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvUnlogandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvVipNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvVipNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvVipNum2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvVipNum2androidTextAttrChanged);
        }
        // The writes below each touch a different view, so their order does not matter.
        // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so
        // text written back after an inverse edit does not disturb the view.
        if ((dirtyFlags & 0x6100000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfitName, dataRofitNameGet);
        }
        // Runs when assetsMoneyName changed, the data object changed or on a full rebind.
        if ((dirtyFlags & 0x6000010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssetsName, dataAssetsMoneyNameGet);
        }
        if ((dirtyFlags & 0x6008000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddBig, dataAddBigGet);
        }
        if ((dirtyFlags & 0x6000008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfitZbf, dataProfitZbfGet);
        }
        // Only visibility is bound for ivBookMore; its click listener is set once in the
        // full-rebind block.
        if ((dirtyFlags & 0x6000100L) != 0) {
            // api target 1

            this.ivBookMore.setVisibility(dataBookMoreViewVISIBLEViewGONE);
        }
        // tvCenter shows madle; a null value clears the text.
        if ((dirtyFlags & 0x6000400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCenter, dataMadleGet);
        }
        if ((dirtyFlags & 0x6000040L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNicknameGet);
        }
        if ((dirtyFlags & 0x6001000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCircleName, dataCircleNameGet);
        }
        if ((dirtyFlags & 0x6040000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, dataGradeGet);
            // tvUnlog shows the same grade text as tvGrade, and its own watcher writes back into
            // grade as well.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnlog, dataGradeGet);
        }
        // tvBookType shows bookType.
        if ((dirtyFlags & 0x6000200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookType, dataBookTypeGet);
        }
        // tvIncomeNum shows incomeNum.
        if ((dirtyFlags & 0x6004000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomeNum, dataIncomeNumGet);
        }
        // tvProfitZbfName shows profitZbfName.
        if ((dirtyFlags & 0x6002000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfitZbfName, dataProfitZbfNameGet);
        }
        // When isLogin is true, ivOwn, tvCollect, tvFans, tvFollow, tvOwn, v1 and v2 are shown and
        // tvUnlog and the guest row rlUnlogin are hidden. A false or null value does the reverse,
        // so exactly one of the two groups is visible at a time.
        if ((dirtyFlags & 0x6000004L) != 0) {
            // api target 1

            this.ivOwn.setVisibility(dataIsLoginViewVISIBLEViewGONE);
            // tvCollect, tvFans and tvFollow hide together with ivOwn, so their click listeners
            // cannot be reached while logged out.
            this.tvCollect.setVisibility(dataIsLoginViewVISIBLEViewGONE);
            this.tvFans.setVisibility(dataIsLoginViewVISIBLEViewGONE);
            this.tvFollow.setVisibility(dataIsLoginViewVISIBLEViewGONE);
            this.tvOwn.setVisibility(dataIsLoginViewVISIBLEViewGONE);
            // tvUnlog and rlUnlogin take the opposite visibility to the seven other views.
            this.rlUnlogin.setVisibility(dataIsLoginViewGONEViewVISIBLE);
            // tvUnlog shares rlUnlogin's visibility while showing the grade text.
            this.tvUnlog.setVisibility(dataIsLoginViewGONEViewVISIBLE);
            // v1 and v2 follow the logged-in group.
            this.v1.setVisibility(dataIsLoginViewVISIBLEViewGONE);
            this.v2.setVisibility(dataIsLoginViewVISIBLEViewGONE);
        }
        // ivIsUp has no click listener; isUp only changes whether it takes space in the layout,
        // since GONE removes it entirely.
        if ((dirtyFlags & 0x6200000L) != 0) {
            // api target 1

            this.ivIsUp.setVisibility(dataIsUpViewGONEViewVISIBLE);
        }
        // tvVipNum shows vipNum.
        if ((dirtyFlags & 0x6020000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipNum, dataVipNumGet);
        }
        // tvProfitMoney shows profitMoney.
        if ((dirtyFlags & 0x6010000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfitMoney, dataProfitMoneyGet);
        }
        // tvAddSmall shows addSmall.
        if ((dirtyFlags & 0x6000080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddSmall, dataAddSmallGet);
        }
        // tvStatus shows status, the field with the highest local bit.
        if ((dirtyFlags & 0x6400000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, dataStatusGet);
        }
        // tvAddNum2 shows addNum2.
        if ((dirtyFlags & 0x6000020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddNum2, dataAddNum2Get);
        }
        // tvVipNum2 shows vipNum2, local field 0.
        if ((dirtyFlags & 0x6000001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipNum2, dataVipNum2Get);
        }
        // tvAssetsMoney shows assetsMoney.
        if ((dirtyFlags & 0x6000002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssetsMoney, dataAssetsMoneyGet);
        }
        // tvBookName shows bookName and keeps its click listener from the full-rebind block.
        if ((dirtyFlags & 0x6080000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, dataBookNameGet);
        }
        // tvAddNum shows addNum; this is the last write of the pass.
        if ((dirtyFlags & 0x6000800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddNum, dataAddNumGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        pelvero.app.chen.ui.fragment.ownpage.OwnFragment.ProxyClick click = null;

        // mClick is read at tap time, not during binding, so a click object set after the last
        // pass works at once. With no click object every case does nothing, and a source id
        // outside 1 to 19 matches no case and is ignored.
        switch(sourceId) {
            // Source id 1 comes from ivSetting.
            case 1: {
                click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.setting()
                    click.setting();
                }
                break;
            }
            // Source id 2 comes from cmv.
            case 2: {
                click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.msg()
                    click.msg();
                }
                break;
            }
            // Source id 3 comes from ivHead.
            case 3: {
                click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.userInfo()
                    click.userInfo();
                }
                break;
            }
            // Source id 4 comes from tvName.
            case 4: {
                click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.nickName()
                    click.nickName();
                }
                break;
            }
            // Source id 5 comes from tvFollow.
            case 5: {
                click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.followPeople()
                    click.followPeople();
                }
                break;
            }
            // Source id 6 comes from tvFans.
            case 6: {
                click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.fans()
                    click.fans();
                }
                break;
            }
            // Source id 7 comes from tvCollect.
            case 7: {
                click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.collect()
                    click.collect();
                }
                break;
            }
            // Source id 8 comes from clMedal.
            case 8: {
                click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.madel()
                    click.madel();
                }
                break;
            }
            // Source id 9 comes from tvOwn and calls the same userInfo() as id 3, so tapping the
            // avatar or tvOwn leads to the same place.
            case 9: {
                click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.userInfo()
                    click.userInfo();
                }
                break;
            }
            // Source id 10 comes from clLevel.
            case 10: {
                click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.level()
                    click.level();
                }
                break;
            }
            // Source id 11 comes from ivBanner.
            case 11: {
                click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.tips()
                    click.tips();
                }
                break;
            }
            // Source id 12 comes from ivClubBanner.
            case 12: {
                click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.clubTips()
                    click.clubTips();
                }
                break;
            }
            // Source id 13 comes from clLogin.
            case 13: {
                click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.see()
                    click.see();
                }
                break;
            }
            // Source id 14 comes from tvBookName.
            case 14: {
                click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.more()
                    click.more();
                }
                break;
            }
            // Source id 15 comes from ivBookMore and, like id 14, calls more().
            case 15: {
                click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.more()
                    click.more();
                }
                break;
            }
            // Source id 16 comes from tvCreate.
            case 16: {
                click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.create()
                    click.create();
                }
                break;
            }
            // Source id 17 comes from ivMoneySee.
            case 17: {
                click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.dismiss()
                    click.dismiss();
                }
                break;
            }
            // Source id 18 comes from rlUnlogin, the row shown only while logged out.
            case 18: {
                click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.login()
                    click.login();
                }
                break;
            }
            // Source id 19, the last case, comes from cardCircle.
            case 19: {
                click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.circle()
                    click.circle();
                }
                break;
            }
        }
    }
}
