/*
 * Binds the donate layout, a LinearLayout holding a description text, an info image, a progress
 * bar and five button and price-text pairs. inflate builds the view tree detached and then calls
 * bind. bind resolves all thirteen required children in a fixed order and throws on the first one
 * missing. A returned instance therefore holds only non-null views, one final field each, plus the
 * root that getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvevik.talvevik.R;

public final class DonateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final Button donate100Button;

  @NonNull
  public final TextView donate100PriceTextView;

  @NonNull
  public final Button donate10Button;

  @NonNull
  public final TextView donate10PriceTextView;

  @NonNull
  public final Button donate50Button;

  @NonNull
  public final TextView donate50PriceTextView;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final Button lifetimeBuyButton;

  @NonNull
  public final TextView lifetimePriceTextView;

  @NonNull
  public final Button oneYearBuyButton;

  @NonNull
  public final TextView oneYearPriceTextView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Arguments must follow exactly this order, which mirrors the call at the end of bind. Most
   * parameters are Buttons or TextViews, so swapping two of the same type still compiles and
   * silently crosses their fields, for example donate10Btn ending up in donate50Button.
   */
  public DonateBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptionTv,
      @NonNull Button donate100Btn, @NonNull TextView donate100PriceTv,
      @NonNull Button donate10Btn, @NonNull TextView donate10PriceTv,
      @NonNull Button donate50Btn, @NonNull TextView donate50PriceTv,
      @NonNull ImageView infoImgVw, @NonNull Button lifetimeBuyBtn,
      @NonNull TextView lifetimePriceTv, @NonNull Button oneYearBuyBtn,
      @NonNull TextView oneYearPriceTv, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    // Layout ids are abbreviated (descriptionTv, infoImgVw, ...Btn) while the fields spell them
    // out; each field is filled by parameter position, not by matching names.
    this.descriptionTextView = descriptionTv;
    this.donate100Button = donate100Btn;
    this.donate100PriceTextView = donate100PriceTv;
    this.donate10Button = donate10Btn;
    this.donate10PriceTextView = donate10PriceTv;
    this.donate50Button = donate50Btn;
    this.donate50PriceTextView = donate50PriceTv;
    this.infoImageView = infoImgVw;
    this.lifetimeBuyButton = lifetimeBuyBtn;
    this.lifetimePriceTextView = lifetimePriceTv;
    this.oneYearBuyButton = oneYearBuyBtn;
    this.oneYearPriceTextView = oneYearPriceTv;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater only so that its layout params are used; attaching is
    // done by hand below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.donate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonateBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the missing view's id left in id.
    int id;
    missingId: {
      id = R.id.descriptionTv;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // Each lookup reassigns id before searching, so whichever check fails first leaves exactly
      // that view's id for the message. For example, if only progressBar is absent, all twelve
      // earlier lookups pass and the exception names progressBar.
      id = R.id.donate100Btn;
      Button donate100Button = ViewBindings.findChildViewById(rootView, id);
      if (donate100Button == null) {
        break missingId;
      }

      id = R.id.donate100PriceTv;
      TextView donate100PriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (donate100PriceTextView == null) {
        break missingId;
      }

      id = R.id.donate10Btn;
      Button donate10Button = ViewBindings.findChildViewById(rootView, id);
      if (donate10Button == null) {
        break missingId;
      }

      id = R.id.donate10PriceTv;
      TextView donate10PriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (donate10PriceTextView == null) {
        break missingId;
      }

      id = R.id.donate50Btn;
      Button donate50Button = ViewBindings.findChildViewById(rootView, id);
      if (donate50Button == null) {
        break missingId;
      }

      id = R.id.donate50PriceTv;
      TextView donate50PriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (donate50PriceTextView == null) {
        break missingId;
      }

      id = R.id.infoImgVw;
      ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.lifetimeBuyBtn;
      Button lifetimeBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeBuyButton == null) {
        break missingId;
      }

      id = R.id.lifetimePriceTv;
      TextView lifetimePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (lifetimePriceTextView == null) {
        break missingId;
      }

      id = R.id.oneYearBuyBtn;
      Button oneYearBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (oneYearBuyButton == null) {
        break missingId;
      }

      id = R.id.oneYearPriceTv;
      TextView oneYearPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (oneYearPriceTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This point is reached only after all thirteen lookups have returned non-null. The root
      // cast throws ClassCastException if rootView is not a LinearLayout.
      return new DonateBinding((LinearLayout) rootView, descriptionTextView, donate100Button,
          donate100PriceTextView, donate10Button, donate10PriceTextView, donate50Button,
          donate50PriceTextView, infoImageView, lifetimeBuyButton, lifetimePriceTextView,
          oneYearBuyButton, oneYearPriceTextView, progressBar);
    }
    // getResourceName turns the int id into package:id/name text, so the message names the layout
    // id, such as id/donate50PriceTv, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
