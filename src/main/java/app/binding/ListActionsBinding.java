package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.talvevik.R;
import com.google.android.gms.ads.AdView;

import g3.b_2;
import g3.c_2;

/**
 * Holds the five child views of list_actions together with its NestedScrollView root.
 */
public final class ListActionsBinding implements b_2 {
  @k.O_2 public final NestedScrollView rootView;

  @k.O_2 public final AdView adView;

  @k.O_2 public final ImageButton addImgBtn;

  @k.O_2 public final ImageButton deleteImgBtn;

  @k.O_2 public final RecyclerView recyclerView;

  @k.O_2 public final ImageButton selectAllImgBtn;

  public ListActionsBinding(@k.O_2 NestedScrollView rootView, @k.O_2 AdView adView,
      @k.O_2 ImageButton addImgBtn, @k.O_2 ImageButton deleteImgBtn,
      @k.O_2 RecyclerView recyclerView, @k.O_2 ImageButton selectAllImgBtn) {
    this.rootView = rootView;
    this.adView = adView;
    this.addImgBtn = addImgBtn;
    this.deleteImgBtn = deleteImgBtn;
    this.recyclerView = recyclerView;
    this.selectAllImgBtn = selectAllImgBtn;
  }

  @k.O_2
  public NestedScrollView getRootView() {
    return rootView;
  }

  @Override
  @k.O_2
  public View d() {
    return rootView;
  }

  @k.O_2
  public static ListActionsBinding inflate(@k.O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.O_2
  public static ListActionsBinding inflate(@k.O_2 LayoutInflater inflater,
      @k.Q_2 ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent instead of the inflated root. The
    // root is added by hand only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.list_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.O_2
  public static ListActionsBinding bind(@k.O_2 View rootView) {
    int id;
    // id is updated before each lookup so the message names the first absent view. Views after it
    // are not checked.
    missingId: {
      id = R.id.adView;
      AdView adView = (AdView) c_2.a(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.addImgBtn;
      ImageButton addImgBtn = (ImageButton) c_2.a(rootView, id);
      if (addImgBtn == null) {
        break missingId;
      }

      id = R.id.deleteImgBtn;
      ImageButton deleteImgBtn = (ImageButton) c_2.a(rootView, id);
      if (deleteImgBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) c_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectAllImgBtn;
      ImageButton selectAllImgBtn = (ImageButton) c_2.a(rootView, id);
      if (selectAllImgBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if list_actions does not have a NestedScrollView as its root.
      return new ListActionsBinding((NestedScrollView) rootView, adView, addImgBtn, deleteImgBtn,
          recyclerView, selectAllImgBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
