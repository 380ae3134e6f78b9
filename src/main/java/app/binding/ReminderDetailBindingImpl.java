package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import Z0.N_2;
import Z0.l_2;

import com.talvevik.talvevik.AppResources;

import ui.reminders.ItemChangeListener;

import k.O_2;
import k.Q_2;

/**
 * Concrete binding for reminder_detail. The slots put into sViewsWithIds must match the bindings[]
 * indices the constructor casts, or a view lands in the wrong field or fails its cast.
 */
public class ReminderDetailBindingImpl extends ReminderDetailBinding {


    @Q_2
    public static final N_2.i_2 sIncludes;

    @Q_2
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root view (mboundView0), so the child ids start at slot 1.
        sViewsWithIds = new SparseIntArray();
        // view ids mapped to their slot in the bindings array
        {
            sViewsWithIds.put(AppResources.ViewIds.layoutView, 1);
            sViewsWithIds.put(AppResources.ViewIds.ringImgBtn, 2);
            sViewsWithIds.put(AppResources.ViewIds.nextTimeTv, 3);
            sViewsWithIds.put(AppResources.ViewIds.remainingTimeTv, 4);
            sViewsWithIds.put(AppResources.ViewIds.titleTv, 5);
            sViewsWithIds.put(AppResources.ViewIds.voiceBtn, 6);
            sViewsWithIds.put(AppResources.ViewIds.showPictureImgBtn, 7);
            sViewsWithIds.put(AppResources.ViewIds.activeSw, 8);
            sViewsWithIds.put(AppResources.ViewIds.descriptionTv, 9);
            sViewsWithIds.put(AppResources.ViewIds.checkBox, 10);
        }
    }

    /**
     * Starts with every bit set, so q0 reports pending work even before s0 runs.
     */
    public long mDirtyFlags = -1L;

    @O_2
    public final LinearLayout mboundView0;

    public ReminderDetailBindingImpl(@Q_2 l_2 bindingComponent, @O_2 View root) {
        // Eleven slots: the root at 0 plus the ten ids mapped in sViewsWithIds, 1 to 10.
        this(bindingComponent, root, N_2.w0(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ReminderDetailBindingImpl(l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
                , (android.widget.CheckBox) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.ImageButton) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.Button) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        b1(root);
        s0();
    }

    @Override
    public void s0() {
        synchronized (this) {
            // This assigns rather than ORs. Any bits pending before are replaced by 0x4 alone
            // before O0 runs.
            mDirtyFlags = 0x4L;
        }
        O0();
    }

    @Override
    public boolean q0() {
        synchronized (this) {
            // Read under the same lock that s0 and x use when writing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean v1(int variableId, @Q_2 Object variable) {
        boolean variableSet = true;
        // Only variable ids 1 and 3 are accepted; any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (1 == variableId) {
            setClickListener((ItemChangeListener) variable);
        } else if (3 == variableId) {
            setReminderId((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Q_2 ItemChangeListener ClickListener) {
        this.clickListener = ClickListener;
    }

    @Override
    public void setReminderId(@Q_2 Integer ReminderId) {
        this.reminderId = ReminderId;
    }

    @Override
    public void x() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean y0(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed to super is 0, so
        // this never reports a change.
        return false;
    }
}
