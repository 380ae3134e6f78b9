package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import Z0.N_2;
import Z0.c_2;
import Z0.m_2;

import com.talvevik.talvevik.AppResources;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ui.reminders.ItemChangeListener;

import k.O_2;
import k.Q_2;

/**
 * Data-binding base for reminder_detail. It holds ten views with ids plus two variables. The
 * setters for those variables are left to the subclass.
 */
public abstract class ReminderDetailBinding extends N_2 {
    @O_2
    public final SwitchMaterial activeSw;

    @O_2
    public final CheckBox checkBox;

    @O_2
    public final TextView descriptionTv;

    @O_2
    public final LinearLayout layoutView;

    @O_2
    public final TextView nextTimeTv;

    @O_2
    public final TextView remainingTimeTv;

    @O_2
    public final ImageButton ringImgBtn;

    @O_2
    public final ImageButton showPictureImgBtn;

    @O_2
    public final TextView titleTv;

    @O_2
    public final Button voiceBtn;

    @c_2
    public ItemChangeListener clickListener;

    @c_2
    public Integer reminderId;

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

    /**
     * Null until setClickListener runs, since the constructor leaves it unset.
     */
    @Q_2
    public ItemChangeListener getClickListener() {
        return clickListener;
    }

    /**
     * Null until setReminderId runs.
     */
    @Q_2
    public Integer getReminderId() {
        return reminderId;
    }

    public abstract void setClickListener(@Q_2 ItemChangeListener clickListener);

    public abstract void setReminderId(@Q_2 Integer reminderId);

    @O_2
    public static ReminderDetailBinding inflate(@O_2 LayoutInflater inflater) {
        // Delegates with m_2.i() as the component argument.
        return inflate(inflater, m_2.i());
    }

    @O_2
    public static ReminderDetailBinding inflate(@O_2 LayoutInflater inflater,
                                                @Q_2 ViewGroup root, boolean attachToRoot) {
        // Unlike the plain bindings, attaching is not done here: attachToRoot goes straight to
        // N_2.r0.
        return inflate(inflater, root, attachToRoot, m_2.i());
    }

    @Deprecated
    @O_2
    public static ReminderDetailBinding inflate(@O_2 LayoutInflater inflater,
                                                @Q_2 ViewGroup root, boolean attachToRoot, @Q_2 Object component) {
        // The cast expects this layout to yield a ReminderDetailBinding. A result of any other
        // binding class throws ClassCastException.
        return (ReminderDetailBinding) N_2.r0(inflater, AppResources.Layouts.reminder_detail, root, attachToRoot, component);
    }

    @Deprecated
    @O_2
    public static ReminderDetailBinding inflate(@O_2 LayoutInflater inflater,
                                                @Q_2 Object component) {
        return (ReminderDetailBinding) N_2.r0(inflater, AppResources.Layouts.reminder_detail, null, false, component);
    }

    /**
     * Unlike the inflate overloads, the result carries no non-null annotation.
     */
    public static ReminderDetailBinding bind(@O_2 View view) {
        return bind(view, m_2.i());
    }

    @Deprecated
    public static ReminderDetailBinding bind(@O_2 View view, @Q_2 Object component) {
        // Same cast expectation as inflate, for an already inflated view.
        return (ReminderDetailBinding) N_2.t(component, view, AppResources.Layouts.reminder_detail);
    }
}
