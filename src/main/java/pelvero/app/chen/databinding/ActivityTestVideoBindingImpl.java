/*
 * Concrete binding for activity_test_video: it walks the inflated tree once, collecting every view
 * listed in sViewsWithIds into an array, and passes the array to the abstract parent in the order
 * that parent's constructor expects. The layout has no binding expressions or variables. The dirty
 * flag meets only the base class contract: invalidateAll sets its single flag and executeBindings
 * clears it without touching any view.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelvero.app.chen.R;

public class ActivityTestVideoBindingImpl extends ActivityTestVideoBinding  {

    /**
     * No included layouts, so mapBindings has no includes to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so ids fill slots 1
     * to 29. Example: R.id.back goes to slot 2, which the private constructor casts to ImageView
     * and passes as the back argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tv_submit, 3);
        sViewsWithIds.put(R.id.v1, 4);
        sViewsWithIds.put(R.id.rl_top, 5);
        sViewsWithIds.put(R.id.ll_circle, 6);
        sViewsWithIds.put(R.id.tv_select_hint, 7);
        sViewsWithIds.put(R.id.iv_select_right, 8);
        sViewsWithIds.put(R.id.ll_circle_reslut, 9);
        sViewsWithIds.put(R.id.iv_tag, 10);
        sViewsWithIds.put(R.id.tv_circle_name, 11);
        sViewsWithIds.put(R.id.tv_circle_select, 12);
        sViewsWithIds.put(R.id.iv_right, 13);
        sViewsWithIds.put(R.id.v_circle, 14);
        sViewsWithIds.put(R.id.hsl_circle, 15);
        sViewsWithIds.put(R.id.rv_circle, 16);
        sViewsWithIds.put(R.id.v2, 17);
        sViewsWithIds.put(R.id.nsv, 18);
        sViewsWithIds.put(R.id.rl, 19);
        sViewsWithIds.put(R.id.et_add_ports, 20);
        sViewsWithIds.put(R.id.rv_add_pic, 21);
        sViewsWithIds.put(R.id.rv_files, 22);
        sViewsWithIds.put(R.id.rl_state, 23);
        sViewsWithIds.put(R.id.iv_state, 24);
        sViewsWithIds.put(R.id.tv_state, 25);
        sViewsWithIds.put(R.id.rl_question, 26);
        sViewsWithIds.put(R.id.iv_question, 27);
        sViewsWithIds.put(R.id.tv_question, 28);
        sViewsWithIds.put(R.id.rv_bottom, 29);
    }

    /**
     * The 30 is the array length: slot 0 for the root plus the 29 id-mapped slots, so it must be
     * at least one more than the highest slot, 29.
     */
    public ActivityTestVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the slot assigned in sViewsWithIds, because the parent takes
     * views by position; the 0 means no observable fields are watched.
     */
    private ActivityTestVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (pelvero.app.chen.weights.mention.edit.MentionEditText) bindings[20]
            , (android.widget.HorizontalScrollView) bindings[15]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            );
        // The root in slot 0 was found through its tag, which is cleared here; setRootTag then
        // records this binding on the root view.
        this.cl.setTag(null);
        setRootTag(root);
        // Setting the flag and requesting a rebind makes hasPendingBindings report true until the
        // first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below and stands for a full refresh, not for
                // a variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock as the writes, so a flag set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The local field count is 0, so nothing is registered and no change can arrive.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flags is all that ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
