/*
 * Concrete binding for pop_comment_share_detail that finds every view once, wires four click
 * targets to a ProxyClick handler, and tracks pending work with a dirty-flag bitmask. The
 * constructor maps the view tree into a 32-slot array, passes the slots to the superclass, creates
 * four numbered click listeners and calls invalidateAll. The first executeBindings run sees flag
 * 0x8 and attaches those listeners to rlSave, rlWechat, rlWechatC and tvDismiss. A tap then
 * reaches _internalCallbackOnClick with the listener's number, and that method reads mClick at tap
 * time, so replacing the handler later needs no rewiring.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelvero.app.chen.R;
import pelvero.app.chen.pop.PopCommentShareDetail;

public class PopCommentShareDetailBindingImpl extends PopCommentShareDetailBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, covering slots 5 to 31. Slots 0 to
        // 4 are absent here; mapBindings finds them through their layout tags, which is why the
        // constructor clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 5);
        sViewsWithIds.put(R.id.cl_share, 6);
        sViewsWithIds.put(R.id.iv_header, 7);
        sViewsWithIds.put(R.id.cl2, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.rl_img, 10);
        sViewsWithIds.put(R.id.gv_nine, 11);
        sViewsWithIds.put(R.id.card_single, 12);
        sViewsWithIds.put(R.id.iv_single, 13);
        sViewsWithIds.put(R.id.iv_head, 14);
        sViewsWithIds.put(R.id.tv_name, 15);
        sViewsWithIds.put(R.id.tv_time, 16);
        sViewsWithIds.put(R.id.ll_god_content, 17);
        sViewsWithIds.put(R.id.tv_god_content, 18);
        sViewsWithIds.put(R.id.card_god_single, 19);
        sViewsWithIds.put(R.id.iv_god_single, 20);
        sViewsWithIds.put(R.id.iv_top, 21);
        sViewsWithIds.put(R.id.iv_content, 22);
        sViewsWithIds.put(R.id.iv_bottom, 23);
        sViewsWithIds.put(R.id.rl_bottom, 24);
        sViewsWithIds.put(R.id.iv_code, 25);
        sViewsWithIds.put(R.id.ll, 26);
        sViewsWithIds.put(R.id.iv, 27);
        sViewsWithIds.put(R.id.iv2, 28);
        sViewsWithIds.put(R.id.iv3, 29);
        sViewsWithIds.put(R.id.rl_link, 30);
        sViewsWithIds.put(R.id.iv4, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback304;
    /**
     * The field suffixes do not match the listener numbers. mCallback304 carries 1, mCallback305
     * carries 2, mCallback306 carries 3 and mCallback307 carries 4, and it is the number that
     * selects the action.
     */
    private final android.view.View.OnClickListener mCallback306;
    private final android.view.View.OnClickListener mCallback305;
    private final android.view.View.OnClickListener mCallback307;

    public PopCommentShareDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the slot count: the root at index 0 plus the thirty-one views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private PopCommentShareDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (pelvero.app.chen.weights.SuperGridView) bindings[11]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (pelvero.app.chen.weights.RoundImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (pelvero.app.chen.weights.RoundImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (pelvero.app.chen.weights.SpannerTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags removes the markers mapBindings used to find slots 0 to 4.
        this.mboundView0.setTag(null);
        this.rlSave.setTag(null);
        this.rlWechat.setTag(null);
        this.rlWechatC.setTag(null);
        this.tvDismiss.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can return it instead
        // of mapping the tree again.
        setRootTag(root);
        // listeners
        mCallback304 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        mCallback306 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        mCallback305 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        mCallback307 = new pelvero.app.chen.generated.callback.OnClickListener(this, 4);
        // Sets the flags to 0x8 and schedules a rebind, so the listeners are attached on the first
        // executeBindings even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x4 bit is dropped. Nothing is lost by
                // this, because executeBindings acts only on 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value held before
            // invalidateAll narrows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter: 3 goes to setData, 5 to setView and 2 to setClick.
        // Any other id returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (3 == variableId) {
            setData((PopCommentShareDetail) variable);
        }
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else if (2 == variableId) {
            setClick((PopCommentShareDetail.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable PopCommentShareDetail Data) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    public void setView(@Nullable View View) {
        this.mView = View;
    }

    @Override
    public void setClick(@Nullable PopCommentShareDetail.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 marks the click variable as changed. notifyPropertyChanged(2) then signals
            // property id 2, the same id that setVariable routes to setClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setter running concurrently
        // either lands in this pass or leaves bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PopCommentShareDetail.ProxyClick click = mClick;

        // Only 0x8, set by invalidateAll, attaches the listeners. A rebind caused by setClick
        // alone (0x4) changes no view, because the listeners fetch mClick when tapped.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rlSave.setOnClickListener(mCallback304);
            this.rlWechat.setOnClickListener(mCallback305);
            this.rlWechatC.setOnClickListener(mCallback306);
            this.tvDismiss.setOnClickListener(mCallback307);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the listener. For example, a tap on rlWechat comes
        // through mCallback305 with 2 and calls shareWl.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                PopCommentShareDetail.ProxyClick click = mClick;



                // mClick is copied to a local before the null check, so the handler that is tested
                // is the same one that is called even if setClick runs in between. With no
                // handler, the tap is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.save();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                PopCommentShareDetail.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.shareWl();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                PopCommentShareDetail.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.shareWc();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                PopCommentShareDetail.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from tvDismiss through mCallback307, which carries 4.
                    click.dis();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x4L: click
        0x8L: null
    flag mapping end*/
}
