/*
 * Declares the data-binding type for the reminder_detail layout: ten view references plus two
 * bindable variables, clickListener and reminderId, whose setters are left abstract. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.reminder_detail and casts the result to this type. ReminderDetailBindingImpl is the
 * subclass that fills in the setters and maps views into these fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.talvevik.talvevik.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ui.reminders.ItemChangeListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ReminderDetailBinding extends ViewDataBinding {
    @NonNull
    public final SwitchMaterial activeSw;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView descriptionTv;

    @NonNull
    public final LinearLayout layoutView;

    @NonNull
    public final TextView nextTimeTv;

    @NonNull
    public final TextView remainingTimeTv;

    @NonNull
    public final ImageButton ringImgBtn;

    @NonNull
    public final ImageButton showPictureImgBtn;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final Button voiceBtn;

    /**
     * Public and assignable directly; in ReminderDetailBindingImpl the setter only stores the
     * value here, so neither route changes the views.
     */
    @Bindable
    public ItemChangeListener clickListener;

    /**
     * Boxed, so it can be null; getReminderId returns null until a value is set.
     */
    @Bindable
    public Integer reminderId;

    /**
     * _localFieldCount is passed on to ViewDataBinding; ReminderDetailBindingImpl passes 0,
     * matching an onFieldChange that never reports a change.
     */
    public ReminderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 SwitchMaterial activeSw, CheckBox checkBox, TextView descriptionTv,
                                 LinearLayout layoutView, TextView nextTimeTv, TextView remainingTimeTv,
                                 ImageButton ringImgBtn, ImageButton showPictureImgBtn,
                                 TextView titleTv, Button voiceBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeSw = activeSw;
        this.checkBox = checkBox;
        this.descriptionTv = descriptionTv;
        this.layoutView = layoutView;
        this.nextTimeTv = nextTimeTv;
        this.remainingTimeTv = remainingTimeTv;
        this.ringImgBtn = ringImgBtn;
        this.showPictureImgBtn = showPictureImgBtn;
        this.titleTv = titleTv;
        this.voiceBtn = voiceBtn;
    }

    @Nullable
    public ItemChangeListener getClickListener() {
        return clickListener;
    }

    @Nullable
    public Integer getReminderId() {
        return reminderId;
    }

    /**
     * Implemented in ReminderDetailBindingImpl, where setVariable also routes to it.
     */
    public abstract void setClickListener(@Nullable ItemChangeListener clickListener);

    public abstract void setReminderId(@Nullable Integer reminderId);

    @NonNull
    public static ReminderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the component argument.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReminderDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike the plain bindings, attaching is not done here: attachToRoot goes straight to
        // ViewDataBinding.inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root and attachToRoot through unchanged, so the library decides whether the inflated
     * layout is added to root.
     */
    @Deprecated
    @NonNull
    public static ReminderDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is needed because inflateInternal returns the base ViewDataBinding type.
        return (ReminderDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reminder_detail, root, attachToRoot, component);
    }

    /**
     * No parent and attachToRoot false, so the view comes back detached and takes no layout params
     * from a parent.
     */
    @Deprecated
    @NonNull
    public static ReminderDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        return (ReminderDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reminder_detail, null, false, component);
    }

    /**
     * Binds an existing view tree of reminder_detail using the default component.
     */
    public static ReminderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReminderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReminderDetailBinding) ViewDataBinding.bind(component, view, R.layout.reminder_detail);
    }
}
