/*
 * Declares the binding for the fragment_own layout: public final references to its views, plus
 * three bindable variables (an OwnViewModel, an OwnFragment.ProxyClick and a View) whose setters
 * are abstract. Storing those variables and any resulting view updates therefore belong to a
 * subclass. Instances come from the static inflate and bind methods, which pass
 * R.layout.fragment_own to ViewDataBinding and cast the result to this type. The constructor only
 * stores the view references it is given, so every field stays fixed for the life of the binding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.fragment.ownpage.OwnFragment;
import pelvero.app.chen.ui.fragment.ownpage.OwnViewModel;
import pelvero.app.chen.weights.FontTextView;
import pelvero.app.chen.weights.bageview.BadgeImageView;

public abstract class FragmentOwnBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardBook;

  @NonNull
  public final CardView cardCircle;

  @NonNull
  public final CardView cardUsually;

  @NonNull
  public final ConstraintLayout clBook;

  @NonNull
  public final ConstraintLayout clLevel;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clMedal;

  /**
   * cmv is a BadgeImageView and is the only field of that type in this layout.
   */
  @NonNull
  public final BadgeImageView cmv;

  /**
   * Despite its iv prefix, ivBanner is a ConstraintLayout, as is ivClubBanner. The ImageViews in
   * those banner groups are ivBannerBg and ivClubBannerBg.
   */
  @NonNull
  public final ConstraintLayout ivBanner;

  @NonNull
  public final ImageView ivBannerBg;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivBookDetail;

  @NonNull
  public final ImageView ivBookMore;

  @NonNull
  public final ImageView ivCircleDetail;

  @NonNull
  public final ConstraintLayout ivClubBanner;

  @NonNull
  public final ImageView ivClubBannerBg;

  @NonNull
  public final ImageView ivClubTips;

  @NonNull
  public final ImageView ivFalse;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivIsUp;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMoneySee;

  @NonNull
  public final ImageView ivOwn;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout ll;

  /**
   * refresh is typed as SmartRefreshLayout from the com.scwang refresh library, so its API, not a
   * platform layout's, applies.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlUnlogin;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvMy;

  @NonNull
  public final RecyclerView rvUsually;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * FontTextView is the type of tvAddBig, tvAddSmall, tvAssetsMoney, tvProfitMoney and
   * tvProfitZbf. Every other tv field is a plain TextView except tvType.
   */
  @NonNull
  public final FontTextView tvAddBig;

  @NonNull
  public final TextView tvAddName;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvAddNum2;

  @NonNull
  public final FontTextView tvAddSmall;

  @NonNull
  public final FontTextView tvAssetsMoney;

  @NonNull
  public final TextView tvAssetsName;

  @NonNull
  public final TextView tvBannerGo;

  @NonNull
  public final TextView tvBannerSub;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookType;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvClubBannerGo;

  @NonNull
  public final TextView tvClubBannerSub;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvIncomeName;

  @NonNull
  public final TextView tvIncomeNum;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOwn;

  @NonNull
  public final FontTextView tvProfitMoney;

  @NonNull
  public final TextView tvProfitName;

  @NonNull
  public final FontTextView tvProfitZbf;

  @NonNull
  public final TextView tvProfitZbfName;

  @NonNull
  public final TextView tvStatus;

  /**
   * tvType is an ImageView even though its prefix matches the text fields, so only ImageView
   * methods apply to it.
   */
  @NonNull
  public final ImageView tvType;

  @NonNull
  public final TextView tvUnlog;

  @NonNull
  public final TextView tvUsually;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipNum;

  @NonNull
  public final TextView tvVipNum2;

  /**
   * v, v1, v2, vBook, vCircle and vNormal are typed only as View, so only base View methods apply
   * without a cast.
   */
  @NonNull
  public final View v;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View vBook;

  @NonNull
  public final View vCircle;

  @NonNull
  public final View vNormal;

  /**
   * These variables are protected so subclass setters can assign them, and the public getters
   * below read them back.
   */
  @Bindable
  protected OwnViewModel mData;

  @Bindable
  protected OwnFragment.ProxyClick mClick;

  @Bindable
  protected View mView;

  /**
   * The parameters are positional and follow the field order. Long runs share a type, such as many
   * ImageView and TextView in a row, so swapping two arguments would still compile but would bind
   * the wrong views.
   */
  protected FragmentOwnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBook, CardView cardCircle, CardView cardUsually, ConstraintLayout clBook,
      ConstraintLayout clLevel, ConstraintLayout clLogin, ConstraintLayout clMedal,
      BadgeImageView cmv, ConstraintLayout ivBanner, ImageView ivBannerBg, ImageView ivBgTop,
      ImageView ivBookDetail, ImageView ivBookMore, ImageView ivCircleDetail,
      ConstraintLayout ivClubBanner, ImageView ivClubBannerBg, ImageView ivClubTips,
      ImageView ivFalse, ImageView ivGrade, ImageView ivHead, ImageView ivIsUp, ImageView ivLeft,
      ImageView ivMoneySee, ImageView ivOwn, ImageView ivRight, ImageView ivSetting,
      ImageView ivTips, LinearLayout ll, SmartRefreshLayout refresh, RelativeLayout rlUnlogin,
      RecyclerView rvBottom, RecyclerView rvMy, RecyclerView rvUsually, TextView tv1, TextView tv2,
      FontTextView tvAddBig, TextView tvAddName, TextView tvAddNum, TextView tvAddNum2,
      FontTextView tvAddSmall, FontTextView tvAssetsMoney, TextView tvAssetsName,
      TextView tvBannerGo, TextView tvBannerSub, TextView tvBookName, TextView tvBookType,
      TextView tvCenter, TextView tvCircleName, TextView tvClubBannerGo, TextView tvClubBannerSub,
      TextView tvCollect, TextView tvCreate, TextView tvFans, TextView tvFollow, TextView tvGrade,
      TextView tvIncomeName, TextView tvIncomeNum, TextView tvLogin, TextView tvName,
      TextView tvOwn, FontTextView tvProfitMoney, TextView tvProfitName,
      FontTextView tvProfitZbf, TextView tvProfitZbfName, TextView tvStatus, ImageView tvType,
      TextView tvUnlog, TextView tvUsually, TextView tvVipName, TextView tvVipNum,
      TextView tvVipNum2, View v, View v1, View v2, View vBook, View vCircle, View vNormal) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBook = cardBook;
    this.cardCircle = cardCircle;
    this.cardUsually = cardUsually;
    this.clBook = clBook;
    this.clLevel = clLevel;
    this.clLogin = clLogin;
    this.clMedal = clMedal;
    this.cmv = cmv;
    this.ivBanner = ivBanner;
    this.ivBannerBg = ivBannerBg;
    this.ivBgTop = ivBgTop;
    this.ivBookDetail = ivBookDetail;
    this.ivBookMore = ivBookMore;
    this.ivCircleDetail = ivCircleDetail;
    this.ivClubBanner = ivClubBanner;
    this.ivClubBannerBg = ivClubBannerBg;
    this.ivClubTips = ivClubTips;
    this.ivFalse = ivFalse;
    this.ivGrade = ivGrade;
    this.ivHead = ivHead;
    this.ivIsUp = ivIsUp;
    this.ivLeft = ivLeft;
    this.ivMoneySee = ivMoneySee;
    this.ivOwn = ivOwn;
    this.ivRight = ivRight;
    this.ivSetting = ivSetting;
    this.ivTips = ivTips;
    this.ll = ll;
    this.refresh = refresh;
    this.rlUnlogin = rlUnlogin;
    this.rvBottom = rvBottom;
    this.rvMy = rvMy;
    this.rvUsually = rvUsually;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAddBig = tvAddBig;
    this.tvAddName = tvAddName;
    this.tvAddNum = tvAddNum;
    this.tvAddNum2 = tvAddNum2;
    this.tvAddSmall = tvAddSmall;
    this.tvAssetsMoney = tvAssetsMoney;
    this.tvAssetsName = tvAssetsName;
    this.tvBannerGo = tvBannerGo;
    this.tvBannerSub = tvBannerSub;
    this.tvBookName = tvBookName;
    this.tvBookType = tvBookType;
    this.tvCenter = tvCenter;
    this.tvCircleName = tvCircleName;
    this.tvClubBannerGo = tvClubBannerGo;
    this.tvClubBannerSub = tvClubBannerSub;
    this.tvCollect = tvCollect;
    this.tvCreate = tvCreate;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvGrade = tvGrade;
    this.tvIncomeName = tvIncomeName;
    this.tvIncomeNum = tvIncomeNum;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
    this.tvOwn = tvOwn;
    this.tvProfitMoney = tvProfitMoney;
    this.tvProfitName = tvProfitName;
    this.tvProfitZbf = tvProfitZbf;
    this.tvProfitZbfName = tvProfitZbfName;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.tvUnlog = tvUnlog;
    this.tvUsually = tvUsually;
    this.tvVipName = tvVipName;
    this.tvVipNum = tvVipNum;
    this.tvVipNum2 = tvVipNum2;
    this.v = v;
    this.v1 = v1;
    this.v2 = v2;
    this.vBook = vBook;
    this.vCircle = vCircle;
    this.vNormal = vNormal;
  }

  /**
   * The subclass decides whether storing a new view model sets dirty bits or requests a rebind.
   */
  public abstract void setData(@Nullable OwnViewModel Data);

  /**
   * Returns mData as last assigned, which is null before any assignment.
   */
  @Nullable
  public OwnViewModel getData() {
    return mData;
  }

  /**
   * Abstract like setData; getClick reads back whatever mClick holds, null until assigned.
   */
  public abstract void setClick(@Nullable OwnFragment.ProxyClick Click);

  @Nullable
  public OwnFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Abstract; getView returns mView, null until assigned.
   */
  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. attachToRoot follows
   * LayoutInflater rules: with true the inflated tree is added to root, and with false root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes the component explicitly; inflateInternal inflates R.layout.fragment_own
   * and returns its binding.
   */
  @NonNull
  @Deprecated
  public static FragmentOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOwnBinding>inflateInternal(inflater, R.layout.fragment_own, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentOwnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, which gives the detached form of the
    // four-argument overload.
    return ViewDataBinding.<FragmentOwnBinding>inflateInternal(inflater, R.layout.fragment_own, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentOwnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOwnBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the fragment_own layout id and casts the result to
    // this type.
    return (FragmentOwnBinding)bind(component, view, R.layout.fragment_own);
  }
}
