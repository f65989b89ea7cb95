/*
 * Concrete binding for the edit-comment layout that finds its views, wires the back icon and
 * submit text to the click proxy, and records pending work in a bit mask. The constructor maps 11
 * views, builds click callbacks with source ids 1 and 2, then calls invalidateAll, which sets bit
 * 0x4 and schedules executeBindings. That pass resets the mask under the object lock and, when 0x4
 * was set, attaches the callbacks. A tap then reaches _internalCallbackOnClick, which reads the
 * proxy at that moment, so the proxy may be set before or after the first pass.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;

public class ActivityEditCommentBindingImpl extends ActivityEditCommentBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id rather than by binding tag, each with its slot in the 11-slot
        // mapBindings array. Slots 0 to 2 belong to the root, back and tvSubmit, which are found
        // through the tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.v1, 4);
        sViewsWithIds.put(R.id.nsv, 5);
        sViewsWithIds.put(R.id.rl, 6);
        sViewsWithIds.put(R.id.et_comment, 7);
        sViewsWithIds.put(R.id.rv_add_pic, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
        sViewsWithIds.put(R.id.rl_bottom, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source id 2, attached to tvSubmit, ends in ProxyClick.submit.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback249;
    /**
     * Source id 1, attached to back, ends in ProxyClick.back.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback248;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEditCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEditCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (pelvero.app.chen.weights.mention.edit.MentionEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Removes the binding tags once the views are found.
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback249 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        mCallback248 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        // Runs the first bind; without it executeBindings never sees bit 0x4 and no listener is
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones mask with 0x4, the only bit executeBindings
                // tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after each setClick until the
            // next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 routes to setClick and 3 to setData; any other id returns false, telling the caller
        // this layout has no such variable. A value of the wrong type fails the cast.
        if (2 == variableId) {
            setClick((pelvero.app.chen.ui.page.editcomment.EditCommentActivity.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setData((pelvero.app.chen.ui.page.editcomment.EditCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable pelvero.app.chen.ui.page.editcomment.EditCommentActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks a new proxy; executeBindings does not test it, so it only keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses id 2, the same id setVariable routes to setClick.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setData(@Nullable pelvero.app.chen.ui.page.editcomment.EditCommentViewModel Data) {
        // Only stores the view model: no dirty bit, notification or rebind follows, and
        // executeBindings never reads it.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a setClick during this pass sets fresh bits
            // that the next pass sees.
            mDirtyFlags = 0;
        }
        pelvero.app.chen.ui.page.editcomment.EditCommentActivity.ProxyClick click = mClick;
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only when 0x4 is set; a later proxy needs no reattach because the callbacks
            // read mClick on each tap.
            this.back.setOnClickListener(mCallback248);
            this.tvSubmit.setOnClickListener(mCallback249);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // Read at tap time; with a null proxy the tap is ignored.
                pelvero.app.chen.ui.page.editcomment.EditCommentActivity.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.submit();
                }
                break;
            }
            case 1: {
                pelvero.app.chen.ui.page.editcomment.EditCommentActivity.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.back();
                }
                break;
            }
        }
    }
}
