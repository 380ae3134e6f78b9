/*
 * Wraps the views of the activity_main layout in one object so callers reach them as typed final
 * fields instead of repeated lookups. Both inflate overloads build the view tree from
 * R.layout.activity_main and hand it to bind. bind looks up eleven child views by id in a fixed
 * order and passes them, with the root, to the constructor. A missing view stops binding with a
 * NullPointerException naming that id, so a returned binding holds every field non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvevik.talvevik.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to LinearLayout, so a layout whose root is any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button callToAction;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MediaView media;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull ImageView adIcon,
      @NonNull MediaView adMedia, @NonNull AdView adView, @NonNull AppBarLayout appBarLayout,
      @NonNull BottomNavigationView bottomNavView, @NonNull NativeAdView nativeAdView,
      @NonNull FragmentContainerView navHostFragmentActivityMain, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.body = adBody;
    this.callToAction = adCallToAction;
    this.headline = adHeadline;
    this.icon = adIcon;
    this.media = adMedia;
    this.adView = adView;
    this.appBarLayout = appBarLayout;
    this.bottomNavView = bottomNavView;
    this.nativeAdView = nativeAdView;
    this.navHostFragment = navHostFragmentActivityMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, so no layout params come from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and the returned view stays the layout's own root; attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // With attachToParent true and parent null, the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so when a check breaks out, id still holds the one
    // that failed; e.g. if ad_body and ad_call_to_action are found but ad_headline is not, the
    // message names ad_headline and later ids are never checked.
    missingId: {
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

      id = R.id.ad_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavView;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      // The view stored as navHostFragment is looked up under the navFragment id.
      id = R.id.navFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed.
      return new ActivityMainBinding((LinearLayout) rootView, body, callToAction, headline, icon,
          media, adView, appBarLayout, bottomNavView, nativeAdView, navHostFragment, toolbar);
    }
    // getResourceName gives the full name in the form package:type/entry, so the message tells
    // exactly which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
