/*
 * Exposes the views of the notify_comm_chat_layout layout as typed fields. inflate builds the view
 * tree from XML and passes its root to bind. bind looks up the two required text views by ID and
 * either returns the binding or throws an exception naming the first ID it could not find. The
 * root must be a LinearLayout, and that same object is returned both by getRoot and by the
 * notifyChatLayout field. All references are final, so a binding stays tied to the one view tree
 * it was created from.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class NotifyCommChatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout notifyChatLayout;

  @NonNull
  public final TextView notifyChatSubtitle;

  @NonNull
  public final TextView notifyChatTitle;

  private NotifyCommChatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notifyChatLayout, @NonNull TextView notifyChatSubtitle,
      @NonNull TextView notifyChatTitle) {
    this.rootView = rootView;
    this.notifyChatLayout = notifyChatLayout;
    this.notifyChatSubtitle = notifyChatSubtitle;
    this.notifyChatTitle = notifyChatTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyCommChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the common case: there is no parent, so the root gets no parent layout
    // parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyCommChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so parent only supplies layout
    // parameters. Attaching, when requested, happens in the explicit addView below, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.notify_comm_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyCommChatLayoutBinding bind(@NonNull View rootView) {
    // notifyChatLayout is not looked up but taken from the root itself. This cast throws
    // ClassCastException if the top element of the layout is not a LinearLayout.
    LinearLayout linearLayout = (LinearLayout) rootView;
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves id holding the ID of the missing
      // view. The lookups run in order, so if both views are absent, the subtitle is reported
      // rather than the title.
      id = R.id.notify_chat_subtitle;
      TextView notifyChatSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (notifyChatSubtitle == null) {
        break missingId;
      }

      id = R.id.notify_chat_title;
      TextView notifyChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (notifyChatTitle == null) {
        break missingId;
      }

      return new NotifyCommChatLayoutBinding((LinearLayout) rootView, linearLayout,
          notifyChatSubtitle, notifyChatTitle);
    }
    // This line is reached only through a break. getResourceName converts the numeric ID into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
