/*
 * Connects the investment layout's views to typed fields and accepts a click handler and a view
 * model without writing either to any view. The static table gives each view id a slot. The public
 * constructor has mapBindings fill a 121-slot array from the root, and the private constructor
 * casts each slot to its view type and hands them to the superclass in its parameter order.
 * mDirtyFlags is the state these methods share: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings only clears it.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelvero.app.chen.R;

/**
 * Extends the abstract binding type that declares the view fields and the inherited mClick and
 * mData fields written here. Instances must be built through the public constructor so the slot
 * array exists before the casts run.
 */
public class FragmentInvestmentBindingImpl extends FragmentInvestmentBinding  {

    /**
     * Stays null, so mapBindings is told there are no included layouts to bind as child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup from view id to array slot, built once when the class loads and afterwards only
     * handed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Set before the id table is built; both static finals get their only value in this block.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is taken by
        // the root, so ids run from 1 to 120. A new id needs a free slot here, a matching cast in
        // the constructor, and a larger count in the mapBindings call.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers tie this table to the private constructor. iv gets slot 1, and the
        // constructor casts bindings[1] to ImageView; refresh at slot 2 becomes the
        // SmartRefreshLayout, and refresh_header at 3 becomes the JQRefreshHeader.
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.refresh_header, 3);
        sViewsWithIds.put(R.id.ktdt_title, 4);
        sViewsWithIds.put(R.id.ktdt_more, 5);
        sViewsWithIds.put(R.id.ktdt_more_text, 6);
        sViewsWithIds.put(R.id.ktdt_more_img, 7);
        sViewsWithIds.put(R.id.ktdt_left_card, 8);
        sViewsWithIds.put(R.id.ktdt_left_top_img, 9);
        sViewsWithIds.put(R.id.ktdt_left_top_title, 10);
        sViewsWithIds.put(R.id.ktdt_left_top_more, 11);
        sViewsWithIds.put(R.id.ktdt_left_top_more_desc, 12);
        sViewsWithIds.put(R.id.ktdt_left_kt_img, 13);
        sViewsWithIds.put(R.id.ktdt_left_kt_xh_img, 14);
        sViewsWithIds.put(R.id.ktdt_left_kt_xh_desc, 15);
        sViewsWithIds.put(R.id.ktdt_left_kt_value, 16);
        sViewsWithIds.put(R.id.ktdt_left_kt_desc, 17);
        sViewsWithIds.put(R.id.ktdt_left_bottm_card, 18);
        sViewsWithIds.put(R.id.ktdt_left_bottm_notitle, 19);
        sViewsWithIds.put(R.id.ktdt_left_bottm_imgv1, 20);
        sViewsWithIds.put(R.id.ktdt_left_bottm_imgv2, 21);
        sViewsWithIds.put(R.id.ktdt_left_bottm_imgv3, 22);
        sViewsWithIds.put(R.id.ktdt_left_bottm_imgv4, 23);
        sViewsWithIds.put(R.id.ktdt_left_bottm_imgV_desc, 24);
        sViewsWithIds.put(R.id.ktdt_right_card, 25);
        sViewsWithIds.put(R.id.ktdt_right_headImg, 26);
        sViewsWithIds.put(R.id.ktdt_right_nickname, 27);
        sViewsWithIds.put(R.id.ktdt_right_ljsy, 28);
        sViewsWithIds.put(R.id.ktdt_right_ljsy_value, 29);
        sViewsWithIds.put(R.id.ktdt_right_bottm_card, 30);
        sViewsWithIds.put(R.id.ktdt_right_ccje, 31);
        sViewsWithIds.put(R.id.ktdt_right_ccje_value, 32);
        sViewsWithIds.put(R.id.zcpz_title, 33);
        sViewsWithIds.put(R.id.zcpz_more, 34);
        sViewsWithIds.put(R.id.zcpz_more_text, 35);
        sViewsWithIds.put(R.id.zcpz_more_img, 36);
        sViewsWithIds.put(R.id.zcpz_top_card, 37);
        sViewsWithIds.put(R.id.zcpz_top_title, 38);
        sViewsWithIds.put(R.id.zcpz_top_time, 39);
        sViewsWithIds.put(R.id.zcpz_top_more, 40);
        sViewsWithIds.put(R.id.zcpz_top_more_desc, 41);
        sViewsWithIds.put(R.id.zcpz_top_left_card, 42);
        sViewsWithIds.put(R.id.zcpz_top_left_title, 43);
        sViewsWithIds.put(R.id.zcpz_top_left_img, 44);
        sViewsWithIds.put(R.id.zcpz_top_right_card, 45);
        sViewsWithIds.put(R.id.zcpz_top_right_title, 46);
        sViewsWithIds.put(R.id.zcpz_top_right_rv, 47);
        sViewsWithIds.put(R.id.zcpz_top_btm_card, 48);
        sViewsWithIds.put(R.id.zcpz_top_btm_title, 49);
        sViewsWithIds.put(R.id.zcpz_top_btm_btm_card, 50);
        sViewsWithIds.put(R.id.zcpz_top_btm_btm_desc, 51);
        sViewsWithIds.put(R.id.zcpz_top_btm_btm_zhai_v, 52);
        sViewsWithIds.put(R.id.zcpz_top_btm_btm_gu_v, 53);
        sViewsWithIds.put(R.id.zcpz_top_btm_btm_gu, 54);
        sViewsWithIds.put(R.id.zcpz_top_btm_btm_gu_value, 55);
        sViewsWithIds.put(R.id.zcpz_top_btm_btm_zhai_value, 56);
        sViewsWithIds.put(R.id.zcpz_top_btm_btm_zhai, 57);
        sViewsWithIds.put(R.id.zcpz_top_btm_btm_bg, 58);
        sViewsWithIds.put(R.id.zcpz_btm_left_card, 59);
        sViewsWithIds.put(R.id.zcpz_btm_left_headImg, 60);
        sViewsWithIds.put(R.id.zcpz_btm_left_nickname, 61);
        sViewsWithIds.put(R.id.zcpz_btm_left_type, 62);
        sViewsWithIds.put(R.id.zcpz_btm_left_clylsy, 63);
        sViewsWithIds.put(R.id.zcpz_btm_left_clylsy_value, 64);
        sViewsWithIds.put(R.id.zcpz_btm_left_ccje, 65);
        sViewsWithIds.put(R.id.zcpz_btm_left_ccje_value, 66);
        sViewsWithIds.put(R.id.zcpz_btm_left_line, 67);
        sViewsWithIds.put(R.id.zcpz_btm_left_yxts, 68);
        sViewsWithIds.put(R.id.zcpz_btm_left_yxts_value, 69);
        sViewsWithIds.put(R.id.zcpz_btm_right_card, 70);
        sViewsWithIds.put(R.id.zcpz_btm_right_headImg, 71);
        sViewsWithIds.put(R.id.zcpz_btm_right_nickname, 72);
        sViewsWithIds.put(R.id.zcpz_btm_right_type, 73);
        sViewsWithIds.put(R.id.zcpz_btm_right_clylsy, 74);
        sViewsWithIds.put(R.id.zcpz_btm_right_clylsy_value, 75);
        sViewsWithIds.put(R.id.zcpz_btm_right_ccje, 76);
        sViewsWithIds.put(R.id.zcpz_btm_right_ccje_value, 77);
        sViewsWithIds.put(R.id.zcpz_btm_right_line, 78);
        sViewsWithIds.put(R.id.zcpz_btm_right_yxts, 79);
        sViewsWithIds.put(R.id.zcpz_btm_right_yxts_value, 80);
        sViewsWithIds.put(R.id.lcdt_title, 81);
        sViewsWithIds.put(R.id.lcdt_img, 82);
        sViewsWithIds.put(R.id.grdz_title, 83);
        sViewsWithIds.put(R.id.grdz_img, 84);
        sViewsWithIds.put(R.id.btbj_title, 85);
        sViewsWithIds.put(R.id.btbj_desc, 86);
        sViewsWithIds.put(R.id.btbj_more, 87);
        sViewsWithIds.put(R.id.btbj_more_text, 88);
        sViewsWithIds.put(R.id.btbj_more_img, 89);
        sViewsWithIds.put(R.id.btbj_card, 90);
        sViewsWithIds.put(R.id.btbj_rv, 91);
        sViewsWithIds.put(R.id.btbj_rv_btn_card, 92);
        sViewsWithIds.put(R.id.btbj_rv_btn, 93);
        sViewsWithIds.put(R.id.btfa_title, 94);
        sViewsWithIds.put(R.id.btfa_desc, 95);
        sViewsWithIds.put(R.id.btfa_more, 96);
        sViewsWithIds.put(R.id.btfa_more_text, 97);
        sViewsWithIds.put(R.id.btfa_more_img, 98);
        sViewsWithIds.put(R.id.btfa_nsh, 99);
        sViewsWithIds.put(R.id.btfa_rv, 100);
        sViewsWithIds.put(R.id.bldy_title, 101);
        sViewsWithIds.put(R.id.bldy_desc, 102);
        sViewsWithIds.put(R.id.bldy_more, 103);
        sViewsWithIds.put(R.id.bldy_more_text, 104);
        sViewsWithIds.put(R.id.bldy_more_img, 105);
        sViewsWithIds.put(R.id.bldy_nsh, 106);
        sViewsWithIds.put(R.id.bldy_rv, 107);
        sViewsWithIds.put(R.id.cjwd_title, 108);
        sViewsWithIds.put(R.id.cjwd_more, 109);
        sViewsWithIds.put(R.id.cjwdz_more_text, 110);
        sViewsWithIds.put(R.id.cjwd_more_img, 111);
        sViewsWithIds.put(R.id.cjwd_card, 112);
        sViewsWithIds.put(R.id.cjwd_rv, 113);
        sViewsWithIds.put(R.id.cjwd_rv_btn_card, 114);
        sViewsWithIds.put(R.id.cjwd_rv_btn, 115);
        sViewsWithIds.put(R.id.mzsm_left_line, 116);
        sViewsWithIds.put(R.id.mzsm_title, 117);
        sViewsWithIds.put(R.id.mzsm_right_line, 118);
        sViewsWithIds.put(R.id.mzsm_desc, 119);
        // ktdt_left_top_mon is listed last and holds the highest slot, 120, which is why the array
        // has 121 entries; the constructor casts bindings[120] to a TextView.
        sViewsWithIds.put(R.id.ktdt_left_top_mon, 120);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Used when the layout is inflated. mapBindings walks the view tree under root and puts each
     * view whose id is in sViewsWithIds into its slot, and the private constructor then consumes
     * that array.
     */
    public FragmentInvestmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 121 is the array size: slot 0 for the root plus slots 1 to 120 from sViewsWithIds. If it
        // is smaller than the highest slot plus one, mapping overruns the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 121, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's real class in the layout, or a ClassCastException is thrown
     * here. The argument order must follow the superclass constructor's parameter list, because
     * arguments bind by position and not by id.
     */
    private FragmentInvestmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are registered, which is why
        // onFieldChange is never given a field to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[102]
            , (androidx.cardview.widget.CardView) bindings[103]
            , (android.widget.ImageView) bindings[105]
            , (android.widget.TextView) bindings[104]
            , (pelvero.app.chen.weights.NestedScrollableHost) bindings[106]
            , (androidx.recyclerview.widget.RecyclerView) bindings[107]
            , (android.widget.TextView) bindings[101]
            , (androidx.cardview.widget.CardView) bindings[90]
            , (android.widget.TextView) bindings[86]
            , (androidx.cardview.widget.CardView) bindings[87]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.TextView) bindings[88]
            , (androidx.recyclerview.widget.RecyclerView) bindings[91]
            , (android.widget.TextView) bindings[93]
            , (androidx.cardview.widget.CardView) bindings[92]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[95]
            , (androidx.cardview.widget.CardView) bindings[96]
            , (android.widget.ImageView) bindings[98]
            , (android.widget.TextView) bindings[97]
            , (pelvero.app.chen.weights.NestedScrollableHost) bindings[99]
            , (androidx.recyclerview.widget.RecyclerView) bindings[100]
            , (android.widget.TextView) bindings[94]
            , (androidx.cardview.widget.CardView) bindings[112]
            , (androidx.cardview.widget.CardView) bindings[109]
            , (android.widget.ImageView) bindings[111]
            , (androidx.recyclerview.widget.RecyclerView) bindings[113]
            , (android.widget.TextView) bindings[115]
            , (androidx.cardview.widget.CardView) bindings[114]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[110]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.TextView) bindings[83]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (pelvero.app.chen.weights.FontTextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[120]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (pelvero.app.chen.weights.FontTextView) bindings[32]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (pelvero.app.chen.weights.FontTextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[119]
            , (android.view.View) bindings[116]
            , (android.view.View) bindings[118]
            , (android.widget.TextView) bindings[117]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (pelvero.app.chen.weights.JQRefreshHeader) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[59]
            , (android.widget.TextView) bindings[65]
            , (pelvero.app.chen.weights.FontTextView) bindings[66]
            , (android.widget.TextView) bindings[63]
            , (pelvero.app.chen.weights.FontTextView) bindings[64]
            , (android.widget.ImageView) bindings[60]
            , (android.view.View) bindings[67]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[68]
            , (pelvero.app.chen.weights.FontTextView) bindings[69]
            , (androidx.cardview.widget.CardView) bindings[70]
            , (android.widget.TextView) bindings[76]
            , (pelvero.app.chen.weights.FontTextView) bindings[77]
            , (android.widget.TextView) bindings[74]
            , (pelvero.app.chen.weights.FontTextView) bindings[75]
            , (android.widget.ImageView) bindings[71]
            , (android.view.View) bindings[78]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[79]
            , (pelvero.app.chen.weights.FontTextView) bindings[80]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[58]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[54]
            , (android.view.View) bindings[53]
            , (pelvero.app.chen.weights.FontTextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.view.View) bindings[52]
            , (pelvero.app.chen.weights.FontTextView) bindings[56]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (pelvero.app.chen.weights.FontTextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            );
        // Slot 0 holds the root view itself, so this cast requires the layout's root to be a
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping has read it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind it requests sees a fully
        // built binding.
        invalidateAll();
    }

    /**
     * Marks the whole binding as needing a rebind. The constructor calls it, and so can any caller
     * that wants everything re-evaluated.
     */
    @Override
    public void invalidateAll() {
        // Locks on this binding so that reads and writes of the flags by these methods do not
        // interleave.
        synchronized(this) {
                // Replaces any earlier value, including the all-ones starting value of
                // mDirtyFlags, with one nonzero bit. Any nonzero value makes hasPendingBindings
                // report true.
                mDirtyFlags = 0x4L;
        }
        // Called after the lock is released, so the rebind request does not run while this
        // object's monitor is held.
        requestRebind();
    }

    /**
     * Checks only this binding's own flags, since it has no included child bindings to ask. For
     * example, right after construction the flags are 0x4 and this returns true; once
     * executeBindings sets them to 0, it returns false.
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
     * Generic setter that routes a value by numeric id. For example, setVariable(3, model) casts
     * model to InvestmentViewModel, stores it through setData and returns true, while any id other
     * than 2 or 3 stores nothing and returns false. A value of the wrong type for id 2 or 3 makes
     * the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: click, 3: data
        if (2 == variableId) {
            setClick((pelvero.app.chen.ui.fragment.investment.InvestmentFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setData((pelvero.app.chen.ui.fragment.investment.InvestmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the click handler, null included. It sets no dirty flag and requests no rebind.
     */
    public void setClick(@Nullable pelvero.app.chen.ui.fragment.investment.InvestmentFragment.ProxyClick Click) {
        this.mClick = Click;
    }
    /**
     * Stores the view model the same way: null is accepted, and no dirty flag is set and no rebind
     * is requested.
     */
    public void setData(@Nullable pelvero.app.chen.ui.fragment.investment.InvestmentViewModel Data) {
        this.mData = Data;
    }

    /**
     * With a local field count of 0 no observable is registered, so this returns false
     * unconditionally and no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Run by the library when a requested rebind executes. It only resets the flags and updates no
     * view, which is what lets hasPendingBindings turn false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zero means nothing is pending; after this, only invalidateAll sets the flags nonzero
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
