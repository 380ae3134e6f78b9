/*
 * Gives typed access to the views of the reminder_settings layout, a NestedScrollView holding a
 * RecyclerView, date and time-zone buttons, two switches, image views and several action buttons.
 * inflate builds the layout, optionally adds it to a parent, then calls bind. bind resolves
 * seventeen ids one by one and creates the binding only when all of them are present. Otherwise it
 * throws a NullPointerException naming the first id that was not found. Every reference is final,
 * so a binding always describes the one view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, and its fields are public and final, so callers read views directly and
 * cannot swap them after construction.
 */
public final class ReminderSettingsBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.Button bUnitButton;
    @androidx.annotation.NonNull
    public final android.widget.Button bValueButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageView cycleImageView;
    @androidx.annotation.NonNull
    public final android.widget.Button deleteButton;
    /**
     * Typed ImageButton, unlike the two ImageView fields, so the view under editImgBtn must be an
     * ImageButton or a subclass of it.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageButton editImageButton;
    @androidx.annotation.NonNull
    public final android.widget.Button endDateButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageView holidayImageView;
    @androidx.annotation.NonNull
    public final android.widget.Button timeZoneButton;
    /**
     * Root of the layout. bind casts its argument to NestedScrollView, so the layout's top element
     * must be one.
     */
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView rootView;
    @androidx.annotation.NonNull
    public final com.google.android.gms.ads.AdView adView;
    @androidx.annotation.NonNull
    public final android.widget.Button addButton;
    /**
     * Bound from the id bTnBtn. bUnitButton and bValueButton likewise come from bUnitBtn and
     * bValueBtn, checked in that order right after addBtn.
     */
    @androidx.annotation.NonNull
    public final android.widget.Button bTnButton;
    /**
     * Only a reference to the list view. Any adapter or layout manager is set by the code that
     * uses the binding, not here.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial remindMeOnHolidaySwitch;
    @androidx.annotation.NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial remindMeOnWeekendSwitch;
    @androidx.annotation.NonNull
    public final android.widget.Button selectAllButton;
    @androidx.annotation.NonNull
    public final android.widget.Button startDateButton;
    @androidx.annotation.NonNull
    public final android.widget.Button top300Button;

    /**
     * Stores each argument in the field of the same name, without checking it. Use bind so that
     * the references are non-null and come from one root.
     */
    public ReminderSettingsBinding(
            @androidx.annotation.NonNull androidx.core.widget.NestedScrollView rootView,
            @androidx.annotation.NonNull com.google.android.gms.ads.AdView adView,
            @androidx.annotation.NonNull android.widget.Button addButton,
            @androidx.annotation.NonNull android.widget.Button bTnButton,
            @androidx.annotation.NonNull android.widget.Button bUnitButton,
            @androidx.annotation.NonNull android.widget.Button bValueButton,
            @androidx.annotation.NonNull android.widget.ImageView cycleImageView,
            @androidx.annotation.NonNull android.widget.Button deleteButton,
            @androidx.annotation.NonNull android.widget.ImageButton editImageButton,
            @androidx.annotation.NonNull android.widget.Button endDateButton,
            @androidx.annotation.NonNull android.widget.ImageView holidayImageView,
            @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
            @androidx.annotation.NonNull com.google.android.material.switchmaterial.SwitchMaterial remindMeOnHolidaySwitch,
            @androidx.annotation.NonNull com.google.android.material.switchmaterial.SwitchMaterial remindMeOnWeekendSwitch,
            @androidx.annotation.NonNull android.widget.Button selectAllButton,
            @androidx.annotation.NonNull android.widget.Button startDateButton,
            @androidx.annotation.NonNull android.widget.Button timeZoneButton,
            @androidx.annotation.NonNull android.widget.Button top300Button) {
        this.rootView = rootView;
        this.adView = adView;
        this.addButton = addButton;
        this.bTnButton = bTnButton;
        this.bUnitButton = bUnitButton;
        this.bValueButton = bValueButton;
        this.cycleImageView = cycleImageView;
        this.deleteButton = deleteButton;
        this.editImageButton = editImageButton;
        this.endDateButton = endDateButton;
        this.holidayImageView = holidayImageView;
        this.recyclerView = recyclerView;
        this.remindMeOnHolidaySwitch = remindMeOnHolidaySwitch;
        this.remindMeOnWeekendSwitch = remindMeOnWeekendSwitch;
        this.selectAllButton = selectAllButton;
        this.startDateButton = startDateButton;
        this.timeZoneButton = timeZoneButton;
        this.top300Button = top300Button;
    }

    /**
     * Same object as getRootView, widened to View for the ViewBinding contract.
     */
    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Typed accessor, so callers can use NestedScrollView methods without a cast.
     */
    @androidx.annotation.NonNull
    public androidx.core.widget.NestedScrollView getRootView() {
        return rootView;
    }

    /**
     * Convenience form with no parent. The root's layout attributes get no container to produce
     * LayoutParams until the caller attaches it.
     */
    @androidx.annotation.NonNull
    public static ReminderSettingsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only to size layout params during inflation and, when attachToParent is true,
     * as the target of addView. In that case it must be non-null.
     */
    @androidx.annotation.NonNull
    public static ReminderSettingsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root that bind expects, not
        // the parent.
        View root = inflater.inflate(com.talvevik.talvevik.R.layout.reminder_settings, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so a missing child still throws after the view
            // has already been attached.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Does not inflate and works on any root view. The lookup order is adView, addBtn, bTnBtn,
     * bUnitBtn, bValueBtn, cycleImgVw, deleteBtn, editImgBtn, endDateBtn, holidayIv, recyclerView,
     * the two switches, selectAllBtn, startDateBtn, timeZoneBtn, then top300Btn. If both deleteBtn
     * and recyclerView are absent, only deleteBtn is reported, because it is checked first.
     */
    @androidx.annotation.NonNull
    public static ReminderSettingsBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the id of the latest lookup. Because it is read after the nested blocks, it is the
        // first missing id when control falls through.
        int id;
        id = com.talvevik.talvevik.R.id.adView;
        // The generic result is cast to the local's type, so a view of an unexpected class under
        // this id raises ClassCastException instead of the missing-view error.
        com.google.android.gms.ads.AdView adView = ViewBindings.findChildViewById(rootView, id);
        if (adView != null) {
            id = com.talvevik.talvevik.R.id.addBtn;
            android.widget.Button addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton != null) {
                id = com.talvevik.talvevik.R.id.bTnBtn;
                android.widget.Button bTnButton = ViewBindings.findChildViewById(rootView, id);
                if (bTnButton != null) {
                    id = com.talvevik.talvevik.R.id.bUnitBtn;
                    android.widget.Button bUnitButton = ViewBindings.findChildViewById(rootView, id);
                    if (bUnitButton != null) {
                        id = com.talvevik.talvevik.R.id.bValueBtn;
                        android.widget.Button bValueButton = ViewBindings.findChildViewById(rootView, id);
                        if (bValueButton != null) {
                            id = com.talvevik.talvevik.R.id.cycleImgVw;
                            android.widget.ImageView cycleImageView = ViewBindings.findChildViewById(rootView, id);
                            if (cycleImageView != null) {
                                id = com.talvevik.talvevik.R.id.deleteBtn;
                                android.widget.Button deleteButton = ViewBindings.findChildViewById(rootView, id);
                                if (deleteButton != null) {
                                    id = com.talvevik.talvevik.R.id.editImgBtn;
                                    // Assigned to an ImageButton local, so this lookup enforces
                                    // the stricter type described on the field.
                                    android.widget.ImageButton editImageButton = ViewBindings.findChildViewById(rootView, id);
                                    if (editImageButton != null) {
                                        id = com.talvevik.talvevik.R.id.endDateBtn;
                                        android.widget.Button endDateButton = ViewBindings.findChildViewById(rootView, id);
                                        if (endDateButton != null) {
                                            id = com.talvevik.talvevik.R.id.holidayIv;
                                            android.widget.ImageView holidayImageView = ViewBindings.findChildViewById(rootView, id);
                                            if (holidayImageView != null) {
                                                id = com.talvevik.talvevik.R.id.recyclerView;
                                                // Checked after holidayIv and before the switches. A
                                                // layout missing it fails here even if all later
                                                // views exist.
                                                androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                                if (recyclerView != null) {
                                                    id = com.talvevik.talvevik.R.id.remindMeOnHolidaySw;
                                                    com.google.android.material.switchmaterial.SwitchMaterial remindMeOnHolidaySwitch = ViewBindings.findChildViewById(rootView, id);
                                                    if (remindMeOnHolidaySwitch != null) {
                                                        id = com.talvevik.talvevik.R.id.remindMeOnWeekendSw;
                                                        com.google.android.material.switchmaterial.SwitchMaterial remindMeOnWeekendSwitch = ViewBindings.findChildViewById(rootView, id);
                                                        if (remindMeOnWeekendSwitch != null) {
                                                            id = com.talvevik.talvevik.R.id.selectAllBtn;
                                                            android.widget.Button selectAllButton = ViewBindings.findChildViewById(rootView, id);
                                                            if (selectAllButton != null) {
                                                                id = com.talvevik.talvevik.R.id.startDateBtn;
                                                                android.widget.Button startDateButton = ViewBindings.findChildViewById(rootView, id);
                                                                if (startDateButton != null) {
                                                                    id = com.talvevik.talvevik.R.id.timeZoneBtn;
                                                                    android.widget.Button timeZoneButton = ViewBindings.findChildViewById(rootView, id);
                                                                    if (timeZoneButton != null) {
                                                                        id = com.talvevik.talvevik.R.id.top300Btn;
                                                                        android.widget.Button top300Button = ViewBindings.findChildViewById(rootView, id);
                                                                        if (top300Button != null) {
                                                                            // Only reached once all seventeen lookups succeed.
                                                                            // The root is cast to NestedScrollView last, so a
                                                                            // wrong root type is detected only after every child
                                                                            // was found.
                                                                            return new ReminderSettingsBinding((androidx.core.widget.NestedScrollView) rootView, adView, addButton, bTnButton, bUnitButton, bValueButton, cycleImageView, deleteButton, editImageButton, endDateButton, holidayImageView, recyclerView, remindMeOnHolidaySwitch, remindMeOnWeekendSwitch, selectAllButton, startDateButton, timeZoneButton, top300Button);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing numeric id into its package-qualified resource name, for example
        // one ending in id/selectAllBtn, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so no caller ever sees a binding with missing
        // references.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
