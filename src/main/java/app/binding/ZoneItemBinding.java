/*
 * Abstract data-binding class for the zone list item layout. It exposes the divider, card layout,
 * check image and name text views, plus two bindable variables: a position and a click callback
 * holder. The variable setters are abstract and left to a subclass, while the getters read the
 * stored fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with layout_zone_item, using the default binding component unless one is
 * passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvevik.talvevik.R;

import ui.reminders.ClickCallbackHolder;

public abstract class ZoneItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout zoneCardLayout;

  @NonNull
  public final ImageView zoneCheckImage;

  @NonNull
  public final TextView zoneNameText;

  /**
   * A bindable variable written by setPosition in a subclass; it is null until set.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public ClickCallbackHolder mClickListener;

  /**
   * Forwards the binding component, root and local field count to ViewDataBinding and stores the
   * four child views as given.
   */
  public ZoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
      LinearLayout zoneCardLayout, ImageView zoneCheckImgVw, TextView zoneZoneNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.zoneCardLayout = zoneCardLayout;
    this.zoneCheckImage = zoneCheckImgVw;
    this.zoneNameText = zoneZoneNameTv;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setClickListener(@Nullable ClickCallbackHolder clickListener);

  @Nullable
  public ClickCallbackHolder getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ZoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and leaves the view unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_zone_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ZoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_zone_item, root, attachToRoot, component);
  }

  public static ZoneItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZoneItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind produces for this layout; the cast assumes the
    // view was bound with this layout id.
    return (ZoneItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_zone_item);
  }
}
