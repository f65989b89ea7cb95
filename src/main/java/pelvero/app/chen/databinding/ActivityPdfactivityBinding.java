package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.page.pdf.PDFActivity;
import pelvero.app.chen.ui.page.pdf.PDFViewModel;

/**
 * Binding for R.layout.activity_pdfactivity. It exposes the PDFView, the title bar, the like,
 * share and message counters and the loading progress views, together with a PDFViewModel, a View
 * and a PDFActivity.ProxyClick for the layout's expressions.
 */
public abstract class ActivityPdfactivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout llLike;

  /**
   * Named llMsg but typed as an ImageView, so code that needs a layout container must use clMsg.
   */
  @NonNull
  public final ImageView llMsg;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ConstraintLayout llShare;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ContentLoadingProgressBar progress;

  /**
   * A ConstraintLayout here, not an included binding, so it has no binding methods of its own.
   */
  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v2;

  @Bindable
  protected PDFViewModel mData;

  @Bindable
  protected View mView;

  @Bindable
  protected PDFActivity.ProxyClick mClick;

  /**
   * Views arrive in alphabetical order of their ids, and every one is final. A view added to or
   * removed from the layout changes this parameter list.
   */
  protected ActivityPdfactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout clMsg, ImageView iv, ImageView ivLike, ImageView ivShare,
      ConstraintLayout llLike, ImageView llMsg, LinearLayout llProgress, ConstraintLayout llShare,
      PDFView pdfView, ContentLoadingProgressBar progress, ConstraintLayout title,
      TextView tvLikeNum, TextView tvMsg, TextView tvMsgNum, TextView tvRight, TextView tvShareNum,
      TextView tvStatus, TextView tvTitle, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clMsg = clMsg;
    this.iv = iv;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.llLike = llLike;
    this.llMsg = llMsg;
    this.llProgress = llProgress;
    this.llShare = llShare;
    this.pdfView = pdfView;
    this.progress = progress;
    this.title = title;
    this.tvLikeNum = tvLikeNum;
    this.tvMsg = tvMsg;
    this.tvMsgNum = tvMsgNum;
    this.tvRight = tvRight;
    this.tvShareNum = tvShareNum;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.v2 = v2;
  }

  /**
   * Implemented by the concrete binding, which decides what a new view model invalidates.
   */
  public abstract void setData(@Nullable PDFViewModel data);

  @Nullable
  public PDFViewModel getData() {
    return mData;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable PDFActivity.ProxyClick click);

  @Nullable
  public PDFActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Inflates with the default DataBindingComponent. When attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityPdfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for receiving
   * DataBindingComponent created via Data Binding "DataBinderMapper" loaded from group.
   * <ul>
   *     <li>Use DataBindingUtil class to pass actual DataBindingComponent.</li>
   *     <li>Use DataBinderMapper instance to pass DataBindingComponent declared from Data Binding annotation.</li>
   * </ul>
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root An optional parent to be used for the generated View.
   * @param attachToRoot Whether the inflated View should be attached to the root parent.
   * @param bindingComponent The DataBindingComponent or DataBinderMapper.
   * @return The inflated binding.
   */
  @NonNull
  @Deprecated
  public static ActivityPdfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Fails if the inflated layout is not activity_pdfactivity or has no data binding.
    return ViewDataBinding.<ActivityPdfactivityBinding>inflateInternal(inflater, R.layout.activity_pdfactivity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPdfactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for receiving
   * DataBindingComponent created via Data Binding "DataBinderMapper" loaded from group.
   * <ul>
   *     <li>Use DataBindingUtil class to pass actual DataBindingComponent.</li>
   *     <li>Use DataBinderMapper instance to pass DataBindingComponent declared from Data Binding annotation.</li>
   * </ul>
   */
  @NonNull
  @Deprecated
  public static ActivityPdfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityPdfactivityBinding>inflateInternal(inflater, R.layout.activity_pdfactivity, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPdfactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for receiving
   * DataBindingComponent created via Data Binding "DataBinderMapper" loaded from group.
   * <ul>
   *     <li>Use DataBindingUtil class to pass actual DataBindingComponent.</li>
   *     <li>Use DataBinderMapper instance to pass DataBindingComponent declared from Data Binding annotation.</li>
   * </ul>
   */
  @NonNull
  @Deprecated
  public static ActivityPdfactivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from activity_pdfactivity.
    return (ActivityPdfactivityBinding)bind(bindingComponent, view, R.layout.activity_pdfactivity);
  }
}
