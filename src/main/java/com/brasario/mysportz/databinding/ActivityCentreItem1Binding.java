/*
 * Binds the activity_centre_item1 layout, whose root is a CardView, to typed fields for five image
 * buttons, one image and nine text views. inflate builds the layout and passes its root to bind.
 * bind looks each view up by id in a fixed order, from ibBook through scweb, and returns a binding
 * only when all fifteen are found; otherwise it throws naming the first id that was missing. The
 * fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.brasario.mysportz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasario.mysportz.R;

public final class ActivityCentreItem1Binding implements ViewBinding {
  /**
   * The root is not looked up by id; bind casts it to CardView, so a root of another type fails
   * with ClassCastException rather than the missing-view message.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton ibBook;

  @NonNull
  public final ImageButton ibCall;

  @NonNull
  public final ImageButton ibMap;

  @NonNull
  public final ImageButton ibShare;

  @NonNull
  public final ImageButton ibStar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView scadd;

  @NonNull
  public final TextView scdist;

  @NonNull
  public final TextView scemail;

  @NonNull
  public final TextView scfac;

  @NonNull
  public final TextView scid;

  @NonNull
  public final TextView scname;

  @NonNull
  public final TextView scstatus;

  @NonNull
  public final TextView sctel;

  @NonNull
  public final TextView scweb;

  /**
   * Private, so every instance comes from bind, which calls this only after all fifteen lookups
   * have returned non-null views.
   */
  private ActivityCentreItem1Binding(@NonNull CardView rootView, @NonNull ImageButton ibBook,
      @NonNull ImageButton ibCall, @NonNull ImageButton ibMap, @NonNull ImageButton ibShare,
      @NonNull ImageButton ibStar, @NonNull ImageView imageView, @NonNull TextView scadd,
      @NonNull TextView scdist, @NonNull TextView scemail, @NonNull TextView scfac,
      @NonNull TextView scid, @NonNull TextView scname, @NonNull TextView scstatus,
      @NonNull TextView sctel, @NonNull TextView scweb) {
    this.rootView = rootView;
    this.ibBook = ibBook;
    this.ibCall = ibCall;
    this.ibMap = ibMap;
    this.ibShare = ibShare;
    this.ibStar = ibStar;
    this.imageView = imageView;
    this.scadd = scadd;
    this.scdist = scdist;
    this.scemail = scemail;
    this.scfac = scfac;
    this.scid = scid;
    this.scname = scname;
    this.scstatus = scstatus;
    this.sctel = sctel;
    this.scweb = scweb;
  }

  /**
   * Returns the CardView cast in bind, typed narrower than ViewBinding requires so callers need no
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent the tree stays detached; the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityCentreItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCentreItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a parent, when given, only supplies the root's layout
    // params, and attaching is done by addView.
    View root = inflater.inflate(R.layout.activity_centre_item1, parent, false);
    // Passing true with a null parent makes parent.addView throw NullPointerException, so
    // attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCentreItem1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any failed lookup breaks out of this labeled block, so control reaches the code after it
    // only on failure, with id still holding that view's id.
    missingId: {
      id = R.id.ibBook;
      // findChildViewById returns null when no view under rootView has the id; the target type
      // comes from the variable, so a view of another class throws ClassCastException.
      ImageButton ibBook = ViewBindings.findChildViewById(rootView, id);
      if (ibBook == null) {
        break missingId;
      }

      id = R.id.ibCall;
      ImageButton ibCall = ViewBindings.findChildViewById(rootView, id);
      if (ibCall == null) {
        break missingId;
      }

      id = R.id.ibMap;
      ImageButton ibMap = ViewBindings.findChildViewById(rootView, id);
      if (ibMap == null) {
        break missingId;
      }

      id = R.id.ibShare;
      ImageButton ibShare = ViewBindings.findChildViewById(rootView, id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.ibStar;
      ImageButton ibStar = ViewBindings.findChildViewById(rootView, id);
      if (ibStar == null) {
        break missingId;
      }

      // This lookup and the nine text lookups that follow all use the same null check, so their
      // order decides which id is reported when several are missing.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.scadd;
      TextView scadd = ViewBindings.findChildViewById(rootView, id);
      if (scadd == null) {
        break missingId;
      }

      id = R.id.scdist;
      TextView scdist = ViewBindings.findChildViewById(rootView, id);
      if (scdist == null) {
        break missingId;
      }

      id = R.id.scemail;
      TextView scemail = ViewBindings.findChildViewById(rootView, id);
      if (scemail == null) {
        break missingId;
      }

      id = R.id.scfac;
      TextView scfac = ViewBindings.findChildViewById(rootView, id);
      if (scfac == null) {
        break missingId;
      }

      id = R.id.scid;
      TextView scid = ViewBindings.findChildViewById(rootView, id);
      if (scid == null) {
        break missingId;
      }

      id = R.id.scname;
      TextView scname = ViewBindings.findChildViewById(rootView, id);
      if (scname == null) {
        break missingId;
      }

      id = R.id.scstatus;
      TextView scstatus = ViewBindings.findChildViewById(rootView, id);
      if (scstatus == null) {
        break missingId;
      }

      id = R.id.sctel;
      TextView sctel = ViewBindings.findChildViewById(rootView, id);
      if (sctel == null) {
        break missingId;
      }

      id = R.id.scweb;
      TextView scweb = ViewBindings.findChildViewById(rootView, id);
      if (scweb == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the binding is null.
      return new ActivityCentreItem1Binding((CardView) rootView, ibBook, ibCall, ibMap, ibShare,
          ibStar, imageView, scadd, scdist, scemail, scfac, scid, scname, scstatus, sctel, scweb);
    }
    // Only the first missing id in lookup order is named: if both scid and scweb are absent, the
    // message ends in id/scid, because the scweb lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from ever holding a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
