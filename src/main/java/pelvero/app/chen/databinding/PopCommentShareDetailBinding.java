/*
 * Declares the data-binding surface of the pop_comment_share_detail layout: thirty-one public view
 * fields plus three bindable variables, which are a PopCommentShareDetail, a View and a ProxyClick
 * handler. Getters return the protected fields directly, while the setters are abstract so the
 * concrete subclass decides whether an assignment schedules a rebind. Static inflate and bind
 * methods let callers get an instance without naming that subclass. They delegate to
 * ViewDataBinding with this layout's resource id.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.pop.PopCommentShareDetail;

public abstract class PopCommentShareDetailBinding extends ViewDataBinding {
    /**
     * Written only through the abstract setData, so the subclass controls what a change triggers;
     * getData returns whatever was last stored, or null before any set.
     */
    @Bindable
    protected PopCommentShareDetail mData;
    @Bindable
    protected View mView;
    /**
     * Handler whose methods the click listeners invoke. It may be null, and in the concrete
     * binding a tap then does nothing.
     */
    @Bindable
    protected PopCommentShareDetail.ProxyClick mClick;
    @NonNull
    public final androidx.cardview.widget.CardView cardGodSingle;
    @NonNull
    public final androidx.cardview.widget.CardView cardSingle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clShare;
    @NonNull
    public final pelvero.app.chen.weights.SuperGridView gvNine;
    @NonNull
    public final android.widget.ImageView iv;
    @NonNull
    public final android.widget.ImageView iv2;
    @NonNull
    public final android.widget.ImageView iv3;
    @NonNull
    public final android.widget.ImageView iv4;
    @NonNull
    public final android.widget.ImageView ivBottom;
    @NonNull
    public final android.widget.ImageView ivCode;
    @NonNull
    public final android.widget.ImageView ivContent;
    @NonNull
    public final pelvero.app.chen.weights.RoundImageView ivGodSingle;
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    public final android.widget.ImageView ivHeader;
    @NonNull
    public final pelvero.app.chen.weights.RoundImageView ivSingle;
    @NonNull
    public final android.widget.ImageView ivTop;
    @NonNull
    public final android.widget.LinearLayout ll;
    @NonNull
    public final android.widget.LinearLayout llGodContent;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsv;
    @NonNull
    public final android.widget.RelativeLayout rlBottom;
    @NonNull
    public final android.widget.RelativeLayout rlImg;
    @NonNull
    public final android.widget.RelativeLayout rlLink;
    @NonNull
    public final android.widget.RelativeLayout rlSave;
    @NonNull
    public final android.widget.RelativeLayout rlWechat;
    @NonNull
    public final android.widget.RelativeLayout rlWechatC;
    @NonNull
    public final android.widget.TextView tvDismiss;
    @NonNull
    public final android.widget.TextView tvGodContent;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final pelvero.app.chen.weights.SpannerTextView tvTitle;
    /**
     * Hands the component, root and _localFieldCount to ViewDataBinding and stores each view
     * argument unchanged. Callers must pass the views in exactly this parameter order, because
     * every argument shares a type with others and a swap would still compile.
     */
    protected PopCommentShareDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardGodSingle, androidx.cardview.widget.CardView cardSingle
        , androidx.constraintlayout.widget.ConstraintLayout cl2, androidx.constraintlayout.widget.ConstraintLayout clShare
        , pelvero.app.chen.weights.SuperGridView gvNine, android.widget.ImageView iv
        , android.widget.ImageView iv2, android.widget.ImageView iv3, android.widget.ImageView iv4
        , android.widget.ImageView ivBottom, android.widget.ImageView ivCode, android.widget.ImageView ivContent
        , pelvero.app.chen.weights.RoundImageView ivGodSingle, android.widget.ImageView ivHead
        , android.widget.ImageView ivHeader, pelvero.app.chen.weights.RoundImageView ivSingle
        , android.widget.ImageView ivTop, android.widget.LinearLayout ll
        , android.widget.LinearLayout llGodContent, androidx.core.widget.NestedScrollView nsv
        , android.widget.RelativeLayout rlBottom, android.widget.RelativeLayout rlImg
        , android.widget.RelativeLayout rlLink, android.widget.RelativeLayout rlSave
        , android.widget.RelativeLayout rlWechat, android.widget.RelativeLayout rlWechatC
        , android.widget.TextView tvDismiss, android.widget.TextView tvGodContent
        , android.widget.TextView tvName, android.widget.TextView tvTime
        , pelvero.app.chen.weights.SpannerTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardGodSingle = cardGodSingle;
        this.cardSingle = cardSingle;
        this.cl2 = cl2;
        this.clShare = clShare;
        this.gvNine = gvNine;
        this.iv = iv;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.ivBottom = ivBottom;
        this.ivCode = ivCode;
        this.ivContent = ivContent;
        this.ivGodSingle = ivGodSingle;
        this.ivHead = ivHead;
        this.ivHeader = ivHeader;
        this.ivSingle = ivSingle;
        this.ivTop = ivTop;
        this.ll = ll;
        this.llGodContent = llGodContent;
        this.nsv = nsv;
        this.rlBottom = rlBottom;
        this.rlImg = rlImg;
        this.rlLink = rlLink;
        this.rlSave = rlSave;
        this.rlWechat = rlWechat;
        this.rlWechatC = rlWechatC;
        this.tvDismiss = tvDismiss;
        this.tvGodContent = tvGodContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    public abstract void setData(@Nullable PopCommentShareDetail data);
    @Nullable
    public PopCommentShareDetail getData() {
        return mData;
    }
    public abstract void setView(@Nullable View view);
    @Nullable
    public View getView() {
        return mView;
    }
    public abstract void setClick(@Nullable PopCommentShareDetail.ProxyClick click);
    @Nullable
    public PopCommentShareDetail.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static PopCommentShareDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so callers need not use the deprecated
        // overload that takes one explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopCommentShareDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding object for the new tree.
        return ViewDataBinding.<PopCommentShareDetailBinding>inflateInternal(inflater, pelvero.app.chen.R.layout.pop_comment_share_detail, root, attachToRoot, component);
    }
    @NonNull
    public static PopCommentShareDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is involved, so the view is created standalone and the caller must add
        // getRoot() to a hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopCommentShareDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopCommentShareDetailBinding>inflateInternal(inflater, pelvero.app.chen.R.layout.pop_comment_share_detail, null, false, component);
    }
    public static PopCommentShareDetailBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated, using the default component; the view is expected
        // to come from pop_comment_share_detail, since that layout id is passed along.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopCommentShareDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view. The cast is
        // needed because that library method returns the common base type.
        return (PopCommentShareDetailBinding)bind(component, view, pelvero.app.chen.R.layout.pop_comment_share_detail);
    }
}
