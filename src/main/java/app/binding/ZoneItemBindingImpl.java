/*
 * Concrete binding for the zone item that keeps two bindable variables, the click callback holder
 * and the position, and wires a single click listener onto the root layout. Setters record the
 * value, mark a dirty bit and request a rebind. executeBindings clears the flags and installs the
 * listener only when the invalidate-all bit is set. onClick reads both variables at click time, so
 * later setter calls take effect without re-installing the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvevik.talvevik.R;

import callback.ClickHandler;
import ui.reminders.ClickCallbackHolder;

public class ZoneItemBindingImpl extends ZoneItemBinding implements ClickHandler.Listener {
  @Nullable
  public static final IncludedLayouts includes = null;

  /**
   * Maps each child id to its slot in the bindings array; slot 0, which is left out, is the root
   * layout.
   */
  @Nullable
  public static final SparseIntArray idToViewIndex = new SparseIntArray();

  @NonNull
  public final LinearLayout rootLayout;

  @Nullable
  public final View.OnClickListener callback;

  /**
   * Bit 1 marks the click listener, bit 2 the position and bit 4 everything; the value starts with
   * all bits set until invalidateAll in the constructor narrows it to 4.
   */
  public long dirtyFlags = -1L;

  static {
    idToViewIndex.put(R.id.zoneCardLayout, 1);
    idToViewIndex.put(R.id.zoneNameText, 2);
    idToViewIndex.put(R.id.zoneCheckImage, 3);
    idToViewIndex.put(R.id.divider, 4);
  }

  public ZoneItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a five-slot array: the root plus the four mapped children.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, idToViewIndex));
  }

  public ZoneItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[4], (LinearLayout) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The handler gets this object as its listener and source id 1; onClick ignores the source id.
    this.callback = new ClickHandler(this, 1);
    // Sets the invalidate-all bit so the first executeBindings attaches the click listener.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean _flag = true;
    // Variable ids 1 and 2 select the click listener and the position; any other id returns false
    // to signal that it is not handled here.
    if (1 == variableId) {
      setClickListener((ClickCallbackHolder) variable);
    } else if (2 == variableId) {
      setPosition((Integer) variable);
    } else {
      _flag = false;
    }
    return _flag;
  }

  @Override
  public void setClickListener(@Nullable ClickCallbackHolder ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.rootLayout.setOnClickListener(callback);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    ClickCallbackHolder clickListener = mClickListener;
    Integer position = mPosition;
    if (clickListener != null) {
      // Fails when no position has been bound
      position.intValue();
      clickListener.dispatch(position);
    }
  }
}
