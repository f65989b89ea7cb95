/*
 * Concrete binding for view_hot. A static table pairs each layout id with a slot in the array that
 * mapBindings fills from the inflated tree, and the constructor hands those slots to the parent
 * class in its parameter order. Both variables, data and view, are only stored: executeBindings
 * writes nothing to any view and just clears mDirtyFlags, so this binding only locates views.
 * invalidateAll, hasPendingBindings and executeBindings each touch the flag word inside a block
 * synchronized on this binding.
 */
package pelvero.app.chen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;

public class ViewHotBindingImpl extends ViewHotBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its array slot. Slots run from 1 to 33 because slot 0 holds the root,
        // which is why mapBindings is asked for 34 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_festival, 1);
        sViewsWithIds.put(R.id.rl, 2);
        sViewsWithIds.put(R.id.ll_money, 3);
        sViewsWithIds.put(R.id.card_money, 4);
        sViewsWithIds.put(R.id.rl_book, 5);
        sViewsWithIds.put(R.id.tv_fund_name, 6);
        sViewsWithIds.put(R.id.iv_money_see, 7);
        sViewsWithIds.put(R.id.t, 8);
        sViewsWithIds.put(R.id.t2, 9);
        sViewsWithIds.put(R.id.tv_main_login, 10);
        sViewsWithIds.put(R.id.iv_main_try, 11);
        sViewsWithIds.put(R.id.tv_main_try, 12);
        sViewsWithIds.put(R.id.tv_money, 13);
        sViewsWithIds.put(R.id.tv_msg, 14);
        sViewsWithIds.put(R.id.tv_add_money, 15);
        sViewsWithIds.put(R.id.tv_zbf, 16);
        sViewsWithIds.put(R.id.tv_go_book, 17);
        sViewsWithIds.put(R.id.card_kt, 18);
        sViewsWithIds.put(R.id.iv_state, 19);
        sViewsWithIds.put(R.id.tv, 20);
        sViewsWithIds.put(R.id.tv_num, 21);
        sViewsWithIds.put(R.id.tv_numstate, 22);
        sViewsWithIds.put(R.id.rl_utils, 23);
        sViewsWithIds.put(R.id.card_banner, 24);
        sViewsWithIds.put(R.id.banner, 25);
        sViewsWithIds.put(R.id.indicator, 26);
        sViewsWithIds.put(R.id.rl_video_title, 27);
        sViewsWithIds.put(R.id.tv_video_more, 28);
        sViewsWithIds.put(R.id.nsh, 29);
        sViewsWithIds.put(R.id.rl_video, 30);
        sViewsWithIds.put(R.id.rl_hot_title, 31);
        sViewsWithIds.put(R.id.tv_recommend, 32);
        sViewsWithIds.put(R.id.tv_hot, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 34-element array; a slot whose id is not
        // found in the tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ViewHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable property of the variables is tracked, which is why
        // onFieldChange has nothing to handle. Each slot is cast to the type its superclass
        // parameter expects, for example slot 25 to Banner for banner.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (www.linwg.org.lib.LCardView) bindings[18]
            , (www.linwg.org.lib.LCardView) bindings[4]
            , (com.youth.banner.indicator.CircleIndicator) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (pelvero.app.chen.weights.NestedScrollableHost) bindings[29]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (pelvero.app.chen.weights.OtherRecyclerView) bindings[30]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (pelvero.app.chen.weights.RiseNumberTextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (pelvero.app.chen.weights.RiseNumberTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (pelvero.app.chen.weights.RiseNumberTextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (pelvero.app.chen.weights.RiseNumberTextView) bindings[16]
            );
        // Slot 0 is the layout's root ConstraintLayout, kept here and not exposed by the
        // superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag the view carried for mapping. setRootTag then attaches this binding
        // to root, so the binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are replaced and the word
                // becomes exactly 0x4. hasPendingBindings then reports true until executeBindings
                // runs.
                mDirtyFlags = 0x4L;
        }
        // Asks the library to run executeBindings later instead of binding synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The field's all-ones initializer runs before the
            // constructor body, which then replaces it with 0x4 through invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 3 is data, 5 is view
        if (3 == variableId) {
            setData((pelvero.app.chen.ui.fragment.homepage.recommend.ViewHotViewModel) variable);
        }
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            // Unknown ids are rejected without storing anything; with variableId 7, for example,
            // the method returns false and neither field changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable pelvero.app.chen.ui.fragment.homepage.recommend.ViewHotViewModel Data) {
        // Stores the reference only. No dirty bit or rebind request follows, and executeBindings
        // reads neither variable.
        this.mData = Data;
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With a local field count of 0, no observable fields are registered, so no change is
        // handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all pending state, so hasPendingBindings returns false until invalidateAll
            // sets a bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
