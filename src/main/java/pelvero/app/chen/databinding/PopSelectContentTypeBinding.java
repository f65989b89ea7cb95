/*
 * Exposes the eight child views of the pop_select_content_type layout, plus its ConstraintLayout
 * root, as typed final fields. Either inflate overload builds the layout and passes the new root
 * to bind. Callers may also call bind on a root they inflated themselves. bind searches ids in a
 * fixed order, from hot to v, and throws a NullPointerException naming the first id it cannot
 * find. Only when all eight are present does it call the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class PopSelectContentTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; cast from bind's argument rather than looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hot;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView news;

  @NonNull
  public final View v;

  /**
   * Private; its only caller is bind, which has found each view before calling it.
   */
  private PopSelectContentTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hot,
      @NonNull ImageView iv, @NonNull ImageView ivHot, @NonNull ImageView ivNews,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull TextView news,
      @NonNull View v) {
    this.rootView = rootView;
    this.hot = hot;
    this.iv = iv;
    this.ivHot = ivHot;
    this.ivNews = ivNews;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.news = news;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectContentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectContentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root rather than parent, and parent is
    // used only to build layout params.
    View root = inflater.inflate(R.layout.pop_select_content_type, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectContentTypeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Leaving this block means a lookup failed, with id left on that view. For example, if hot and
    // iv are found but iv_hot is not, id is R.id.iv_hot and the message names it.
    missingId: {
      id = R.id.hot;
      // findChildViewById looks among the children of rootView, so the root is never matched here.
      TextView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_news;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.news;
      TextView news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new PopSelectContentTypeBinding((ConstraintLayout) rootView, hot, iv, ivHot, ivNews,
          ll1, ll2, news, v);
    }
    // getResourceName maps the id to its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
