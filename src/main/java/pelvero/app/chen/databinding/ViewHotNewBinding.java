/*
 * Binds the view_hot_new layout to typed references. inflate builds the view tree from
 * R.layout.view_hot_new, bind walks that tree once to find each required child by its R.id, and
 * the private constructor stores the results in public final fields. Control runs inflate, then
 * bind, then the constructor, or goes straight to bind when the caller already holds an inflated
 * root. The binding shares no state beyond the view tree itself: it only holds references, so
 * setting text, adapters or listeners through its fields changes the live views under getRoot. A
 * missing id stops binding with a NullPointerException that names the first absent id in lookup
 * order.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.FontTextView;
import pelvero.app.chen.weights.RiseNumberTextView;

/**
 * Instances exist only when every required child was found, because the constructor is private and
 * bind is its sole caller. No field is null after construction. The binding never queries the tree
 * again, so views that are removed or replaced later are not reflected in these fields.
 */
public final class ViewHotNewBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the object passed to bind, cast to
     * ConstraintLayout, so the layout's top-level element must be a ConstraintLayout or bind fails
     * with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Carousel view from the com.youth.banner library. Its CircleIndicator is bound separately as
     * indicator, and this class does not connect the two; any pairing is done by the code that
     * uses the binding.
     */
    @NonNull
    public final Banner banner;

    /**
     * The CardView fields from cardBanner to cardWallet are each looked up on their own. Hiding a
     * card through visibility does not affect whether bind succeeds; only the absence of its id
     * from the tree does.
     */
    @NonNull
    public final CardView cardBanner;

    @NonNull
    public final CardView cardFund;

    @NonNull
    public final CardView cardHyktcl;

    @NonNull
    public final CardView cardIndex;

    @NonNull
    public final CardView cardNews;

    @NonNull
    public final CardView cardNotes;

    @NonNull
    public final CardView cardWallet;

    @NonNull
    public final ConstraintLayout cl;

    /**
     * clFund, clFundF and clFundT are separate ConstraintLayout references, each bound by its own
     * id. The binding does not record how they nest, so any parent-child relation between them
     * comes only from the layout XML.
     */
    @NonNull
    public final ConstraintLayout clFund;

    @NonNull
    public final ConstraintLayout clFundF;

    @NonNull
    public final ConstraintLayout clFundT;

    @NonNull
    public final ConstraintLayout clHyktcl;

    @NonNull
    public final ConstraintLayout clIndex;

    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public final ImageView ivFestival;

    @NonNull
    public final ImageView ivFundBottom;

    @NonNull
    public final ImageView ivHyktclMore;

    @NonNull
    public final ImageView ivMainTry;

    @NonNull
    public final ImageView ivMoneySee;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivNews;

    @NonNull
    public final ImageView ivNotesClose;

    /**
     * Container of the left group. The right group below has the same seven suffixes (CeDesc,
     * CeValue, HcDesc, HcValue, Icon, Img, Title) with matching view types, so code that fills one
     * side can fill the other by swapping the set of fields.
     */
    @NonNull
    public final ConstraintLayout leftHyktcl;

    @NonNull
    public final TextView leftHyktclCeDesc;

    /**
     * FontTextView comes from the app's weights package. It is the type of all four Ce and Hc
     * value fields on both sides, while the matching Desc labels are plain TextView, so any
     * behaviour specific to FontTextView applies only to the values.
     */
    @NonNull
    public final FontTextView leftHyktclCeValue;

    @NonNull
    public final TextView leftHyktclHcDesc;

    @NonNull
    public final FontTextView leftHyktclHcValue;

    @NonNull
    public final ImageView leftHyktclIcon;

    @NonNull
    public final ImageView leftHyktclImg;

    @NonNull
    public final TextView leftHyktclTitle;

    @NonNull
    public final ConstraintLayout rightHyktcl;

    @NonNull
    public final TextView rightHyktclCeDesc;

    @NonNull
    public final FontTextView rightHyktclCeValue;

    @NonNull
    public final TextView rightHyktclHcDesc;

    @NonNull
    public final FontTextView rightHyktclHcValue;

    @NonNull
    public final ImageView rightHyktclIcon;

    @NonNull
    public final ImageView rightHyktclImg;

    @NonNull
    public final TextView rightHyktclTitle;

    @NonNull
    public final RelativeLayout rlBook;

    /**
     * Typed as LinearLayout despite the rl prefix its RelativeLayout neighbours share, so code
     * using it gets LinearLayout parameters and API, not RelativeLayout ones.
     */
    @NonNull
    public final LinearLayout rlFundBottom;

    @NonNull
    public final RelativeLayout rlFundL;

    @NonNull
    public final RelativeLayout rlFundR;

    /**
     * This class attaches no adapter or layout manager to the five RecyclerView fields. Anything
     * beyond what the layout XML declares must be set by the caller before these lists can show
     * items.
     */
    @NonNull
    public final RecyclerView rvFundL;

    @NonNull
    public final RecyclerView rvFundR;

    @NonNull
    public final RecyclerView rvFundRate;

    @NonNull
    public final RecyclerView rvFundView;

    @NonNull
    public final RecyclerView rvIndex;

    @NonNull
    public final TextView t;

    @NonNull
    public final TextView t2;

    /**
     * RiseNumberTextView also comes from the app's weights package. Four fields use this type
     * (tvAddMoney, tvFundRate, tvMoney, tvZbf), so any behaviour specific to that class is
     * reachable only through these four references.
     */
    @NonNull
    public final RiseNumberTextView tvAddMoney;

    @NonNull
    public final TextView tvFundBottom;

    @NonNull
    public final TextView tvFundName;

    @NonNull
    public final TextView tvFundNameB;

    @NonNull
    public final RiseNumberTextView tvFundRate;

    /**
     * Plain TextView, unlike tvFundRate above, which is a RiseNumberTextView. The two are updated
     * through different APIs even though their ids are related.
     */
    @NonNull
    public final TextView tvFundRateInt;

    @NonNull
    public final TextView tvHyktcl;

    @NonNull
    public final TextView tvHyktclTime;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvIndexDesc;

    @NonNull
    public final TextView tvIndexTime;

    @NonNull
    public final TextView tvMainLogin;

    @NonNull
    public final RiseNumberTextView tvMoney;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvNews;

    @NonNull
    public final TextView tvNewsContent;

    @NonNull
    public final TextView tvNewsTime;

    @NonNull
    public final TextView tvNotes;

    @NonNull
    public final TextView tvRmtl;

    @NonNull
    public final TextView tvXj;

    @NonNull
    public final RiseNumberTextView tvZbf;

    /**
     * Declared as plain View, so only the View API is available here, whatever subclass the layout
     * places at v_xj. Reaching more needs a cast by the caller.
     */
    @NonNull
    public final View vXj;

    private ViewHotNewBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
            @NonNull CardView cardBanner, @NonNull CardView cardFund, @NonNull CardView cardHyktcl,
            @NonNull CardView cardIndex, @NonNull CardView cardNews, @NonNull CardView cardNotes,
            @NonNull CardView cardWallet, @NonNull ConstraintLayout cl,
            @NonNull ConstraintLayout clFund, @NonNull ConstraintLayout clFundF,
            @NonNull ConstraintLayout clFundT, @NonNull ConstraintLayout clHyktcl,
            @NonNull ConstraintLayout clIndex, @NonNull CircleIndicator indicator,
            @NonNull ImageView ivFestival, @NonNull ImageView ivFundBottom,
            @NonNull ImageView ivHyktclMore, @NonNull ImageView ivMainTry,
            @NonNull ImageView ivMoneySee, @NonNull ImageView ivMore, @NonNull ImageView ivNews,
            @NonNull ImageView ivNotesClose, @NonNull ConstraintLayout leftHyktcl,
            @NonNull TextView leftHyktclCeDesc, @NonNull FontTextView leftHyktclCeValue,
            @NonNull TextView leftHyktclHcDesc, @NonNull FontTextView leftHyktclHcValue,
            @NonNull ImageView leftHyktclIcon, @NonNull ImageView leftHyktclImg,
            @NonNull TextView leftHyktclTitle, @NonNull ConstraintLayout rightHyktcl,
            @NonNull TextView rightHyktclCeDesc, @NonNull FontTextView rightHyktclCeValue,
            @NonNull TextView rightHyktclHcDesc, @NonNull FontTextView rightHyktclHcValue,
            @NonNull ImageView rightHyktclIcon, @NonNull ImageView rightHyktclImg,
            @NonNull TextView rightHyktclTitle, @NonNull RelativeLayout rlBook,
            @NonNull LinearLayout rlFundBottom, @NonNull RelativeLayout rlFundL,
            @NonNull RelativeLayout rlFundR, @NonNull RecyclerView rvFundL,
            @NonNull RecyclerView rvFundR, @NonNull RecyclerView rvFundRate,
            @NonNull RecyclerView rvFundView, @NonNull RecyclerView rvIndex, @NonNull TextView t,
            @NonNull TextView t2, @NonNull RiseNumberTextView tvAddMoney,
            @NonNull TextView tvFundBottom, @NonNull TextView tvFundName,
            @NonNull TextView tvFundNameB, @NonNull RiseNumberTextView tvFundRate,
            @NonNull TextView tvFundRateInt, @NonNull TextView tvHyktcl,
            @NonNull TextView tvHyktclTime, @NonNull TextView tvIndex,
            @NonNull TextView tvIndexDesc, @NonNull TextView tvIndexTime,
            @NonNull TextView tvMainLogin, @NonNull RiseNumberTextView tvMoney,
            @NonNull TextView tvMsg, @NonNull TextView tvNews, @NonNull TextView tvNewsContent,
            @NonNull TextView tvNewsTime, @NonNull TextView tvNotes, @NonNull TextView tvRmtl,
            @NonNull TextView tvXj, @NonNull RiseNumberTextView tvZbf, @NonNull View vXj) {
        // Plain reference assignment. The fields point at the live views inside rootView, so
        // nothing is copied, and changes made through a field show up in the displayed layout.
        this.rootView = rootView;
        this.banner = banner;
        this.cardBanner = cardBanner;
        this.cardFund = cardFund;
        this.cardHyktcl = cardHyktcl;
        this.cardIndex = cardIndex;
        this.cardNews = cardNews;
        this.cardNotes = cardNotes;
        this.cardWallet = cardWallet;
        this.cl = cl;
        this.clFund = clFund;
        this.clFundF = clFundF;
        this.clFundT = clFundT;
        this.clHyktcl = clHyktcl;
        this.clIndex = clIndex;
        this.indicator = indicator;
        this.ivFestival = ivFestival;
        this.ivFundBottom = ivFundBottom;
        this.ivHyktclMore = ivHyktclMore;
        this.ivMainTry = ivMainTry;
        this.ivMoneySee = ivMoneySee;
        this.ivMore = ivMore;
        this.ivNews = ivNews;
        this.ivNotesClose = ivNotesClose;
        this.leftHyktcl = leftHyktcl;
        this.leftHyktclCeDesc = leftHyktclCeDesc;
        this.leftHyktclCeValue = leftHyktclCeValue;
        this.leftHyktclHcDesc = leftHyktclHcDesc;
        this.leftHyktclHcValue = leftHyktclHcValue;
        this.leftHyktclIcon = leftHyktclIcon;
        this.leftHyktclImg = leftHyktclImg;
        this.leftHyktclTitle = leftHyktclTitle;
        this.rightHyktcl = rightHyktcl;
        this.rightHyktclCeDesc = rightHyktclCeDesc;
        this.rightHyktclCeValue = rightHyktclCeValue;
        this.rightHyktclHcDesc = rightHyktclHcDesc;
        this.rightHyktclHcValue = rightHyktclHcValue;
        this.rightHyktclIcon = rightHyktclIcon;
        this.rightHyktclImg = rightHyktclImg;
        this.rightHyktclTitle = rightHyktclTitle;
        this.rlBook = rlBook;
        this.rlFundBottom = rlFundBottom;
        this.rlFundL = rlFundL;
        this.rlFundR = rlFundR;
        this.rvFundL = rvFundL;
        this.rvFundR = rvFundR;
        this.rvFundRate = rvFundRate;
        this.rvFundView = rvFundView;
        this.rvIndex = rvIndex;
        this.t = t;
        this.t2 = t2;
        this.tvAddMoney = tvAddMoney;
        this.tvFundBottom = tvFundBottom;
        this.tvFundName = tvFundName;
        this.tvFundNameB = tvFundNameB;
        this.tvFundRate = tvFundRate;
        this.tvFundRateInt = tvFundRateInt;
        this.tvHyktcl = tvHyktcl;
        this.tvHyktclTime = tvHyktclTime;
        this.tvIndex = tvIndex;
        this.tvIndexDesc = tvIndexDesc;
        this.tvIndexTime = tvIndexTime;
        this.tvMainLogin = tvMainLogin;
        this.tvMoney = tvMoney;
        this.tvMsg = tvMsg;
        this.tvNews = tvNews;
        this.tvNewsContent = tvNewsContent;
        this.tvNewsTime = tvNewsTime;
        this.tvNotes = tvNotes;
        this.tvRmtl = tvRmtl;
        this.tvXj = tvXj;
        this.tvZbf = tvZbf;
        this.vXj = vXj;
    }

    /**
     * Meets the ViewBinding contract with the narrower ConstraintLayout return type, so callers
     * can use ConstraintLayout methods without casting. This is the view to place on screen, for
     * example through setContentView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent. Passing null means the root's layout_ attributes have no parent to
     * resolve against, so the returned root gets no LayoutParams from them until it is added to a
     * container.
     */
    @NonNull
    public static ViewHotNewBinding inflate(@NonNull LayoutInflater inflater) {
        // attachToParent is false here, so the null parent is never dereferenced by the addView
        // branch below.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because addView is
     * called on it directly and a null parent throws a NullPointerException. With attachToParent
     * false, parent may be null and only affects LayoutParams.
     */
    @NonNull
    public static ViewHotNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot fixed at false even when the caller wants attachment.
        // LayoutInflater then still uses parent to build LayoutParams for the root, and it returns
        // the inflated root itself rather than parent. bind needs that root to search its children
        // and to cast it to ConstraintLayout.
        View root = inflater.inflate(R.layout.view_hot_new, parent, false);
        if (attachToParent) {
            // Adding after inflation gives the same result as inflating with attachToRoot true:
            // root becomes the last child of parent and keeps the LayoutParams built during
            // inflation.
            parent.addView(root);
        }
        // Binding happens after any attach, so bind sees the same subtree either way. Its lookups
        // search below root only, never siblings inside parent.
        return bind(root);
    }

    /**
     * Accepts a root already inflated from view_hot_new, such as one produced by inflate above or
     * by a framework inflater. Every lookup must succeed before a binding exists. A view of the
     * wrong type at an id fails with ClassCastException when the generic result is assigned, not
     * through the missing-id path.
     */
    @NonNull
    public static ViewHotNewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its value survives the break. Each step writes the
        // id it is about to look up, which leaves the failing id here for the error message.
        int id;
        // Labeled block that serves as the single exit for every failure: any break skips the
        // remaining lookups and the constructor and lands on the error path after the block.
        // Labels live in their own namespace in Java, so the String local with the same name below
        // does not clash with this label.
        missingId: {
            id = R.id.banner;
            // findChildViewById returns null when no descendant has the id. Its generic return
            // type is inferred from the local's declared type, so the type written here is what
            // the layout must provide at R.id.banner.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.card_banner;
            CardView cardBanner = ViewBindings.findChildViewById(rootView, id);
            if (cardBanner == null) {
                break missingId;
            }

            id = R.id.card_fund;
            CardView cardFund = ViewBindings.findChildViewById(rootView, id);
            if (cardFund == null) {
                break missingId;
            }

            id = R.id.card_hyktcl;
            CardView cardHyktcl = ViewBindings.findChildViewById(rootView, id);
            if (cardHyktcl == null) {
                break missingId;
            }

            id = R.id.card_index;
            CardView cardIndex = ViewBindings.findChildViewById(rootView, id);
            if (cardIndex == null) {
                break missingId;
            }

            // Trace for an absent card_news: the lookups for banner through card_index succeed, id
            // becomes R.id.card_news, this lookup yields null, the check breaks out, and the
            // exception names the entry in the form package:id/card_news.
            id = R.id.card_news;
            CardView cardNews = ViewBindings.findChildViewById(rootView, id);
            if (cardNews == null) {
                break missingId;
            }

            id = R.id.card_notes;
            CardView cardNotes = ViewBindings.findChildViewById(rootView, id);
            if (cardNotes == null) {
                break missingId;
            }

            id = R.id.card_wallet;
            CardView cardWallet = ViewBindings.findChildViewById(rootView, id);
            if (cardWallet == null) {
                break missingId;
            }

            id = R.id.cl;
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.cl_fund;
            ConstraintLayout clFund = ViewBindings.findChildViewById(rootView, id);
            if (clFund == null) {
                break missingId;
            }

            id = R.id.cl_fund_f;
            ConstraintLayout clFundF = ViewBindings.findChildViewById(rootView, id);
            if (clFundF == null) {
                break missingId;
            }

            id = R.id.cl_fund_t;
            ConstraintLayout clFundT = ViewBindings.findChildViewById(rootView, id);
            if (clFundT == null) {
                break missingId;
            }

            id = R.id.cl_hyktcl;
            ConstraintLayout clHyktcl = ViewBindings.findChildViewById(rootView, id);
            if (clHyktcl == null) {
                break missingId;
            }

            id = R.id.cl_index;
            ConstraintLayout clIndex = ViewBindings.findChildViewById(rootView, id);
            if (clIndex == null) {
                break missingId;
            }

            // Typed CircleIndicator from the same banner library. A different indicator class at
            // this id would throw ClassCastException on assignment instead of taking the break.
            id = R.id.indicator;
            CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.iv_festival;
            ImageView ivFestival = ViewBindings.findChildViewById(rootView, id);
            if (ivFestival == null) {
                break missingId;
            }

            id = R.id.iv_fund_bottom;
            ImageView ivFundBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivFundBottom == null) {
                break missingId;
            }

            id = R.id.iv_hyktcl_more;
            ImageView ivHyktclMore = ViewBindings.findChildViewById(rootView, id);
            if (ivHyktclMore == null) {
                break missingId;
            }

            id = R.id.iv_main_try;
            ImageView ivMainTry = ViewBindings.findChildViewById(rootView, id);
            if (ivMainTry == null) {
                break missingId;
            }

            id = R.id.iv_money_see;
            ImageView ivMoneySee = ViewBindings.findChildViewById(rootView, id);
            if (ivMoneySee == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_news;
            ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
            if (ivNews == null) {
                break missingId;
            }

            id = R.id.iv_notes_close;
            ImageView ivNotesClose = ViewBindings.findChildViewById(rootView, id);
            if (ivNotesClose == null) {
                break missingId;
            }

            id = R.id.left_hyktcl;
            ConstraintLayout leftHyktcl = ViewBindings.findChildViewById(rootView, id);
            if (leftHyktcl == null) {
                break missingId;
            }

            // Each view of the left and right groups is checked on its own. A layout missing only
            // one of them, for example right_hyktcl_img, still fails the whole bind rather than
            // leaving that side partly bound.
            id = R.id.left_hyktcl_ce_desc;
            TextView leftHyktclCeDesc = ViewBindings.findChildViewById(rootView, id);
            if (leftHyktclCeDesc == null) {
                break missingId;
            }

            id = R.id.left_hyktcl_ce_value;
            FontTextView leftHyktclCeValue = ViewBindings.findChildViewById(rootView, id);
            if (leftHyktclCeValue == null) {
                break missingId;
            }

            id = R.id.left_hyktcl_hc_desc;
            TextView leftHyktclHcDesc = ViewBindings.findChildViewById(rootView, id);
            if (leftHyktclHcDesc == null) {
                break missingId;
            }

            id = R.id.left_hyktcl_hc_value;
            FontTextView leftHyktclHcValue = ViewBindings.findChildViewById(rootView, id);
            if (leftHyktclHcValue == null) {
                break missingId;
            }

            id = R.id.left_hyktcl_icon;
            ImageView leftHyktclIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftHyktclIcon == null) {
                break missingId;
            }

            id = R.id.left_hyktcl_img;
            ImageView leftHyktclImg = ViewBindings.findChildViewById(rootView, id);
            if (leftHyktclImg == null) {
                break missingId;
            }

            id = R.id.left_hyktcl_title;
            TextView leftHyktclTitle = ViewBindings.findChildViewById(rootView, id);
            if (leftHyktclTitle == null) {
                break missingId;
            }

            id = R.id.right_hyktcl;
            ConstraintLayout rightHyktcl = ViewBindings.findChildViewById(rootView, id);
            if (rightHyktcl == null) {
                break missingId;
            }

            id = R.id.right_hyktcl_ce_desc;
            TextView rightHyktclCeDesc = ViewBindings.findChildViewById(rootView, id);
            if (rightHyktclCeDesc == null) {
                break missingId;
            }

            id = R.id.right_hyktcl_ce_value;
            FontTextView rightHyktclCeValue = ViewBindings.findChildViewById(rootView, id);
            if (rightHyktclCeValue == null) {
                break missingId;
            }

            id = R.id.right_hyktcl_hc_desc;
            TextView rightHyktclHcDesc = ViewBindings.findChildViewById(rootView, id);
            if (rightHyktclHcDesc == null) {
                break missingId;
            }

            id = R.id.right_hyktcl_hc_value;
            FontTextView rightHyktclHcValue = ViewBindings.findChildViewById(rootView, id);
            if (rightHyktclHcValue == null) {
                break missingId;
            }

            id = R.id.right_hyktcl_icon;
            ImageView rightHyktclIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightHyktclIcon == null) {
                break missingId;
            }

            id = R.id.right_hyktcl_img;
            ImageView rightHyktclImg = ViewBindings.findChildViewById(rootView, id);
            if (rightHyktclImg == null) {
                break missingId;
            }

            id = R.id.right_hyktcl_title;
            TextView rightHyktclTitle = ViewBindings.findChildViewById(rootView, id);
            if (rightHyktclTitle == null) {
                break missingId;
            }

            id = R.id.rl_book;
            RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
            if (rlBook == null) {
                break missingId;
            }

            // Looked up as LinearLayout. If the layout defines rl_fund_bottom as any other
            // ViewGroup, the assignment throws ClassCastException rather than breaking, so the
            // message built after the block is not produced.
            id = R.id.rl_fund_bottom;
            LinearLayout rlFundBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlFundBottom == null) {
                break missingId;
            }

            id = R.id.rl_fund_l;
            RelativeLayout rlFundL = ViewBindings.findChildViewById(rootView, id);
            if (rlFundL == null) {
                break missingId;
            }

            id = R.id.rl_fund_r;
            RelativeLayout rlFundR = ViewBindings.findChildViewById(rootView, id);
            if (rlFundR == null) {
                break missingId;
            }

            id = R.id.rv_fund_l;
            RecyclerView rvFundL = ViewBindings.findChildViewById(rootView, id);
            if (rvFundL == null) {
                break missingId;
            }

            id = R.id.rv_fund_r;
            RecyclerView rvFundR = ViewBindings.findChildViewById(rootView, id);
            if (rvFundR == null) {
                break missingId;
            }

            id = R.id.rv_fund_rate;
            RecyclerView rvFundRate = ViewBindings.findChildViewById(rootView, id);
            if (rvFundRate == null) {
                break missingId;
            }

            id = R.id.rv_fund_view;
            RecyclerView rvFundView = ViewBindings.findChildViewById(rootView, id);
            if (rvFundView == null) {
                break missingId;
            }

            id = R.id.rv_index;
            RecyclerView rvIndex = ViewBindings.findChildViewById(rootView, id);
            if (rvIndex == null) {
                break missingId;
            }

            id = R.id.t;
            TextView t = ViewBindings.findChildViewById(rootView, id);
            if (t == null) {
                break missingId;
            }

            id = R.id.t2;
            TextView t2 = ViewBindings.findChildViewById(rootView, id);
            if (t2 == null) {
                break missingId;
            }

            // First of the RiseNumberTextView lookups. A plain TextView at tv_add_money would fail
            // the assignment unless it is an instance of that class.
            id = R.id.tv_add_money;
            RiseNumberTextView tvAddMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvAddMoney == null) {
                break missingId;
            }

            id = R.id.tv_fund_bottom;
            TextView tvFundBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvFundBottom == null) {
                break missingId;
            }

            id = R.id.tv_fund_name;
            TextView tvFundName = ViewBindings.findChildViewById(rootView, id);
            if (tvFundName == null) {
                break missingId;
            }

            id = R.id.tv_fund_name_b;
            TextView tvFundNameB = ViewBindings.findChildViewById(rootView, id);
            if (tvFundNameB == null) {
                break missingId;
            }

            id = R.id.tv_fund_rate;
            RiseNumberTextView tvFundRate = ViewBindings.findChildViewById(rootView, id);
            if (tvFundRate == null) {
                break missingId;
            }

            id = R.id.tv_fund_rate_int;
            TextView tvFundRateInt = ViewBindings.findChildViewById(rootView, id);
            if (tvFundRateInt == null) {
                break missingId;
            }

            id = R.id.tv_hyktcl;
            TextView tvHyktcl = ViewBindings.findChildViewById(rootView, id);
            if (tvHyktcl == null) {
                break missingId;
            }

            id = R.id.tv_hyktcl_time;
            TextView tvHyktclTime = ViewBindings.findChildViewById(rootView, id);
            if (tvHyktclTime == null) {
                break missingId;
            }

            id = R.id.tv_index;
            TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            id = R.id.tv_index_desc;
            TextView tvIndexDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvIndexDesc == null) {
                break missingId;
            }

            id = R.id.tv_index_time;
            TextView tvIndexTime = ViewBindings.findChildViewById(rootView, id);
            if (tvIndexTime == null) {
                break missingId;
            }

            id = R.id.tv_main_login;
            TextView tvMainLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvMainLogin == null) {
                break missingId;
            }

            id = R.id.tv_money;
            RiseNumberTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_news;
            TextView tvNews = ViewBindings.findChildViewById(rootView, id);
            if (tvNews == null) {
                break missingId;
            }

            id = R.id.tv_news_content;
            TextView tvNewsContent = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsContent == null) {
                break missingId;
            }

            id = R.id.tv_news_time;
            TextView tvNewsTime = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsTime == null) {
                break missingId;
            }

            id = R.id.tv_notes;
            TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
            if (tvNotes == null) {
                break missingId;
            }

            id = R.id.tv_rmtl;
            TextView tvRmtl = ViewBindings.findChildViewById(rootView, id);
            if (tvRmtl == null) {
                break missingId;
            }

            id = R.id.tv_xj;
            TextView tvXj = ViewBindings.findChildViewById(rootView, id);
            if (tvXj == null) {
                break missingId;
            }

            id = R.id.tv_zbf;
            RiseNumberTextView tvZbf = ViewBindings.findChildViewById(rootView, id);
            if (tvZbf == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below proves all ids were found, and that is the
            // only path that constructs a binding.
            id = R.id.v_xj;
            View vXj = ViewBindings.findChildViewById(rootView, id);
            if (vXj == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout. Any other root
            // throws ClassCastException here, after all child lookups have already succeeded.
            return new ViewHotNewBinding((ConstraintLayout) rootView, banner, cardBanner, cardFund,
                    cardHyktcl, cardIndex, cardNews, cardNotes, cardWallet, cl, clFund, clFundF,
                    clFundT, clHyktcl, clIndex, indicator, ivFestival, ivFundBottom, ivHyktclMore,
                    ivMainTry, ivMoneySee, ivMore, ivNews, ivNotesClose, leftHyktcl,
                    leftHyktclCeDesc, leftHyktclCeValue, leftHyktclHcDesc, leftHyktclHcValue,
                    leftHyktclIcon, leftHyktclImg, leftHyktclTitle, rightHyktcl, rightHyktclCeDesc,
                    rightHyktclCeValue, rightHyktclHcDesc, rightHyktclHcValue, rightHyktclIcon,
                    rightHyktclImg, rightHyktclTitle, rlBook, rlFundBottom, rlFundL, rlFundR,
                    rvFundL, rvFundR, rvFundRate, rvFundView, rvIndex, t, t2, tvAddMoney,
                    tvFundBottom, tvFundName, tvFundNameB, tvFundRate, tvFundRateInt, tvHyktcl,
                    tvHyktclTime, tvIndex, tvIndexDesc, tvIndexTime, tvMainLogin, tvMoney, tvMsg,
                    tvNews, tvNewsContent, tvNewsTime, tvNotes, tvRmtl, tvXj, tvZbf, vXj);
        }
        // Reached only through a break, with id holding the lookup that failed. getResourceName
        // turns the integer into a readable name in the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so bind never yields a partial binding. Callers that
        // must tolerate an absent view have to catch this exception themselves.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
