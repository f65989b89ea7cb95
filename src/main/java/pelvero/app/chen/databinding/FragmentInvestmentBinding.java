/*
 * Holds a typed reference to each view with an id in the fragment_investment layout, plus two
 * bindable variables: an InvestmentViewModel and an InvestmentFragment.ProxyClick. A fragment gets
 * an instance from one of the static inflate or bind factories and then reads views straight from
 * the final fields instead of looking them up. The views arrive through the protected constructor,
 * which assigns each one exactly once. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. The two setters are
 * abstract, and getData and getClick only read the protected fields mData and mClick.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.fragment.investment.InvestmentFragment;
import pelvero.app.chen.ui.fragment.investment.InvestmentViewModel;
import pelvero.app.chen.weights.FontTextView;
import pelvero.app.chen.weights.JQRefreshHeader;
import pelvero.app.chen.weights.NestedScrollableHost;

/**
 * Abstract, so callers never construct it directly; they get a concrete instance from inflate or
 * bind below, all of which pass R.layout.fragment_investment to ViewDataBinding.
 */
public abstract class FragmentInvestmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView bldyDesc;

  @NonNull
  public final CardView bldyMore;

  @NonNull
  public final ImageView bldyMoreImg;

  @NonNull
  public final TextView bldyMoreText;

  @NonNull
  public final NestedScrollableHost bldyNsh;

  @NonNull
  public final RecyclerView bldyRv;

  @NonNull
  public final TextView bldyTitle;

  /**
   * The btbj group follows the same shape, but it also has its own outer CardView and a button
   * TextView (btbjRvBtn) that sits inside a separate CardView (btbjRvBtnCard).
   */
  @NonNull
  public final CardView btbjCard;

  @NonNull
  public final TextView btbjDesc;

  @NonNull
  public final CardView btbjMore;

  @NonNull
  public final ImageView btbjMoreImg;

  @NonNull
  public final TextView btbjMoreText;

  @NonNull
  public final RecyclerView btbjRv;

  @NonNull
  public final TextView btbjRvBtn;

  @NonNull
  public final CardView btbjRvBtnCard;

  @NonNull
  public final TextView btbjTitle;

  /**
   * The btfa group has the same shape as the bldy group, including a NestedScrollableHost paired
   * with its RecyclerView.
   */
  @NonNull
  public final TextView btfaDesc;

  @NonNull
  public final CardView btfaMore;

  @NonNull
  public final ImageView btfaMoreImg;

  @NonNull
  public final TextView btfaMoreText;

  @NonNull
  public final NestedScrollableHost btfaNsh;

  @NonNull
  public final RecyclerView btfaRv;

  @NonNull
  public final TextView btfaTitle;

  /**
   * The cjwd group has an outer card, a "more" card and a button-in-card pair like btbj. Its
   * "more" label is the field cjwdzMoreText, declared after cjwdTitle, so search for that exact
   * name.
   */
  @NonNull
  public final CardView cjwdCard;

  @NonNull
  public final CardView cjwdMore;

  @NonNull
  public final ImageView cjwdMoreImg;

  @NonNull
  public final RecyclerView cjwdRv;

  @NonNull
  public final TextView cjwdRvBtn;

  @NonNull
  public final CardView cjwdRvBtnCard;

  @NonNull
  public final TextView cjwdTitle;

  @NonNull
  public final TextView cjwdzMoreText;

  /**
   * The grdz group has only an image and a title, with no list or "more" card.
   */
  @NonNull
  public final ImageView grdzImg;

  @NonNull
  public final TextView grdzTitle;

  @NonNull
  public final ImageView iv;

  /**
   * The ktdt group is the largest. A left card has a top row with an image, a month text, a title
   * and a LinearLayout "more" with its own description. Below that is a bottom card with four
   * numbered ImageViews, an image description and a no-title text. A right card holds a head
   * image, a nickname and two label/value pairs. The value views are FontTextView, while their
   * labels are plain TextView.
   */
  @NonNull
  public final CardView ktdtLeftBottmCard;

  @NonNull
  public final TextView ktdtLeftBottmImgVDesc;

  @NonNull
  public final ImageView ktdtLeftBottmImgv1;

  @NonNull
  public final ImageView ktdtLeftBottmImgv2;

  @NonNull
  public final ImageView ktdtLeftBottmImgv3;

  @NonNull
  public final ImageView ktdtLeftBottmImgv4;

  @NonNull
  public final TextView ktdtLeftBottmNotitle;

  @NonNull
  public final CardView ktdtLeftCard;

  @NonNull
  public final TextView ktdtLeftKtDesc;

  @NonNull
  public final ImageView ktdtLeftKtImg;

  @NonNull
  public final FontTextView ktdtLeftKtValue;

  @NonNull
  public final TextView ktdtLeftKtXhDesc;

  @NonNull
  public final ImageView ktdtLeftKtXhImg;

  /**
   * ktdtLeftTopMore is a LinearLayout rather than a CardView like the other "more" fields. Any
   * click or styling code written for the CardView "more" fields must allow for that different
   * type.
   */
  @NonNull
  public final ImageView ktdtLeftTopImg;

  @NonNull
  public final TextView ktdtLeftTopMon;

  @NonNull
  public final LinearLayout ktdtLeftTopMore;

  @NonNull
  public final TextView ktdtLeftTopMoreDesc;

  @NonNull
  public final TextView ktdtLeftTopTitle;

  /**
   * The ktdt "more" card, its image and its text are separate from the LinearLayout "more" in the
   * left card's top row.
   */
  @NonNull
  public final CardView ktdtMore;

  @NonNull
  public final ImageView ktdtMoreImg;

  @NonNull
  public final TextView ktdtMoreText;

  @NonNull
  public final CardView ktdtRightBottmCard;

  @NonNull
  public final CardView ktdtRightCard;

  @NonNull
  public final TextView ktdtRightCcje;

  @NonNull
  public final FontTextView ktdtRightCcjeValue;

  @NonNull
  public final ImageView ktdtRightHeadImg;

  @NonNull
  public final TextView ktdtRightLjsy;

  @NonNull
  public final FontTextView ktdtRightLjsyValue;

  @NonNull
  public final TextView ktdtRightNickname;

  @NonNull
  public final TextView ktdtTitle;

  /**
   * The lcdt group, like grdz, has only an image and a title.
   */
  @NonNull
  public final ImageView lcdtImg;

  @NonNull
  public final TextView lcdtTitle;

  /**
   * The mzsm group has a title and a description, plus two plain View fields named as left and
   * right lines.
   */
  @NonNull
  public final TextView mzsmDesc;

  @NonNull
  public final View mzsmLeftLine;

  @NonNull
  public final View mzsmRightLine;

  @NonNull
  public final TextView mzsmTitle;

  /**
   * refresh is typed as SmartRefreshLayout, and refreshHeader as JQRefreshHeader. Code that drives
   * pull-to-refresh can therefore call either class's own methods without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final JQRefreshHeader refreshHeader;

  /**
   * The zcpzBtmLeft and zcpzBtmRight fields mirror each other. Every left field has a right field
   * with the same suffix and type: a card, a head image, a nickname, a type text, a line View and
   * three label/value pairs. A change to one side's view set has a counterpart on the other side.
   */
  @NonNull
  public final CardView zcpzBtmLeftCard;

  @NonNull
  public final TextView zcpzBtmLeftCcje;

  @NonNull
  public final FontTextView zcpzBtmLeftCcjeValue;

  @NonNull
  public final TextView zcpzBtmLeftClylsy;

  @NonNull
  public final FontTextView zcpzBtmLeftClylsyValue;

  @NonNull
  public final ImageView zcpzBtmLeftHeadImg;

  @NonNull
  public final View zcpzBtmLeftLine;

  @NonNull
  public final TextView zcpzBtmLeftNickname;

  @NonNull
  public final TextView zcpzBtmLeftType;

  @NonNull
  public final TextView zcpzBtmLeftYxts;

  @NonNull
  public final FontTextView zcpzBtmLeftYxtsValue;

  @NonNull
  public final CardView zcpzBtmRightCard;

  @NonNull
  public final TextView zcpzBtmRightCcje;

  @NonNull
  public final FontTextView zcpzBtmRightCcjeValue;

  @NonNull
  public final TextView zcpzBtmRightClylsy;

  @NonNull
  public final FontTextView zcpzBtmRightClylsyValue;

  @NonNull
  public final ImageView zcpzBtmRightHeadImg;

  @NonNull
  public final View zcpzBtmRightLine;

  @NonNull
  public final TextView zcpzBtmRightNickname;

  @NonNull
  public final TextView zcpzBtmRightType;

  @NonNull
  public final TextView zcpzBtmRightYxts;

  @NonNull
  public final FontTextView zcpzBtmRightYxtsValue;

  /**
   * These are the zcpz section's own "more" card, image and text, and its section title. They are
   * distinct from zcpzTopMore, which is a LinearLayout.
   */
  @NonNull
  public final CardView zcpzMore;

  @NonNull
  public final ImageView zcpzMoreImg;

  @NonNull
  public final TextView zcpzMoreText;

  @NonNull
  public final TextView zcpzTitle;

  /**
   * The zcpzTopBtmBtm block has a background image and a card with a description. It also has two
   * matching triples, Gu and Zhai, each made of a label TextView, a plain View and a FontTextView
   * value.
   */
  @NonNull
  public final ImageView zcpzTopBtmBtmBg;

  @NonNull
  public final CardView zcpzTopBtmBtmCard;

  @NonNull
  public final TextView zcpzTopBtmBtmDesc;

  @NonNull
  public final TextView zcpzTopBtmBtmGu;

  @NonNull
  public final View zcpzTopBtmBtmGuV;

  @NonNull
  public final FontTextView zcpzTopBtmBtmGuValue;

  @NonNull
  public final TextView zcpzTopBtmBtmZhai;

  @NonNull
  public final View zcpzTopBtmBtmZhaiV;

  @NonNull
  public final FontTextView zcpzTopBtmBtmZhaiValue;

  /**
   * zcpzTopCard holds a left card with an image and a title, and a right card with its own
   * RecyclerView and title. zcpzTopBtmCard holds its own title and the block above.
   */
  @NonNull
  public final CardView zcpzTopBtmCard;

  @NonNull
  public final TextView zcpzTopBtmTitle;

  @NonNull
  public final CardView zcpzTopCard;

  @NonNull
  public final CardView zcpzTopLeftCard;

  @NonNull
  public final ImageView zcpzTopLeftImg;

  @NonNull
  public final TextView zcpzTopLeftTitle;

  @NonNull
  public final LinearLayout zcpzTopMore;

  @NonNull
  public final TextView zcpzTopMoreDesc;

  @NonNull
  public final CardView zcpzTopRightCard;

  @NonNull
  public final RecyclerView zcpzTopRightRv;

  @NonNull
  public final TextView zcpzTopRightTitle;

  /**
   * zcpzTopTime is a FontTextView, so it uses the same view type as the numeric value fields.
   */
  @NonNull
  public final FontTextView zcpzTopTime;

  @NonNull
  public final TextView zcpzTopTitle;

  @Bindable
  protected InvestmentViewModel mData;

  @Bindable
  protected InvestmentFragment.ProxyClick mClick;

  /**
   * The view parameters follow the exact order of the field declarations, and callers pass them by
   * position. Reordering or inserting a parameter therefore has to be matched at every call site,
   * or views of the same type will silently land in the wrong fields.
   */
  protected FragmentInvestmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bldyDesc, CardView bldyMore, ImageView bldyMoreImg, TextView bldyMoreText,
      NestedScrollableHost bldyNsh, RecyclerView bldyRv, TextView bldyTitle, CardView btbjCard,
      TextView btbjDesc, CardView btbjMore, ImageView btbjMoreImg, TextView btbjMoreText,
      RecyclerView btbjRv, TextView btbjRvBtn, CardView btbjRvBtnCard, TextView btbjTitle,
      TextView btfaDesc, CardView btfaMore, ImageView btfaMoreImg, TextView btfaMoreText,
      NestedScrollableHost btfaNsh, RecyclerView btfaRv, TextView btfaTitle, CardView cjwdCard,
      CardView cjwdMore, ImageView cjwdMoreImg, RecyclerView cjwdRv, TextView cjwdRvBtn,
      CardView cjwdRvBtnCard, TextView cjwdTitle, TextView cjwdzMoreText, ImageView grdzImg,
      TextView grdzTitle, ImageView iv, CardView ktdtLeftBottmCard, TextView ktdtLeftBottmImgVDesc,
      ImageView ktdtLeftBottmImgv1, ImageView ktdtLeftBottmImgv2, ImageView ktdtLeftBottmImgv3,
      ImageView ktdtLeftBottmImgv4, TextView ktdtLeftBottmNotitle, CardView ktdtLeftCard,
      TextView ktdtLeftKtDesc, ImageView ktdtLeftKtImg, FontTextView ktdtLeftKtValue,
      TextView ktdtLeftKtXhDesc, ImageView ktdtLeftKtXhImg, ImageView ktdtLeftTopImg,
      TextView ktdtLeftTopMon,
      LinearLayout ktdtLeftTopMore, TextView ktdtLeftTopMoreDesc, TextView ktdtLeftTopTitle,
      CardView ktdtMore, ImageView ktdtMoreImg, TextView ktdtMoreText, CardView ktdtRightBottmCard,
      CardView ktdtRightCard, TextView ktdtRightCcje, FontTextView ktdtRightCcjeValue,
      ImageView ktdtRightHeadImg, TextView ktdtRightLjsy, FontTextView ktdtRightLjsyValue,
      TextView ktdtRightNickname, TextView ktdtTitle, ImageView lcdtImg, TextView lcdtTitle,
      TextView mzsmDesc, View mzsmLeftLine, View mzsmRightLine, TextView mzsmTitle,
      SmartRefreshLayout refresh, JQRefreshHeader refreshHeader, CardView zcpzBtmLeftCard,
      TextView zcpzBtmLeftCcje, FontTextView zcpzBtmLeftCcjeValue, TextView zcpzBtmLeftClylsy,
      FontTextView zcpzBtmLeftClylsyValue, ImageView zcpzBtmLeftHeadImg, View zcpzBtmLeftLine,
      TextView zcpzBtmLeftNickname, TextView zcpzBtmLeftType, TextView zcpzBtmLeftYxts,
      FontTextView zcpzBtmLeftYxtsValue, CardView zcpzBtmRightCard, TextView zcpzBtmRightCcje,
      FontTextView zcpzBtmRightCcjeValue, TextView zcpzBtmRightClylsy,
      FontTextView zcpzBtmRightClylsyValue, ImageView zcpzBtmRightHeadImg, View zcpzBtmRightLine,
      TextView zcpzBtmRightNickname, TextView zcpzBtmRightType, TextView zcpzBtmRightYxts,
      FontTextView zcpzBtmRightYxtsValue, CardView zcpzMore, ImageView zcpzMoreImg,
      TextView zcpzMoreText, TextView zcpzTitle, ImageView zcpzTopBtmBtmBg,
      CardView zcpzTopBtmBtmCard, TextView zcpzTopBtmBtmDesc, TextView zcpzTopBtmBtmGu,
      View zcpzTopBtmBtmGuV, FontTextView zcpzTopBtmBtmGuValue, TextView zcpzTopBtmBtmZhai,
      View zcpzTopBtmBtmZhaiV, FontTextView zcpzTopBtmBtmZhaiValue, CardView zcpzTopBtmCard,
      TextView zcpzTopBtmTitle, CardView zcpzTopCard, CardView zcpzTopLeftCard,
      ImageView zcpzTopLeftImg, TextView zcpzTopLeftTitle, LinearLayout zcpzTopMore,
      TextView zcpzTopMoreDesc, CardView zcpzTopRightCard, RecyclerView zcpzTopRightRv,
      TextView zcpzTopRightTitle, FontTextView zcpzTopTime, TextView zcpzTopTitle) {
    // The superclass constructor must run first. It receives the binding component, the root view
    // and the count of local fields that ViewDataBinding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is copied into its final field once here. After construction the references cannot
    // change, which is why these fields can be public.
    this.bldyDesc = bldyDesc;
    this.bldyMore = bldyMore;
    this.bldyMoreImg = bldyMoreImg;
    this.bldyMoreText = bldyMoreText;
    this.bldyNsh = bldyNsh;
    this.bldyRv = bldyRv;
    this.bldyTitle = bldyTitle;
    this.btbjCard = btbjCard;
    this.btbjDesc = btbjDesc;
    this.btbjMore = btbjMore;
    this.btbjMoreImg = btbjMoreImg;
    this.btbjMoreText = btbjMoreText;
    this.btbjRv = btbjRv;
    this.btbjRvBtn = btbjRvBtn;
    this.btbjRvBtnCard = btbjRvBtnCard;
    this.btbjTitle = btbjTitle;
    this.btfaDesc = btfaDesc;
    this.btfaMore = btfaMore;
    this.btfaMoreImg = btfaMoreImg;
    this.btfaMoreText = btfaMoreText;
    this.btfaNsh = btfaNsh;
    this.btfaRv = btfaRv;
    this.btfaTitle = btfaTitle;
    this.cjwdCard = cjwdCard;
    this.cjwdMore = cjwdMore;
    this.cjwdMoreImg = cjwdMoreImg;
    this.cjwdRv = cjwdRv;
    this.cjwdRvBtn = cjwdRvBtn;
    this.cjwdRvBtnCard = cjwdRvBtnCard;
    this.cjwdTitle = cjwdTitle;
    this.cjwdzMoreText = cjwdzMoreText;
    this.grdzImg = grdzImg;
    this.grdzTitle = grdzTitle;
    this.iv = iv;
    this.ktdtLeftBottmCard = ktdtLeftBottmCard;
    this.ktdtLeftBottmImgVDesc = ktdtLeftBottmImgVDesc;
    this.ktdtLeftBottmImgv1 = ktdtLeftBottmImgv1;
    this.ktdtLeftBottmImgv2 = ktdtLeftBottmImgv2;
    this.ktdtLeftBottmImgv3 = ktdtLeftBottmImgv3;
    this.ktdtLeftBottmImgv4 = ktdtLeftBottmImgv4;
    this.ktdtLeftBottmNotitle = ktdtLeftBottmNotitle;
    this.ktdtLeftCard = ktdtLeftCard;
    this.ktdtLeftKtDesc = ktdtLeftKtDesc;
    this.ktdtLeftKtImg = ktdtLeftKtImg;
    this.ktdtLeftKtValue = ktdtLeftKtValue;
    this.ktdtLeftKtXhDesc = ktdtLeftKtXhDesc;
    this.ktdtLeftKtXhImg = ktdtLeftKtXhImg;
    this.ktdtLeftTopImg = ktdtLeftTopImg;
    this.ktdtLeftTopMon = ktdtLeftTopMon;
    this.ktdtLeftTopMore = ktdtLeftTopMore;
    this.ktdtLeftTopMoreDesc = ktdtLeftTopMoreDesc;
    this.ktdtLeftTopTitle = ktdtLeftTopTitle;
    this.ktdtMore = ktdtMore;
    this.ktdtMoreImg = ktdtMoreImg;
    this.ktdtMoreText = ktdtMoreText;
    this.ktdtRightBottmCard = ktdtRightBottmCard;
    this.ktdtRightCard = ktdtRightCard;
    this.ktdtRightCcje = ktdtRightCcje;
    this.ktdtRightCcjeValue = ktdtRightCcjeValue;
    this.ktdtRightHeadImg = ktdtRightHeadImg;
    this.ktdtRightLjsy = ktdtRightLjsy;
    this.ktdtRightLjsyValue = ktdtRightLjsyValue;
    this.ktdtRightNickname = ktdtRightNickname;
    this.ktdtTitle = ktdtTitle;
    this.lcdtImg = lcdtImg;
    this.lcdtTitle = lcdtTitle;
    this.mzsmDesc = mzsmDesc;
    this.mzsmLeftLine = mzsmLeftLine;
    this.mzsmRightLine = mzsmRightLine;
    this.mzsmTitle = mzsmTitle;
    this.refresh = refresh;
    this.refreshHeader = refreshHeader;
    this.zcpzBtmLeftCard = zcpzBtmLeftCard;
    this.zcpzBtmLeftCcje = zcpzBtmLeftCcje;
    this.zcpzBtmLeftCcjeValue = zcpzBtmLeftCcjeValue;
    this.zcpzBtmLeftClylsy = zcpzBtmLeftClylsy;
    this.zcpzBtmLeftClylsyValue = zcpzBtmLeftClylsyValue;
    this.zcpzBtmLeftHeadImg = zcpzBtmLeftHeadImg;
    this.zcpzBtmLeftLine = zcpzBtmLeftLine;
    this.zcpzBtmLeftNickname = zcpzBtmLeftNickname;
    this.zcpzBtmLeftType = zcpzBtmLeftType;
    this.zcpzBtmLeftYxts = zcpzBtmLeftYxts;
    this.zcpzBtmLeftYxtsValue = zcpzBtmLeftYxtsValue;
    this.zcpzBtmRightCard = zcpzBtmRightCard;
    this.zcpzBtmRightCcje = zcpzBtmRightCcje;
    this.zcpzBtmRightCcjeValue = zcpzBtmRightCcjeValue;
    this.zcpzBtmRightClylsy = zcpzBtmRightClylsy;
    this.zcpzBtmRightClylsyValue = zcpzBtmRightClylsyValue;
    this.zcpzBtmRightHeadImg = zcpzBtmRightHeadImg;
    this.zcpzBtmRightLine = zcpzBtmRightLine;
    this.zcpzBtmRightNickname = zcpzBtmRightNickname;
    this.zcpzBtmRightType = zcpzBtmRightType;
    this.zcpzBtmRightYxts = zcpzBtmRightYxts;
    this.zcpzBtmRightYxtsValue = zcpzBtmRightYxtsValue;
    this.zcpzMore = zcpzMore;
    this.zcpzMoreImg = zcpzMoreImg;
    this.zcpzMoreText = zcpzMoreText;
    this.zcpzTitle = zcpzTitle;
    this.zcpzTopBtmBtmBg = zcpzTopBtmBtmBg;
    this.zcpzTopBtmBtmCard = zcpzTopBtmBtmCard;
    this.zcpzTopBtmBtmDesc = zcpzTopBtmBtmDesc;
    this.zcpzTopBtmBtmGu = zcpzTopBtmBtmGu;
    this.zcpzTopBtmBtmGuV = zcpzTopBtmBtmGuV;
    this.zcpzTopBtmBtmGuValue = zcpzTopBtmBtmGuValue;
    this.zcpzTopBtmBtmZhai = zcpzTopBtmBtmZhai;
    this.zcpzTopBtmBtmZhaiV = zcpzTopBtmBtmZhaiV;
    this.zcpzTopBtmBtmZhaiValue = zcpzTopBtmBtmZhaiValue;
    this.zcpzTopBtmCard = zcpzTopBtmCard;
    this.zcpzTopBtmTitle = zcpzTopBtmTitle;
    this.zcpzTopCard = zcpzTopCard;
    this.zcpzTopLeftCard = zcpzTopLeftCard;
    this.zcpzTopLeftImg = zcpzTopLeftImg;
    this.zcpzTopLeftTitle = zcpzTopLeftTitle;
    this.zcpzTopMore = zcpzTopMore;
    this.zcpzTopMoreDesc = zcpzTopMoreDesc;
    this.zcpzTopRightCard = zcpzTopRightCard;
    this.zcpzTopRightRv = zcpzTopRightRv;
    this.zcpzTopRightTitle = zcpzTopRightTitle;
    this.zcpzTopTime = zcpzTopTime;
    this.zcpzTopTitle = zcpzTopTitle;
  }

  public abstract void setData(@Nullable InvestmentViewModel data);

  /**
   * This returns whatever mData currently holds without any checks.
   */
  public InvestmentViewModel getData() {
    return mData;
  }

  /**
   * Like setData, this accepts null, and its implementation is left to a subclass.
   */
  public abstract void setClick(@Nullable InvestmentFragment.ProxyClick click);

  /**
   * This returns mClick directly, so it is null if no click handler has been set.
   */
  public InvestmentFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * This is the usual entry point when a parent is known. It delegates to the four-argument
   * overload with the default binding component.
   */
  @NonNull
  public static FragmentInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers do not need to track one
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_investment. If attachToRoot is true, the new view
   * is added to root; if false, root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument on inflateInternal makes it return this binding type directly, so
    // no cast is needed.
    return ViewDataBinding.<FragmentInvestmentBinding>inflateInternal(inflater, R.layout.fragment_investment, root, attachToRoot, component);
  }

  /**
   * This overload is for callers without a parent. It delegates with the default component.
   */
  @NonNull
  public static FragmentInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload it calls passes null for the root and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater has no parent to build layout
    // parameters from. The caller must therefore set them when adding the view.
    return ViewDataBinding.<FragmentInvestmentBinding>inflateInternal(inflater, R.layout.fragment_investment, null, false, component);
  }

  /**
   * This attaches a binding to a view that is already inflated, using the default component.
   */
  public static FragmentInvestmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvestmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind is given the layout id, and its result is cast to this
    // class. The view passed in should come from fragment_investment.
    return (FragmentInvestmentBinding)bind(component, view, R.layout.fragment_investment);
  }
}
