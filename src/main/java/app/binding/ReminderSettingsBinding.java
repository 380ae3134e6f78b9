package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import g3.b_2;
import g3.c_2;

/**
 * Holds the views of the reminderSettings layout. Each view is looked up once in bind and kept in
 * a final field, so every field is non-null on an instance built by bind.
 */
public final class ReminderSettingsBinding implements b_2 {
    @k.O_2
    public final android.widget.Button bUnitButton;
    @k.O_2
    public final android.widget.Button bValueButton;
    @k.O_2
    public final android.widget.ImageView cycleImageView;
    @k.O_2
    public final android.widget.Button deleteButton;
    @k.O_2
    public final android.widget.ImageButton editImageButton;
    @k.O_2
    public final android.widget.Button endDateButton;
    @k.O_2
    public final android.widget.ImageView holidayImageView;
    @k.O_2
    public final android.widget.Button timeZoneButton;
    @k.O_2
    public final androidx.core.widget.NestedScrollView rootView;
    @k.O_2
    public final com.google.android.gms.ads.AdView adView;
    @k.O_2
    public final android.widget.Button addButton;
    @k.O_2
    public final android.widget.Button bTnButton;
    @k.O_2
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @k.O_2
    public final com.google.android.material.switchmaterial.SwitchMaterial remindMeOnHolidaySwitch;
    @k.O_2
    public final com.google.android.material.switchmaterial.SwitchMaterial remindMeOnWeekendSwitch;
    @k.O_2
    public final android.widget.Button selectAllButton;
    @k.O_2
    public final android.widget.Button startDateButton;
    @k.O_2
    public final android.widget.Button top300Button;

    /**
     * Stores the arguments as given, with no null checks; only bind guarantees they are present.
     * The parameter order differs from the field declaration order, so callers must follow this
     * parameter list.
     */
    public ReminderSettingsBinding(
            @k.O_2 androidx.core.widget.NestedScrollView rootView,
            @k.O_2 com.google.android.gms.ads.AdView adView,
            @k.O_2 android.widget.Button addButton,
            @k.O_2 android.widget.Button bTnButton,
            @k.O_2 android.widget.Button bUnitButton,
            @k.O_2 android.widget.Button bValueButton,
            @k.O_2 android.widget.ImageView cycleImageView,
            @k.O_2 android.widget.Button deleteButton,
            @k.O_2 android.widget.ImageButton editImageButton,
            @k.O_2 android.widget.Button endDateButton,
            @k.O_2 android.widget.ImageView holidayImageView,
            @k.O_2 androidx.recyclerview.widget.RecyclerView recyclerView,
            @k.O_2 com.google.android.material.switchmaterial.SwitchMaterial remindMeOnHolidaySwitch,
            @k.O_2 com.google.android.material.switchmaterial.SwitchMaterial remindMeOnWeekendSwitch,
            @k.O_2 android.widget.Button selectAllButton,
            @k.O_2 android.widget.Button startDateButton,
            @k.O_2 android.widget.Button timeZoneButton,
            @k.O_2 android.widget.Button top300Button) {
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
     * Returns the same NestedScrollView as getRootView.
     */
    @Override
    @k.O_2
    public View d() {
        return rootView;
    }

    @k.O_2
    public androidx.core.widget.NestedScrollView getRootView() {
        return rootView;
    }

    /**
     * No parent is passed, so the root gets no layout params from a container and stays detached.
     */
    @k.O_2
    public static ReminderSettingsBinding inflate(@k.O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, addView
     * throws NullPointerException.
     */
    @k.O_2
    public static ReminderSettingsBinding inflate(@k.O_2 LayoutInflater inflater, @k.Q_2 ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply layout params, and
        // inflate returns the layout root itself rather than the parent. The root is then attached
        // only when asked, and bind always receives the layout root.
        View root = inflater.inflate(com.talvevik.talvevik.AppResources.LayoutIds.reminderSettings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires every listed view to exist under rootView. The first lookup that returns null ends
     * the chain, so a partly filled binding is never returned.
     */
    @k.O_2
    public static ReminderSettingsBinding bind(@k.O_2 View rootView) {
        // id always holds the ID tried most recently. If the chain falls through, it therefore
        // names the view that was not found.
        int id;
        // Lookups run in this fixed order. When several views are missing, the order decides which
        // ID is reported.
        id = com.talvevik.talvevik.AppResources.ViewIds.adView;
        com.google.android.gms.ads.AdView adView = c_2.a(rootView, id);
        if (adView != null) {
            id = com.talvevik.talvevik.AppResources.ViewIds.addBtn;
            android.widget.Button addButton = c_2.a(rootView, id);
            if (addButton != null) {
                id = com.talvevik.talvevik.AppResources.ViewIds.bTnBtn;
                android.widget.Button bTnButton = c_2.a(rootView, id);
                if (bTnButton != null) {
                    id = com.talvevik.talvevik.AppResources.ViewIds.bUnitBtn;
                    android.widget.Button bUnitButton = c_2.a(rootView, id);
                    if (bUnitButton != null) {
                        id = com.talvevik.talvevik.AppResources.ViewIds.bValueBtn;
                        android.widget.Button bValueButton = c_2.a(rootView, id);
                        if (bValueButton != null) {
                            id = com.talvevik.talvevik.AppResources.ViewIds.cycleImgVw;
                            android.widget.ImageView cycleImageView = c_2.a(rootView, id);
                            if (cycleImageView != null) {
                                id = com.talvevik.talvevik.AppResources.ViewIds.deleteBtn;
                                android.widget.Button deleteButton = c_2.a(rootView, id);
                                if (deleteButton != null) {
                                    id = com.talvevik.talvevik.AppResources.ViewIds.editImgBtn;
                                    android.widget.ImageButton editImageButton = c_2.a(rootView, id);
                                    if (editImageButton != null) {
                                        id = com.talvevik.talvevik.AppResources.ViewIds.endDateBtn;
                                        android.widget.Button endDateButton = c_2.a(rootView, id);
                                        if (endDateButton != null) {
                                            id = com.talvevik.talvevik.AppResources.ViewIds.holidayIv;
                                            android.widget.ImageView holidayImageView = c_2.a(rootView, id);
                                            if (holidayImageView != null) {
                                                id = com.talvevik.talvevik.AppResources.ViewIds.recyclerView;
                                                androidx.recyclerview.widget.RecyclerView recyclerView = c_2.a(rootView, id);
                                                if (recyclerView != null) {
                                                    id = com.talvevik.talvevik.AppResources.ViewIds.remindMeOnHolidaySw;
                                                    com.google.android.material.switchmaterial.SwitchMaterial remindMeOnHolidaySwitch = c_2.a(rootView, id);
                                                    if (remindMeOnHolidaySwitch != null) {
                                                        id = com.talvevik.talvevik.AppResources.ViewIds.remindMeOnWeekendSw;
                                                        com.google.android.material.switchmaterial.SwitchMaterial remindMeOnWeekendSwitch = c_2.a(rootView, id);
                                                        if (remindMeOnWeekendSwitch != null) {
                                                            id = com.talvevik.talvevik.AppResources.ViewIds.selectAllBtn;
                                                            android.widget.Button selectAllButton = c_2.a(rootView, id);
                                                            if (selectAllButton != null) {
                                                                id = com.talvevik.talvevik.AppResources.ViewIds.startDateBtn;
                                                                android.widget.Button startDateButton = c_2.a(rootView, id);
                                                                if (startDateButton != null) {
                                                                    id = com.talvevik.talvevik.AppResources.ViewIds.timeZoneBtn;
                                                                    android.widget.Button timeZoneButton = c_2.a(rootView, id);
                                                                    if (timeZoneButton != null) {
                                                                        id = com.talvevik.talvevik.AppResources.ViewIds.top300Btn;
                                                                        android.widget.Button top300Button = c_2.a(rootView, id);
                                                                        if (top300Button != null) {
                                                                            // rootView must itself be a NestedScrollView. Any
                                                                            // other root type throws ClassCastException here,
                                                                            // even when all the children were found.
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
        // Reached only after a lookup returned null. The full resource name of that ID
        // (package:type/entry) goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails with NullPointerException instead of returning null, so callers need no null check
        // on the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
