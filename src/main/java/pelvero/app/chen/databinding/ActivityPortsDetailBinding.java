/*
 * Declares the typed view fields, bindable variables and factory methods for the
 * activity_ports_detail layout, and leaves the setters for click, data and view to a subclass. The
 * protected constructor takes every view in a fixed order and stores each in a final field, so its
 * parameter order must match the order the subclass passes views in. The static inflate overloads
 * inflate the layout through ViewDataBinding.inflateInternal, and bind wraps a tree already
 * inflated from it. Overloads without a component use DataBindingUtil.getDefaultComponent(), and
 * the getters return the protected fields as they stand, null until a setter runs.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Instances come from inflate or bind, which return the layout's concrete subclass cast to this
 * type.
 */
public abstract class ActivityPortsDetailBinding extends ViewDataBinding {

    @NonNull
    public final pelvero.app.chen.weights.CstAppbarLayout appbar;

    /**
     * back and back2 are separate ImageViews. The fields ending in 2 (back2, ivHead2, ivMore2,
     * rlAdd2, rlHead2, tvAdd2, tvHead2) are distinct views, not aliases.
     */
    @NonNull
    public final android.widget.ImageView back;

    @NonNull
    public final android.widget.ImageView back2;

    /**
     * Seven CardView fields, card through cardSingle, share one type, so the compiler will not
     * catch a swap between them in the constructor's argument list.
     */
    @NonNull
    public final androidx.cardview.widget.CardView card;

    @NonNull
    public final androidx.cardview.widget.CardView cardFile;

    @NonNull
    public final androidx.cardview.widget.CardView cardForward;

    @NonNull
    public final androidx.cardview.widget.CardView cardForwardAudio;

    @NonNull
    public final androidx.cardview.widget.CardView cardForwardC;

    @NonNull
    public final androidx.cardview.widget.CardView cardForwardFile;

    @NonNull
    public final androidx.cardview.widget.CardView cardSingle;

    /**
     * The only CheckBox among these fields.
     */
    @NonNull
    public final android.widget.CheckBox cbForward;

    /**
     * Typed as RelativeLayout despite the cl prefix. Go by the declared type when casting it or
     * setting its layout params.
     */
    @NonNull
    public final android.widget.RelativeLayout clAll;

    /**
     * clCollapse through clNew are ConstraintLayouts, as are llLike and llShare further down.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCollapse;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clComment;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFollow;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMsg;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNew;

    /**
     * The one CoordinatorLayout field. appbar is held separately with the CstAppbarLayout type.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout crl;

    /**
     * The only field holding a binding instead of a view. Its views are reached through that
     * binding's own fields, not through this class.
     */
    @NonNull
    public final pelvero.app.chen.databinding.HeaderPortEmptyBinding empty;

    /**
     * Declared with the app's MentionEditText type, so code using it can call that class's own
     * methods without a cast.
     */
    @NonNull
    public final pelvero.app.chen.weights.mention.edit.MentionEditText etComment;

    @NonNull
    public final android.widget.FrameLayout flHead;

    /**
     * gvNine and ngForward are the two SuperGridView fields.
     */
    @NonNull
    public final pelvero.app.chen.weights.SuperGridView gvNine;

    /**
     * ivAdmin through ivVip are ImageViews, except ivForward and ivSingle, which are
     * RoundImageView fields and so cannot hold a plain ImageView.
     */
    @NonNull
    public final android.widget.ImageView ivAdmin;

    @NonNull
    public final android.widget.ImageView ivBit;

    @NonNull
    public final android.widget.ImageView ivCircle;

    @NonNull
    public final android.widget.ImageView ivDismiss;

    @NonNull
    public final android.widget.ImageView ivFollowClose;

    @NonNull
    public final pelvero.app.chen.weights.RoundImageView ivForward;

    @NonNull
    public final android.widget.ImageView ivHead;

    @NonNull
    public final android.widget.ImageView ivHead2;

    @NonNull
    public final android.widget.ImageView ivLike;

    @NonNull
    public final android.widget.ImageView ivLock;

    @NonNull
    public final android.widget.ImageView ivMore;

    @NonNull
    public final android.widget.ImageView ivMore2;

    @NonNull
    public final android.widget.ImageView ivShare;

    @NonNull
    public final pelvero.app.chen.weights.RoundImageView ivSingle;

    @NonNull
    public final android.widget.ImageView ivVideo;

    @NonNull
    public final android.widget.ImageView ivVip;

    /**
     * ll, llCircle, llExpand, llForward and llList are LinearLayouts. llComment is a
     * RelativeLayout, llLike and llShare are ConstraintLayouts, and llMsg is an ImageView, so the
     * prefix says nothing about the type.
     */
    @NonNull
    public final android.widget.LinearLayout ll;

    @NonNull
    public final android.widget.LinearLayout llCircle;

    @NonNull
    public final android.widget.RelativeLayout llComment;

    @NonNull
    public final android.widget.LinearLayout llExpand;

    @NonNull
    public final android.widget.LinearLayout llForward;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llLike;

    @NonNull
    public final android.widget.LinearLayout llList;

    @NonNull
    public final android.widget.ImageView llMsg;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llShare;

    /**
     * A LottieAnimationView from the Lottie library.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lv;

    @NonNull
    public final pelvero.app.chen.weights.SuperGridView ngForward;

    @NonNull
    public final androidx.core.widget.NestedScrollView nsvContent;

    /**
     * Declared with the app's MusicCustomPlayer type.
     */
    @NonNull
    public final pelvero.app.chen.weights.MusicCustomPlayer player;

    /**
     * There are five RecyclerView fields: rcPic, rlBottom, rlList, rvFileName and rvFollow. Two of
     * them carry the rl prefix used elsewhere for RelativeLayouts.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcPic;

    /**
     * The SmartRefreshLayout field from that refresh library.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

    /**
     * rl through rlTitle are RelativeLayouts, except rlBottom and rlList, which are RecyclerViews.
     */
    @NonNull
    public final android.widget.RelativeLayout rl;

    @NonNull
    public final android.widget.RelativeLayout rlAdd;

    @NonNull
    public final android.widget.RelativeLayout rlAdd2;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlBottom;

    @NonNull
    public final android.widget.RelativeLayout rlContent;

    @NonNull
    public final android.widget.RelativeLayout rlForward;

    @NonNull
    public final android.widget.RelativeLayout rlHead;

    @NonNull
    public final android.widget.RelativeLayout rlHead2;

    @NonNull
    public final android.widget.RelativeLayout rlImage;

    @NonNull
    public final android.widget.RelativeLayout rlImg;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlList;

    @NonNull
    public final android.widget.RelativeLayout rlLoading;

    @NonNull
    public final android.widget.RelativeLayout rlNum;

    @NonNull
    public final android.widget.RelativeLayout rlState;

    @NonNull
    public final android.widget.RelativeLayout rlTitle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFileName;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFollow;

    /**
     * tvAdd through tvVideoUser are all TextViews. Because they share one type, a misordered
     * constructor argument among them compiles and stores the wrong view under a field.
     */
    @NonNull
    public final android.widget.TextView tvAdd;

    @NonNull
    public final android.widget.TextView tvAdd2;

    @NonNull
    public final android.widget.TextView tvCircle;

    @NonNull
    public final android.widget.TextView tvCircleContent;

    @NonNull
    public final android.widget.TextView tvClassWork;

    @NonNull
    public final android.widget.TextView tvCol;

    @NonNull
    public final android.widget.TextView tvColTitle;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvCwName;

    @NonNull
    public final android.widget.TextView tvDetail;

    @NonNull
    public final android.widget.TextView tvForwardAudioName;

    @NonNull
    public final android.widget.TextView tvForwardContent;

    @NonNull
    public final android.widget.TextView tvForwardFileMore;

    @NonNull
    public final android.widget.TextView tvForwardFileName;

    @NonNull
    public final android.widget.TextView tvGoCircle;

    @NonNull
    public final android.widget.TextView tvHead;

    @NonNull
    public final android.widget.TextView tvHead2;

    @NonNull
    public final android.widget.TextView tvLikeNum;

    @NonNull
    public final android.widget.TextView tvMsg;

    @NonNull
    public final android.widget.TextView tvMsgNum;

    @NonNull
    public final android.widget.TextView tvName2;

    @NonNull
    public final android.widget.TextView tvNum;

    @NonNull
    public final android.widget.TextView tvSee;

    @NonNull
    public final android.widget.TextView tvShareNum;

    @NonNull
    public final android.widget.TextView tvState;

    @NonNull
    public final android.widget.TextView tvSubmit;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvTool;

    @NonNull
    public final android.widget.TextView tvTopic;

    @NonNull
    public final android.widget.TextView tvUserName;

    @NonNull
    public final android.widget.TextView tvUserTime;

    @NonNull
    public final android.widget.TextView tvVideoFrom;

    @NonNull
    public final android.widget.TextView tvVideoName;

    @NonNull
    public final android.widget.TextView tvVideoTime;

    @NonNull
    public final android.widget.TextView tvVideoUser;

    /**
     * v, v2, vBg and vList are typed only as View, so anything specific to a subclass needs a
     * cast.
     */
    @NonNull
    public final android.view.View v;

    @NonNull
    public final android.view.View v2;

    @NonNull
    public final android.view.View vBg;

    @NonNull
    public final android.view.View vList;

    /**
     * The WebView field. Nothing in this class loads or configures it.
     */
    @NonNull
    public final android.webkit.WebView webContent;

    /**
     * Protected so the subclass's setClick can assign it. It is null until then.
     */
    @Bindable
    protected pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick mClick;

    /**
     * The PortsDetailViewModel variable, read back unchanged through getData.
     */
    @Bindable
    protected pelvero.app.chen.ui.page.portsdetail.PortsDetailViewModel mData;

    /**
     * A View passed in as a layout variable. No constructor argument sets it, so it is a field of
     * its own, separate from the view fields above.
     */
    @Bindable
    protected View mView;

    /**
     * _localFieldCount goes to ViewDataBinding and sizes its slots for observed objects. After it
     * comes one view argument per field, in field order.
     */
    protected ActivityPortsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , pelvero.app.chen.weights.CstAppbarLayout appbar
        , android.widget.ImageView back
        , android.widget.ImageView back2
        , androidx.cardview.widget.CardView card
        , androidx.cardview.widget.CardView cardFile
        , androidx.cardview.widget.CardView cardForward
        , androidx.cardview.widget.CardView cardForwardAudio
        , androidx.cardview.widget.CardView cardForwardC
        , androidx.cardview.widget.CardView cardForwardFile
        , androidx.cardview.widget.CardView cardSingle
        , android.widget.CheckBox cbForward
        , android.widget.RelativeLayout clAll
        , androidx.constraintlayout.widget.ConstraintLayout clCollapse
        , androidx.constraintlayout.widget.ConstraintLayout clComment
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , androidx.constraintlayout.widget.ConstraintLayout clFollow
        , androidx.constraintlayout.widget.ConstraintLayout clMsg
        , androidx.constraintlayout.widget.ConstraintLayout clNew
        , androidx.coordinatorlayout.widget.CoordinatorLayout crl
        , pelvero.app.chen.databinding.HeaderPortEmptyBinding empty
        , pelvero.app.chen.weights.mention.edit.MentionEditText etComment
        , android.widget.FrameLayout flHead
        , pelvero.app.chen.weights.SuperGridView gvNine
        , android.widget.ImageView ivAdmin
        , android.widget.ImageView ivBit
        , android.widget.ImageView ivCircle
        , android.widget.ImageView ivDismiss
        , android.widget.ImageView ivFollowClose
        , pelvero.app.chen.weights.RoundImageView ivForward
        , android.widget.ImageView ivHead
        , android.widget.ImageView ivHead2
        , android.widget.ImageView ivLike
        , android.widget.ImageView ivLock
        , android.widget.ImageView ivMore
        , android.widget.ImageView ivMore2
        , android.widget.ImageView ivShare
        , pelvero.app.chen.weights.RoundImageView ivSingle
        , android.widget.ImageView ivVideo
        , android.widget.ImageView ivVip
        , android.widget.LinearLayout ll
        , android.widget.LinearLayout llCircle
        , android.widget.RelativeLayout llComment
        , android.widget.LinearLayout llExpand
        , android.widget.LinearLayout llForward
        , androidx.constraintlayout.widget.ConstraintLayout llLike
        , android.widget.LinearLayout llList
        , android.widget.ImageView llMsg
        , androidx.constraintlayout.widget.ConstraintLayout llShare
        , com.airbnb.lottie.LottieAnimationView lv
        , pelvero.app.chen.weights.SuperGridView ngForward
        , androidx.core.widget.NestedScrollView nsvContent
        , pelvero.app.chen.weights.MusicCustomPlayer player
        , androidx.recyclerview.widget.RecyclerView rcPic
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
        , android.widget.RelativeLayout rl
        , android.widget.RelativeLayout rlAdd
        , android.widget.RelativeLayout rlAdd2
        , androidx.recyclerview.widget.RecyclerView rlBottom
        , android.widget.RelativeLayout rlContent
        , android.widget.RelativeLayout rlForward
        , android.widget.RelativeLayout rlHead
        , android.widget.RelativeLayout rlHead2
        , android.widget.RelativeLayout rlImage
        , android.widget.RelativeLayout rlImg
        , androidx.recyclerview.widget.RecyclerView rlList
        , android.widget.RelativeLayout rlLoading
        , android.widget.RelativeLayout rlNum
        , android.widget.RelativeLayout rlState
        , android.widget.RelativeLayout rlTitle
        , androidx.recyclerview.widget.RecyclerView rvFileName
        , androidx.recyclerview.widget.RecyclerView rvFollow
        , android.widget.TextView tvAdd
        , android.widget.TextView tvAdd2
        , android.widget.TextView tvCircle
        , android.widget.TextView tvCircleContent
        , android.widget.TextView tvClassWork
        , android.widget.TextView tvCol
        , android.widget.TextView tvColTitle
        , android.widget.TextView tvContent
        , android.widget.TextView tvCwName
        , android.widget.TextView tvDetail
        , android.widget.TextView tvForwardAudioName
        , android.widget.TextView tvForwardContent
        , android.widget.TextView tvForwardFileMore
        , android.widget.TextView tvForwardFileName
        , android.widget.TextView tvGoCircle
        , android.widget.TextView tvHead
        , android.widget.TextView tvHead2
        , android.widget.TextView tvLikeNum
        , android.widget.TextView tvMsg
        , android.widget.TextView tvMsgNum
        , android.widget.TextView tvName2
        , android.widget.TextView tvNum
        , android.widget.TextView tvSee
        , android.widget.TextView tvShareNum
        , android.widget.TextView tvState
        , android.widget.TextView tvSubmit
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTool
        , android.widget.TextView tvTopic
        , android.widget.TextView tvUserName
        , android.widget.TextView tvUserTime
        , android.widget.TextView tvVideoFrom
        , android.widget.TextView tvVideoName
        , android.widget.TextView tvVideoTime
        , android.widget.TextView tvVideoUser
        , android.view.View v
        , android.view.View v2
        , android.view.View vBg
        , android.view.View vList
        , android.webkit.WebView webContent
    ) {
        // The super call must come first. After it, each argument is stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.back = back;
        this.back2 = back2;
        this.card = card;
        this.cardFile = cardFile;
        this.cardForward = cardForward;
        this.cardForwardAudio = cardForwardAudio;
        this.cardForwardC = cardForwardC;
        this.cardForwardFile = cardForwardFile;
        this.cardSingle = cardSingle;
        this.cbForward = cbForward;
        this.clAll = clAll;
        this.clCollapse = clCollapse;
        this.clComment = clComment;
        this.clContent = clContent;
        this.clFollow = clFollow;
        this.clMsg = clMsg;
        this.clNew = clNew;
        this.crl = crl;
        this.empty = empty;
        this.etComment = etComment;
        this.flHead = flHead;
        this.gvNine = gvNine;
        this.ivAdmin = ivAdmin;
        this.ivBit = ivBit;
        this.ivCircle = ivCircle;
        this.ivDismiss = ivDismiss;
        this.ivFollowClose = ivFollowClose;
        this.ivForward = ivForward;
        this.ivHead = ivHead;
        this.ivHead2 = ivHead2;
        this.ivLike = ivLike;
        this.ivLock = ivLock;
        this.ivMore = ivMore;
        this.ivMore2 = ivMore2;
        this.ivShare = ivShare;
        this.ivSingle = ivSingle;
        this.ivVideo = ivVideo;
        this.ivVip = ivVip;
        this.ll = ll;
        this.llCircle = llCircle;
        this.llComment = llComment;
        this.llExpand = llExpand;
        this.llForward = llForward;
        this.llLike = llLike;
        this.llList = llList;
        this.llMsg = llMsg;
        this.llShare = llShare;
        this.lv = lv;
        this.ngForward = ngForward;
        this.nsvContent = nsvContent;
        this.player = player;
        this.rcPic = rcPic;
        this.refresh = refresh;
        this.rl = rl;
        this.rlAdd = rlAdd;
        this.rlAdd2 = rlAdd2;
        this.rlBottom = rlBottom;
        this.rlContent = rlContent;
        this.rlForward = rlForward;
        this.rlHead = rlHead;
        this.rlHead2 = rlHead2;
        this.rlImage = rlImage;
        this.rlImg = rlImg;
        this.rlList = rlList;
        this.rlLoading = rlLoading;
        this.rlNum = rlNum;
        this.rlState = rlState;
        this.rlTitle = rlTitle;
        this.rvFileName = rvFileName;
        this.rvFollow = rvFollow;
        this.tvAdd = tvAdd;
        this.tvAdd2 = tvAdd2;
        this.tvCircle = tvCircle;
        this.tvCircleContent = tvCircleContent;
        this.tvClassWork = tvClassWork;
        this.tvCol = tvCol;
        this.tvColTitle = tvColTitle;
        this.tvContent = tvContent;
        this.tvCwName = tvCwName;
        this.tvDetail = tvDetail;
        this.tvForwardAudioName = tvForwardAudioName;
        this.tvForwardContent = tvForwardContent;
        this.tvForwardFileMore = tvForwardFileMore;
        this.tvForwardFileName = tvForwardFileName;
        this.tvGoCircle = tvGoCircle;
        this.tvHead = tvHead;
        this.tvHead2 = tvHead2;
        this.tvLikeNum = tvLikeNum;
        this.tvMsg = tvMsg;
        this.tvMsgNum = tvMsgNum;
        this.tvName2 = tvName2;
        this.tvNum = tvNum;
        this.tvSee = tvSee;
        this.tvShareNum = tvShareNum;
        this.tvState = tvState;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
        this.tvTool = tvTool;
        this.tvTopic = tvTopic;
        this.tvUserName = tvUserName;
        this.tvUserTime = tvUserTime;
        this.tvVideoFrom = tvVideoFrom;
        this.tvVideoName = tvVideoName;
        this.tvVideoTime = tvVideoTime;
        this.tvVideoUser = tvVideoUser;
        this.v = v;
        this.v2 = v2;
        this.vBg = vBg;
        this.vList = vList;
        this.webContent = webContent;
    }

    /**
     * Abstract, so the subclass decides what a new handler updates. This class only holds the
     * field that getClick reads.
     */
    public abstract void setClick(@Nullable pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick Click);

    /**
     * Returns mClick as last assigned, which is null before any setClick.
     */
    @Nullable
    public pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick getClick() {
        return mClick;
    }

    /**
     * Abstract like setClick. The subclass decides which bindings a new model refreshes.
     */
    public abstract void setData(@Nullable pelvero.app.chen.ui.page.portsdetail.PortsDetailViewModel Data);

    /**
     * Returns mData as last assigned, which is null before any setData.
     */
    @Nullable
    public pelvero.app.chen.ui.page.portsdetail.PortsDetailViewModel getData() {
        return mData;
    }

    /**
     * The parameter named View shadows the View type inside an implementation's body.
     */
    public abstract void setView(@Nullable View View);

    /**
     * Returns the view variable, not the inflated layout. Use getRoot() for the root of the
     * layout.
     */
    @Nullable
    public View getView() {
        return mView;
    }

    /**
     * With attachToRoot true, the layout is added to root. With false, root only supplies layout
     * params.
     */
    @NonNull
    public static ActivityPortsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit binding component. inflateInternal inflates R.layout.activity_ports_detail
     * and builds the binding for it.
     */
    @NonNull
    @Deprecated
    public static ActivityPortsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPortsDetailBinding>inflateInternal(inflater, pelvero.app.chen.R.layout.activity_ports_detail, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root has no parent layout params until it is added
     * to a container.
     */
    @NonNull
    public static ActivityPortsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the overload above but with an explicit component. It passes a null parent and
     * attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityPortsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPortsDetailBinding>inflateInternal(inflater, pelvero.app.chen.R.layout.activity_ports_detail, null, false, component);
    }
    /**
     * The view must be the root of a tree inflated from activity_ports_detail. The result is cast
     * to this type.
     */
    public static ActivityPortsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands the component and the layout id on to ViewDataBinding.bind, so the binding made
     * matches this layout.
     */
    @Deprecated
    public static ActivityPortsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPortsDetailBinding)bind(component, view, pelvero.app.chen.R.layout.activity_ports_detail);
    }
}
