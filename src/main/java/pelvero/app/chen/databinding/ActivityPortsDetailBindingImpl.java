/*
 * Binds the port-detail layout to a PortsDetailViewModel and a PortsDetailActivity.ProxyClick.
 * Eight LiveData fields of the model drive the screen: four set the visibility of five views and
 * four set the text of four TextViews. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * those bits and touches only the views whose bits are set. Taps on 28 views go through callback
 * listeners carrying ids 1 to 28 into _internalCallbackOnClick, which reads mClick at tap time;
 * four TextViews also push their text back into their LiveData, making those fields two-way.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;

import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData;
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData;

public class ActivityPortsDetailBindingImpl extends ActivityPortsDetailBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    /**
     * No IncludedLayouts are declared, so mapBindings hands back every slot as a plain View. The
     * header view in slot 38 is wrapped into its own HeaderPortEmptyBinding later, in the
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to a slot in the bindings array for views that mapBindings must find by id
     * rather than by a binding tag. The constructor then casts each slot to the view type it
     * expects, so a slot number here and the matching cast there must agree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads and only read afterwards by mapBindings. It holds one
        // id per slot, from 38 through 114.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 38 is the only slot the constructor does not cast to a view class. It passes
        // bindings[38] to HeaderPortEmptyBinding.bind when the view was found, and passes null
        // when it was not.
        sViewsWithIds.put(R.id.empty, 38);
        sViewsWithIds.put(R.id.fl_head, 39);
        sViewsWithIds.put(R.id.tv_title, 40);
        sViewsWithIds.put(R.id.rl_head2, 41);
        sViewsWithIds.put(R.id.tv_head2, 42);
        sViewsWithIds.put(R.id.tv_add2, 43);
        sViewsWithIds.put(R.id.refresh, 44);
        sViewsWithIds.put(R.id.crl, 45);
        // Worked check: R.id.appbar lands in slot 46, and the first view argument of the super
        // call reads bindings[46] as a CstAppbarLayout. Moving either side alone would hand the
        // superclass the wrong view or fail the cast.
        sViewsWithIds.put(R.id.appbar, 46);
        sViewsWithIds.put(R.id.ll_expand, 47);
        sViewsWithIds.put(R.id.tv_cw_name, 48);
        sViewsWithIds.put(R.id.rl_head, 49);
        sViewsWithIds.put(R.id.tv_head, 50);
        sViewsWithIds.put(R.id.iv_vip, 51);
        sViewsWithIds.put(R.id.tv_user_time, 52);
        sViewsWithIds.put(R.id.tv_see, 53);
        sViewsWithIds.put(R.id.tv_add, 54);
        sViewsWithIds.put(R.id.rl_num, 55);
        sViewsWithIds.put(R.id.tv_num, 56);
        sViewsWithIds.put(R.id.cl_follow, 57);
        sViewsWithIds.put(R.id.rv_follow, 58);
        sViewsWithIds.put(R.id.rl_content, 59);
        sViewsWithIds.put(R.id.tv_content, 60);
        sViewsWithIds.put(R.id.v_list, 61);
        sViewsWithIds.put(R.id.tv_topic, 62);
        sViewsWithIds.put(R.id.web_content, 63);
        sViewsWithIds.put(R.id.tv_tool, 64);
        sViewsWithIds.put(R.id.iv_video, 65);
        sViewsWithIds.put(R.id.rl_state, 66);
        sViewsWithIds.put(R.id.tv_state, 67);
        sViewsWithIds.put(R.id.lv, 68);
        sViewsWithIds.put(R.id.tv_video_name, 69);
        sViewsWithIds.put(R.id.tv_col_title, 70);
        sViewsWithIds.put(R.id.tv_video_user, 71);
        sViewsWithIds.put(R.id.tv_video_from, 72);
        sViewsWithIds.put(R.id.tv_video_time, 73);
        sViewsWithIds.put(R.id.tv_col, 74);
        sViewsWithIds.put(R.id.rl_img, 75);
        sViewsWithIds.put(R.id.gv_nine, 76);
        sViewsWithIds.put(R.id.card_single, 77);
        sViewsWithIds.put(R.id.iv_single, 78);
        sViewsWithIds.put(R.id.iv_lock, 79);
        sViewsWithIds.put(R.id.card_file, 80);
        sViewsWithIds.put(R.id.rv_file_name, 81);
        sViewsWithIds.put(R.id.tv_forward_content, 82);
        sViewsWithIds.put(R.id.rl_forward, 83);
        sViewsWithIds.put(R.id.ng_forward, 84);
        sViewsWithIds.put(R.id.card_forward_c, 85);
        sViewsWithIds.put(R.id.iv_forward, 86);
        sViewsWithIds.put(R.id.card_forward_audio, 87);
        sViewsWithIds.put(R.id.tv_forward_audio_name, 88);
        sViewsWithIds.put(R.id.card_forward_file, 89);
        sViewsWithIds.put(R.id.tv_forward_file_name, 90);
        sViewsWithIds.put(R.id.tv_forward_file_more, 91);
        sViewsWithIds.put(R.id.iv_circle, 92);
        sViewsWithIds.put(R.id.tv_circle, 93);
        sViewsWithIds.put(R.id.tv_circle_content, 94);
        sViewsWithIds.put(R.id.ll_list, 95);
        sViewsWithIds.put(R.id.rl_list, 96);
        sViewsWithIds.put(R.id.v2, 97);
        sViewsWithIds.put(R.id.cl_msg, 98);
        sViewsWithIds.put(R.id.iv_share, 99);
        sViewsWithIds.put(R.id.iv_like, 100);
        sViewsWithIds.put(R.id.cl_all, 101);
        sViewsWithIds.put(R.id.nsv_content, 102);
        sViewsWithIds.put(R.id.rl, 103);
        sViewsWithIds.put(R.id.ll_comment, 104);
        sViewsWithIds.put(R.id.et_comment, 105);
        sViewsWithIds.put(R.id.rc_pic, 106);
        sViewsWithIds.put(R.id.v, 107);
        sViewsWithIds.put(R.id.cb_forward, 108);
        sViewsWithIds.put(R.id.rl_bottom, 109);
        sViewsWithIds.put(R.id.rl_loading, 110);
        sViewsWithIds.put(R.id.iv_bit, 111);
        sViewsWithIds.put(R.id.cl_new, 112);
        sViewsWithIds.put(R.id.rl_image, 113);
        // Adding a view here at slot 115 or above would also need the count passed to mapBindings
        // raised, since that count sizes the array that receives the views.
        sViewsWithIds.put(R.id.tv_class_work, 114);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 23. The superclass receives no reference to it, and the bindings pass uses it only to
     * attach titleTextListener, whose id 17 leads to click.subscribe().
     */
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.RelativeLayout titleLayout;
    /**
     * Slot 36, tapped through imageView36Listener; its id 27 leads to click.newGo().
     */
    @NonNull
    private final android.widget.ImageView imageView36;
    // click listeners
    @NonNull
    private final android.view.View.OnClickListener titleTextListener;
    /**
     * Like titleTextListener above, each listener field is built once in the constructor with this
     * binding and a fixed id. It is attached to its view only during a pass that has bit 11 set.
     */
    @NonNull
    private final android.view.View.OnClickListener imageView36Listener;
    @NonNull
    private final android.view.View.OnClickListener llShareListener;
    @NonNull
    private final android.view.View.OnClickListener vBgListener;
    @NonNull
    private final android.view.View.OnClickListener ivDismissListener;
    /**
     * Id 11, which dispatches to click.follow(); rlAdd2Listener's id 7 reaches the same method, so
     * both add buttons behave alike.
     */
    @NonNull
    private final android.view.View.OnClickListener rlAddListener;
    @NonNull
    private final android.view.View.OnClickListener ivHead2Listener;
    @NonNull
    private final android.view.View.OnClickListener ivAdminListener;
    @NonNull
    private final android.view.View.OnClickListener ivFollowCloseListener;
    @NonNull
    private final android.view.View.OnClickListener cardListener;
    @NonNull
    private final android.view.View.OnClickListener cardForwardListener;
    @NonNull
    private final android.view.View.OnClickListener llCircleListener;
    @NonNull
    private final android.view.View.OnClickListener tvGoCircleListener;
    @NonNull
    private final android.view.View.OnClickListener tvMsgListener;
    @NonNull
    private final android.view.View.OnClickListener llLikeListener;
    @NonNull
    private final android.view.View.OnClickListener llMsgListener;
    /**
     * Id 22 calls click.detail(), the same method as llMsgListener's id 21.
     */
    @NonNull
    private final android.view.View.OnClickListener tvMsgNumListener;
    @NonNull
    private final android.view.View.OnClickListener clCommentListener;
    @NonNull
    private final android.view.View.OnClickListener tvSubmitListener;
    @NonNull
    private final android.view.View.OnClickListener llForwardListener;
    @NonNull
    private final android.view.View.OnClickListener rlAdd2Listener;
    @NonNull
    private final android.view.View.OnClickListener ivHeadListener;
    @NonNull
    private final android.view.View.OnClickListener tvUserNameListener;
    /**
     * Id 1; back2Listener uses id 3, and both end in click.back().
     */
    @NonNull
    private final android.view.View.OnClickListener backListener;
    @NonNull
    private final android.view.View.OnClickListener back2Listener;
    @NonNull
    private final android.view.View.OnClickListener llListener;
    @NonNull
    private final android.view.View.OnClickListener ivMoreListener;
    @NonNull
    private final android.view.View.OnClickListener ivMore2Listener;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvDetailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever tvDetail's text changes once setTextWatcher has hooked it in a full pass.
        // It takes the current text as a String and only stores it if both the model and its
        // follow field exist; otherwise the typed text stays in the view and nothing records it.
        @Override
        public void onChange() {
            // writes the text back into data.follow
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDetail);
            // localize variables for thread safety
            // data
            pelvero.app.chen.ui.page.portsdetail.PortsDetailViewModel data = mData;
            // data.follow
            StringLiveData dataFollow = null;
            // data.follow != null
            boolean dataFollowJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            // A missing model ends the callback here without a write.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                // The model may hold a null follow field; that also drops the text, so the write
                // needs both objects present.
                dataFollow = data.getFollow();

                dataFollowJavaLangObjectNull = (dataFollow) != (null);
                if (dataFollowJavaLangObjectNull) {




                    // setValue is LiveData's main-thread setter, which fits here because text
                    // watchers run on the UI thread. When this binding is observing slot 2, the
                    // new value can come back through onChangeDataFollow as bit 0x4 and be set on
                    // tvDetail again in the next pass.
                    dataFollow.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for tvLikeNum and data.likeNum. The matching forward binding is slot 5 with bit
     * 0x20, so a value written here can return through onChangeDataLikeNum.
     */
    private androidx.databinding.InverseBindingListener tvLikeNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text back into data.likeNum
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLikeNum);
            // localize variables for thread safety
            // data
            pelvero.app.chen.ui.page.portsdetail.PortsDetailViewModel data = mData;
            // data.likeNum
            StringLiveData dataLikeNum = null;
            // data.likeNum != null
            boolean dataLikeNumJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataLikeNum = data.getLikeNum();

                dataLikeNumJavaLangObjectNull = (dataLikeNum) != (null);
                if (dataLikeNumJavaLangObjectNull) {




                    dataLikeNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for tvName2 and data.name2. Its forward binding uses slot 4 and bit 0x10.
     */
    private androidx.databinding.InverseBindingListener tvName2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text back into data.name2
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvName2);
            // localize variables for thread safety
            // data
            pelvero.app.chen.ui.page.portsdetail.PortsDetailViewModel data = mData;
            // data.name2
            StringLiveData dataName2 = null;
            // data.name2 != null
            boolean dataName2JavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataName2 = data.getName2();

                dataName2JavaLangObjectNull = (dataName2) != (null);
                if (dataName2JavaLangObjectNull) {




                    dataName2.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for tvShareNum and data.shareNum. Its forward binding uses slot 1 and bit 0x2.
     */
    private androidx.databinding.InverseBindingListener tvShareNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text back into data.shareNum
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvShareNum);
            // localize variables for thread safety
            // data
            pelvero.app.chen.ui.page.portsdetail.PortsDetailViewModel data = mData;
            // data.shareNum
            StringLiveData dataShareNum = null;
            // data.shareNum != null
            boolean dataShareNumJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataShareNum = data.getShareNum();

                dataShareNumJavaLangObjectNull = (dataShareNum) != (null);
                if (dataShareNumJavaLangObjectNull) {




                    dataShareNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty bits: 0-7 data's LiveData fields, 9 click, 10 data, 11 full rebind
    private long mDirtyFlags = -1L;

    /**
     * 115 is the number of binding slots, indices 0 to 114. Slots 38 to 114 come from
     * sViewsWithIds. The lower slots are the views whose tags are cleared below; a layout change
     * that moves any of them must keep these indices in step.
     */
    public ActivityPortsDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor after mapBindings walks the view tree under root
        // and fills the array. Tagged views are found by their layout tags and the rest by the id
        // table in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 115, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and gives the superclass one cast slot per view field. A view
     * absent from the inflated layout leaves its slot null, and the casts pass that null through.
     */
    private ActivityPortsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable field slots this binding may register. It matches
        // localFieldId 0 to 7 in onFieldChange and the eight updateLiveDataRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 8
            , (pelvero.app.chen.weights.CstAppbarLayout) bindings[46]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[80]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[87]
            , (androidx.cardview.widget.CardView) bindings[85]
            , (androidx.cardview.widget.CardView) bindings[89]
            , (androidx.cardview.widget.CardView) bindings[77]
            , (android.widget.CheckBox) bindings[108]
            , (android.widget.RelativeLayout) bindings[101]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[112]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[45]
            , (bindings[38] != null) ? pelvero.app.chen.databinding.HeaderPortEmptyBinding.bind((android.view.View) bindings[38]) : null
            , (pelvero.app.chen.weights.mention.edit.MentionEditText) bindings[105]
            , (android.widget.FrameLayout) bindings[39]
            , (pelvero.app.chen.weights.SuperGridView) bindings[76]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[111]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[17]
            , (pelvero.app.chen.weights.RoundImageView) bindings[86]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[99]
            , (pelvero.app.chen.weights.RoundImageView) bindings[78]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[104]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[68]
            , (pelvero.app.chen.weights.SuperGridView) bindings[84]
            , (androidx.core.widget.NestedScrollView) bindings[102]
            , (pelvero.app.chen.weights.MusicCustomPlayer) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[106]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[103]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[109]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[83]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[113]
            , (android.widget.RelativeLayout) bindings[75]
            , (androidx.recyclerview.widget.RecyclerView) bindings[96]
            , (android.widget.RelativeLayout) bindings[110]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[81]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[71]
            , (android.view.View) bindings[107]
            , (android.view.View) bindings[97]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[61]
            , (android.webkit.WebView) bindings[63]
            );
        // mapBindings found the views from here down to vBg by their layout tags. Each tag is
        // cleared once the view is held in a field, which leaves the view's tag free for other
        // use.
        this.back.setTag(null);
        this.back2.setTag(null);
        this.card.setTag(null);
        this.cardForward.setTag(null);
        this.clCollapse.setTag(null);
        this.clComment.setTag(null);
        this.clContent.setTag(null);
        this.ivAdmin.setTag(null);
        this.ivDismiss.setTag(null);
        this.ivFollowClose.setTag(null);
        this.ivHead.setTag(null);
        this.ivHead2.setTag(null);
        this.ivMore.setTag(null);
        this.ivMore2.setTag(null);
        this.ll.setTag(null);
        this.llCircle.setTag(null);
        this.llForward.setTag(null);
        this.llLike.setTag(null);
        this.llMsg.setTag(null);
        this.llShare.setTag(null);
        // Slot 0 is the root ConstraintLayout. Like titleText, titleLayout and imageView36 below,
        // it is held in a private field because the superclass was not given it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[23];
        this.titleText.setTag(null);
        this.titleLayout = (android.widget.RelativeLayout) bindings[24];
        this.titleLayout.setTag(null);
        this.imageView36 = (android.widget.ImageView) bindings[36];
        this.imageView36.setTag(null);
        this.player.setTag(null);
        this.rlAdd.setTag(null);
        this.rlAdd2.setTag(null);
        this.rlTitle.setTag(null);
        this.tvDetail.setTag(null);
        this.tvGoCircle.setTag(null);
        this.tvLikeNum.setTag(null);
        this.tvMsg.setTag(null);
        this.tvMsgNum.setTag(null);
        this.tvName2.setTag(null);
        this.tvShareNum.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvUserName.setTag(null);
        this.vBg.setTag(null);
        // setRootTag stores this binding on the root view, so the library can find it again from
        // that view, for instance through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        titleTextListener = new pelvero.app.chen.generated.callback.OnClickListener(this, 17);
        // The ids only have to be unique and match the cases in _internalCallbackOnClick. For
        // example, imageView36 uses 27, which that switch sends to click.newGo().
        imageView36Listener = new pelvero.app.chen.generated.callback.OnClickListener(this, 27);
        llShareListener = new pelvero.app.chen.generated.callback.OnClickListener(this, 18);
        vBgListener = new pelvero.app.chen.generated.callback.OnClickListener(this, 23);
        ivDismissListener = new pelvero.app.chen.generated.callback.OnClickListener(this, 28);
        rlAddListener = new pelvero.app.chen.generated.callback.OnClickListener(this, 11);
        ivHead2Listener = new pelvero.app.chen.generated.callback.OnClickListener(this, 4);
        ivAdminListener = new pelvero.app.chen.generated.callback.OnClickListener(this, 10);
        ivFollowCloseListener = new pelvero.app.chen.generated.callback.OnClickListener(this, 12);
        cardListener = new pelvero.app.chen.generated.callback.OnClickListener(this, 13);
        cardForwardListener = new pelvero.app.chen.generated.callback.OnClickListener(this, 14);
        llCircleListener = new pelvero.app.chen.generated.callback.OnClickListener(this, 15);
        tvGoCircleListener = new pelvero.app.chen.generated.callback.OnClickListener(this, 16);
        tvMsgListener = new pelvero.app.chen.generated.callback.OnClickListener(this, 19);
        llLikeListener = new pelvero.app.chen.generated.callback.OnClickListener(this, 20);
        llMsgListener = new pelvero.app.chen.generated.callback.OnClickListener(this, 21);
        tvMsgNumListener = new pelvero.app.chen.generated.callback.OnClickListener(this, 22);
        clCommentListener = new pelvero.app.chen.generated.callback.OnClickListener(this, 24);
        tvSubmitListener = new pelvero.app.chen.generated.callback.OnClickListener(this, 25);
        llForwardListener = new pelvero.app.chen.generated.callback.OnClickListener(this, 26);
        rlAdd2Listener = new pelvero.app.chen.generated.callback.OnClickListener(this, 7);
        ivHeadListener = new pelvero.app.chen.generated.callback.OnClickListener(this, 8);
        tvUserNameListener = new pelvero.app.chen.generated.callback.OnClickListener(this, 9);
        backListener = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        back2Listener = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        llListener = new pelvero.app.chen.generated.callback.OnClickListener(this, 5);
        ivMoreListener = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        ivMore2Listener = new pelvero.app.chen.generated.callback.OnClickListener(this, 6);
        // Starts with a full rebind request. The first executeBindings pass then attaches every
        // listener and reads every LiveData, even before setData or setClick is called.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 11 alone rather than OR-ing it in. That is enough because
     * every block in executeBindings tests a mask that contains 0x800; for example, 0x800 & 0xc01
     * is 0x800, so each view is refreshed and the listeners are reattached.
     */
    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags in this class, including the
        // snapshot taken in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next pass collapse into one.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. Before the first pass the field holds
     * -1L, and the constructor's invalidateAll replaces it with 0x800, so a fresh binding answers
     * true. Bit 9 from setClick also counts here until the next pass clears it.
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
     * Routes a variable by numeric id to its typed setter and reports whether the id belongs to
     * this layout. Ids other than 5, 2 and 3 leave the binding unchanged and return false. A value
     * of the wrong type for a known id fails its cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else if (2 == variableId) {
            setClick((pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setData((pelvero.app.chen.ui.page.portsdetail.PortsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. It sets no dirty bit, asks for no rebind and fires no property
     * change.
     */
    public void setView(@Nullable android.view.View view) {
        this.mView = view;
    }

    /**
     * Needs no view refresh, because the callback listeners read mClick at tap time and a new
     * handler takes effect on the next tap. Bit 9 is recorded and property id 2 is announced. With
     * only bit 9 set, the 0xcff and 0x800 masks in executeBindings both miss, so the scheduled
     * pass touches no view.
     */
    public void setClick(@Nullable pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Marks bit 10, which every data block in executeBindings tests, so the next pass re-reads all
     * eight fields from the new model and moves each observer registration to the new LiveData
     * objects. Listeners are not reattached because bit 11 stays clear. Passing null makes every
     * field read as null: rlAdd2 and player are hidden, clContent is shown, clCollapse is shown
     * and rlTitle hidden, and the four texts are set to null.
     */
    public void setData(@Nullable pelvero.app.chen.ui.page.portsdetail.PortsDetailViewModel data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called with the slot that a LiveData was registered under in executeBindings; the slot picks
     * the handler that sets that field's dirty bit. A slot outside 0 to 7 falls through and
     * returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsFollow((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeDataShareNum((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeDataFollow((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 3 :
                return onChangeDataIsLoading((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 4 :
                return onChangeDataName2((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 5 :
                return onChangeDataLikeNum((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 6 :
                return onChangeDataIsMusic((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 7 :
                return onChangeDataTitleState((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives here with fieldId 0, so only that case marks bit 0 and returns
     * true to request a rebind. Bit 0 feeds rlAdd2's visibility, and any other fieldId is ignored.
     */
    private boolean onChangeDataIsFollow(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIsFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, data.shareNum: bit 0x2 makes the next pass reset tvShareNum's text.
     */
    private boolean onChangeDataShareNum(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataShareNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, data.follow: bit 0x4 makes the next pass reset tvDetail's text.
     */
    private boolean onChangeDataFollow(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, data.isLoading: bit 0x8 makes the next pass recompute clContent's visibility.
     */
    private boolean onChangeDataIsLoading(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, data.name2: bit 0x10 refreshes tvName2.
     */
    private boolean onChangeDataName2(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataName2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, data.likeNum: bit 0x20 refreshes tvLikeNum.
     */
    private boolean onChangeDataLikeNum(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataLikeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, data.isMusic: bit 0x40 recomputes player's visibility.
     */
    private boolean onChangeDataIsMusic(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIsMusic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, data.titleState: bit 0x80 recomputes both rlTitle and clCollapse.
     */
    private boolean onChangeDataTitleState(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataTitleState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. It snapshots and clears the dirty bits, recomputes only
     * the values whose bits are set, then writes those values to the views. Each value block runs
     * when its own bit, bit 10 for a new model or bit 11 for a full rebind is set, which is why
     * every value mask is 0xc00 plus one bit.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them under the lock means a change that arrives while views
        // are being updated sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick click = mClick;
        // The model is read once into a local, so all eight fields in this pass come from the same
        // object even if mData is replaced meanwhile.
        pelvero.app.chen.ui.page.portsdetail.PortsDetailViewModel data = mData;
        BooleanLiveData dataIsFollow = null;
        java.lang.Boolean dataIsFollowGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsFollowGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxDataIsFollowGetValueViewVISIBLEViewGONE = 0;
        StringLiveData dataShareNum = null;
        java.lang.String dataShareNumGetValue = null;
        StringLiveData dataFollow = null;
        java.lang.String dataFollowGetValue = null;
        BooleanLiveData dataIsLoading = null;
        java.lang.Boolean dataIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsLoadingGetValue = false;
        int clContentAndroidxDatabindingViewDataBindingSafeUnboxDataIsLoadingGetValueViewGONEViewVISIBLE = 0;
        StringLiveData dataName2 = null;
        java.lang.String dataName2GetValue = null;
        StringLiveData dataLikeNum = null;
        java.lang.String dataLikeNumGetValue = null;
        BooleanLiveData dataIsMusic = null;
        java.lang.Boolean dataIsMusicGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsMusicGetValue = false;
        int playerAndroidxDatabindingViewDataBindingSafeUnboxDataIsMusicGetValueViewVISIBLEViewGONE = 0;
        BooleanLiveData dataTitleState = null;
        java.lang.Boolean dataTitleStateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataTitleStateGetValue = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxDataTitleStateGetValue = false;
        int rlTitleAndroidxDatabindingViewDataBindingSafeUnboxDataTitleStateGetValueViewVISIBLEViewGONE = 0;
        int clCollapseAndroidxDatabindingViewDataBindingSafeUnboxDataTitleStateGetValueViewGONEViewVISIBLE = 0;

        // 0xcff covers bits 0 to 7, 10 and 11. When only bit 9 from setClick is pending, this
        // whole read phase is skipped.
        if ((dirtyFlags & 0xcffL) != 0) {


            // Example: an isFollow change sets bit 0 only, so 0x1 & 0xc01 is nonzero here. The
            // other seven blocks then see zero and leave their locals at null or false.
            if ((dirtyFlags & 0xc01L) != 0) {
                        if (data != null) {
                            // read data.isFollow
                            dataIsFollow = data.isFollow();
                        }
                        // Registering slot 0 with the current LiveData, or with null when the
                        // model or field is missing, replaces whatever that slot observed before.
                        // A new model's isFollow therefore takes over from the old one.
                        updateLiveDataRegistration(0, dataIsFollow);


                        if (dataIsFollow != null) {
                            // read data.isFollow.getValue()
                            dataIsFollowGetValue = dataIsFollow.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(data.isFollow.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxDataIsFollowGetValue = ViewDataBinding.safeUnbox(dataIsFollowGetValue);
                    // safeUnbox above turns a null Boolean into false. A missing model, field or
                    // value therefore hides rlAdd2 instead of throwing on unboxing.
                    if((dirtyFlags & 0xc01L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxDataIsFollowGetValue) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(data.isFollow.getValue()) ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxDataIsFollowGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsFollowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // shareNum's value is read as a String with no conversion. A null value reaches
            // setText unchanged.
            if ((dirtyFlags & 0xc02L) != 0) {
                        if (data != null) {
                            // read data.shareNum
                            dataShareNum = data.getShareNum();
                        }
                        updateLiveDataRegistration(1, dataShareNum);


                        if (dataShareNum != null) {
                            // read data.shareNum.getValue()
                            dataShareNumGetValue = dataShareNum.getValue();
                        }
            }
            // tvDetail's text comes from data.follow in slot 2, whatever the view's name suggests;
            // the inverse listener writes to the same field.
            if ((dirtyFlags & 0xc04L) != 0) {
                        if (data != null) {
                            // read data.follow
                            dataFollow = data.getFollow();
                        }
                        updateLiveDataRegistration(2, dataFollow);


                        if (dataFollow != null) {
                            // read data.follow.getValue()
                            dataFollowGetValue = dataFollow.getValue();
                        }
            }
            // isLoading maps to visibility inverted: true gives GONE for clContent, while false or
            // null gives VISIBLE. Content is therefore shown whenever the loading state is
            // unknown.
            if ((dirtyFlags & 0xc08L) != 0) {
                        if (data != null) {
                            // read data.isLoading
                            dataIsLoading = data.isLoading();
                        }
                        updateLiveDataRegistration(3, dataIsLoading);


                        if (dataIsLoading != null) {
                            // read data.isLoading.getValue()
                            dataIsLoadingGetValue = dataIsLoading.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(data.isLoading.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxDataIsLoadingGetValue = ViewDataBinding.safeUnbox(dataIsLoadingGetValue);
                    if((dirtyFlags & 0xc08L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxDataIsLoadingGetValue) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(data.isLoading.getValue()) ? View.GONE : View.VISIBLE
                        clContentAndroidxDatabindingViewDataBindingSafeUnboxDataIsLoadingGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Slot 4 feeds tvName2. The registration call runs even when data is null, so an old
            // model's name2 stops being observed.
            if ((dirtyFlags & 0xc10L) != 0) {
                        if (data != null) {
                            // read data.name2
                            dataName2 = data.getName2();
                        }
                        updateLiveDataRegistration(4, dataName2);


                        if (dataName2 != null) {
                            // read data.name2.getValue()
                            dataName2GetValue = dataName2.getValue();
                        }
            }
            // Slot 5 feeds tvLikeNum, with the same registration rule.
            if ((dirtyFlags & 0xc20L) != 0) {
                        if (data != null) {
                            // read data.likeNum
                            dataLikeNum = data.getLikeNum();
                        }
                        updateLiveDataRegistration(5, dataLikeNum);


                        if (dataLikeNum != null) {
                            // read data.likeNum.getValue()
                            dataLikeNumGetValue = dataLikeNum.getValue();
                        }
            }
            // isMusic true shows player; false or null gives GONE.
            if ((dirtyFlags & 0xc40L) != 0) {
                        if (data != null) {
                            // read data.isMusic
                            dataIsMusic = data.isMusic();
                        }
                        updateLiveDataRegistration(6, dataIsMusic);


                        if (dataIsMusic != null) {
                            // read data.isMusic.getValue()
                            dataIsMusicGetValue = dataIsMusic.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(data.isMusic.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxDataIsMusicGetValue = ViewDataBinding.safeUnbox(dataIsMusicGetValue);
                    if((dirtyFlags & 0xc40L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxDataIsMusicGetValue) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(data.isMusic.getValue()) ? View.VISIBLE : View.GONE
                        playerAndroidxDatabindingViewDataBindingSafeUnboxDataIsMusicGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsMusicGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // titleState drives two views in opposite directions. True shows rlTitle and hides
            // clCollapse, while false or null does the reverse, so exactly one of the two is
            // visible after any pass that touches bit 7.
            if ((dirtyFlags & 0xc80L) != 0) {
                        if (data != null) {
                            // read data.titleState
                            dataTitleState = data.getTitleState();
                        }
                        updateLiveDataRegistration(7, dataTitleState);


                        if (dataTitleState != null) {
                            // read data.titleState.getValue()
                            dataTitleStateGetValue = dataTitleState.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(data.titleState.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxDataTitleStateGetValue = ViewDataBinding.safeUnbox(dataTitleStateGetValue);
                    if((dirtyFlags & 0xc80L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxDataTitleStateGetValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(data.titleState.getValue())
                        notAndroidxDatabindingViewDataBindingSafeUnboxDataTitleStateGetValue = !androidxDatabindingViewDataBindingSafeUnboxDataTitleStateGetValue;
                        // read androidx.databinding.ViewDataBinding.safeUnbox(data.titleState.getValue()) ? View.VISIBLE : View.GONE
                        rlTitleAndroidxDatabindingViewDataBindingSafeUnboxDataTitleStateGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataTitleStateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    if((dirtyFlags & 0xc80L) != 0) {
                        if(notAndroidxDatabindingViewDataBindingSafeUnboxDataTitleStateGetValue) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(data.titleState.getValue()) ? View.VISIBLE : View.GONE
                        clCollapseAndroidxDatabindingViewDataBindingSafeUnboxDataTitleStateGetValueViewGONEViewVISIBLE = ((notAndroidxDatabindingViewDataBindingSafeUnboxDataTitleStateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

        }
        // The write phase reuses the read-phase masks, so a view is touched only when its value
        // was recomputed above. The locals of skipped blocks keep their defaults and are never
        // written out.
        if ((dirtyFlags & 0xc80L) != 0) {

            this.clCollapse.setVisibility(clCollapseAndroidxDatabindingViewDataBindingSafeUnboxDataTitleStateGetValueViewGONEViewVISIBLE);
            this.rlTitle.setVisibility(rlTitleAndroidxDatabindingViewDataBindingSafeUnboxDataTitleStateGetValueViewVISIBLEViewGONE);
        }
        // clContent receives the inverted isLoading value computed above.
        if ((dirtyFlags & 0xc08L) != 0) {

            this.clContent.setVisibility(clContentAndroidxDatabindingViewDataBindingSafeUnboxDataIsLoadingGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.player.setVisibility(playerAndroidxDatabindingViewDataBindingSafeUnboxDataIsMusicGetValueViewVISIBLEViewGONE);
        }
        // Listeners and text watchers are attached only on bit 11, which within this class comes
        // from invalidateAll. They are installed once after construction and again on each later
        // invalidateAll, but not on setData.
        if ((dirtyFlags & 0x800L) != 0) {

            this.back.setOnClickListener(backListener);
            this.back2.setOnClickListener(back2Listener);
            this.card.setOnClickListener(cardListener);
            this.cardForward.setOnClickListener(cardForwardListener);
            this.clComment.setOnClickListener(clCommentListener);
            this.ivAdmin.setOnClickListener(ivAdminListener);
            this.ivDismiss.setOnClickListener(ivDismissListener);
            this.ivFollowClose.setOnClickListener(ivFollowCloseListener);
            this.ivHead.setOnClickListener(ivHeadListener);
            this.ivHead2.setOnClickListener(ivHead2Listener);
            this.ivMore.setOnClickListener(ivMoreListener);
            this.ivMore2.setOnClickListener(ivMore2Listener);
            this.ll.setOnClickListener(llListener);
            this.llCircle.setOnClickListener(llCircleListener);
            this.llForward.setOnClickListener(llForwardListener);
            this.llLike.setOnClickListener(llLikeListener);
            this.llMsg.setOnClickListener(llMsgListener);
            this.llShare.setOnClickListener(llShareListener);
            this.titleText.setOnClickListener(titleTextListener);
            this.imageView36.setOnClickListener(imageView36Listener);
            this.rlAdd.setOnClickListener(rlAddListener);
            this.rlAdd2.setOnClickListener(rlAdd2Listener);
            // Only the inverse listener is non-null, so tvDetail's text changes reach
            // tvDetailandroidTextAttrChanged and nothing else; the before, on and after callbacks
            // are left empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDetailandroidTextAttrChanged);
            this.tvGoCircle.setOnClickListener(tvGoCircleListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLikeNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLikeNumandroidTextAttrChanged);
            this.tvMsg.setOnClickListener(tvMsgListener);
            this.tvMsgNum.setOnClickListener(tvMsgNumListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvName2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvShareNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvShareNumandroidTextAttrChanged);
            this.tvSubmit.setOnClickListener(tvSubmitListener);
            this.tvUserName.setOnClickListener(tvUserNameListener);
            this.vBg.setOnClickListener(vBgListener);
        }
        // rlAdd2's visibility follows isFollow: true shows it, while false or null hides it.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.rlAdd2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataIsFollowGetValueViewVISIBLEViewGONE);
        }
        // The four texts are written after the watchers in a full pass. A text set here that
        // differs from the view's current text can therefore feed back into its LiveData through
        // the inverse listener.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, dataFollowGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeNum, dataLikeNumGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName2, dataName2GetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareNum, dataShareNumGetValue);
        }
    }
    /**
     * Entry point for all 28 callback listeners. The id a listener was built with selects the
     * ProxyClick method, and each case reads mClick at tap time and does nothing when no handler
     * is set. Several ids share a method: 4, 5, 8 and 9 all call userDetail(); 7 and 11 call
     * follow(); 1 and 3 call back(); 2 and 6 call more(); and 21 and 22 call detail().
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 17 comes from titleText.
            case 17: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // A tap before setClick, or after setClick(null), reaches this check and is
                // dropped without any call.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.subscribe();
                }
                break;
            }
            // Id 27 comes from imageView36.
            case 27: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.newGo();
                }
                break;
            }
            // Id 18 comes from llShare.
            case 18: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.share();
                }
                break;
            }
            // Id 23 comes from vBg.
            case 23: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.dismiss();
                }
                break;
            }
            // Id 28 comes from ivDismiss.
            case 28: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.newDismiss();
                }
                break;
            }
            // Id 11 comes from rlAdd; rlAdd2's id 7 reaches the same follow() call further down.
            case 11: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.follow();
                }
                break;
            }
            // Id 4 comes from ivHead2.
            case 4: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.userDetail();
                }
                break;
            }
            // Id 10 comes from ivAdmin.
            case 10: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.goAuth();
                }
                break;
            }
            // Id 12 comes from ivFollowClose.
            case 12: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.followDismiss();
                }
                break;
            }
            // Id 13 comes from card.
            case 13: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.video();
                }
                break;
            }
            // Id 14 comes from cardForward.
            case 14: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.content();
                }
                break;
            }
            // Id 15 comes from llCircle and calls goCircle(), while tvGoCircle's id 16 below calls
            // circle(); the pairing follows the listener ids, not the view names.
            case 15: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.goCircle();
                }
                break;
            }
            // Id 16 comes from tvGoCircle.
            case 16: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.circle();
                }
                break;
            }
            // Id 19 comes from tvMsg.
            case 19: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.comment();
                }
                break;
            }
            // Id 20 comes from llLike.
            case 20: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.like();
                }
                break;
            }
            // Id 21 comes from llMsg.
            case 21: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.detail();
                }
                break;
            }
            // Id 22 comes from tvMsgNum and shares detail() with llMsg.
            case 22: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.detail();
                }
                break;
            }
            // Id 24 comes from clComment.
            case 24: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.all();
                }
                break;
            }
            // Id 25 comes from tvSubmit.
            case 25: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.submit();
                }
                break;
            }
            // Id 26 comes from llForward.
            case 26: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.check();
                }
                break;
            }
            // Id 7 comes from rlAdd2.
            case 7: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.follow();
                }
                break;
            }
            // Id 8 comes from ivHead.
            case 8: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.userDetail();
                }
                break;
            }
            // Id 9 comes from tvUserName.
            case 9: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.userDetail();
                }
                break;
            }
            // Id 1 comes from back.
            case 1: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.back();
                }
                break;
            }
            // Id 3 comes from back2.
            case 3: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.back();
                }
                break;
            }
            // Id 5 comes from ll.
            case 5: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.userDetail();
                }
                break;
            }
            // Id 2 comes from ivMore.
            case 2: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.more();
                }
                break;
            }
            // Id 6 comes from ivMore2. An id with no case here, such as 0 or 29, matches nothing
            // and the tap has no effect.
            case 6: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.more();
                }
                break;
            }
        }
    }
}
