/*
 * Gives typed access to the views of the native_ad layout, whose root is a NativeAdView holding
 * the parts of one native ad: advertiser, app icon, body, call-to-action button, headline, media,
 * price, star rating and store. inflate builds the tree from R.layout.native_ad and calls bind.
 * bind finds the nine children in a fixed order and builds the object only when all are present.
 * The first missing child ends binding with a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvevik.talvevik.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdBinding implements ViewBinding {
  /**
   * The root must be a NativeAdView; bind casts it, so inflating a layout with a different root
   * type fails with ClassCastException.
   */
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final TextView advertiser;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button callToAction;

  @NonNull
  public final TextView headline;

  @NonNull
  public final MediaView media;

  @NonNull
  public final TextView price;

  @NonNull
  public final RatingBar stars;

  @NonNull
  public final TextView store;

  /**
   * Each ad-prefixed parameter goes to the field without the prefix, e.g. adStars to stars;
   * nothing is checked here.
   */
  public NativeAdBinding(@NonNull NativeAdView rootView, @NonNull TextView adAdvertiser,
      @NonNull ImageView adAppIcon, @NonNull TextView adBody, @NonNull Button adCallToAction,
      @NonNull TextView adHeadline, @NonNull MediaView adMedia, @NonNull TextView adPrice,
      @NonNull RatingBar adStars, @NonNull TextView adStore) {
    this.rootView = rootView;
    this.advertiser = adAdvertiser;
    this.appIcon = adAppIcon;
    this.body = adBody;
    this.callToAction = adCallToAction;
    this.headline = adHeadline;
    this.media = adMedia;
    this.price = adPrice;
    this.stars = adStars;
    this.store = adStore;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation; attaching happens
    // separately, so the returned root is the ad view itself.
    View root = inflater.inflate(R.layout.native_ad, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order listed. If ad_advertiser and ad_app_icon exist but ad_body does not,
    // id is left at ad_body and the block is left. The exception then names ad_body without
    // checking the remaining six.
    missingId: {
      id = R.id.ad_advertiser;
      TextView advertiser = ViewBindings.findChildViewById(rootView, id);
      if (advertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.ad_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView store = ViewBindings.findChildViewById(rootView, id);
      if (store == null) {
        break missingId;
      }

      return new NativeAdBinding((NativeAdView) rootView, advertiser, appIcon, body, callToAction, headline, media, price, stars, store);
    }
    // Resolved only after leaving the block, so resources are read just on failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
