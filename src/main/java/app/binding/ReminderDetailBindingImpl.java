/*
 * Supplies the concrete reminder_detail binding. The static id table tells
 * ViewDataBinding.mapBindings which slot each view goes into, and the constructor casts slots 0 to
 * 10 into the inherited fields and mboundView0. The two variables are only stored when set, and
 * executeBindings writes nothing to the views. mDirtyFlags only tracks whether a rebind is
 * pending, guarded by this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.talvevik.talvevik.R;

import ui.reminders.ItemChangeListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReminderDetailBindingImpl extends ReminderDetailBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here must match the indexes read in the three-argument constructor, e.g.
        // activeSw is put at 8 and read from bindings[8]; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        // view ids mapped to their slot in the bindings array
        {
            sViewsWithIds.put(R.id.layoutView, 1);
            sViewsWithIds.put(R.id.ringImgBtn, 2);
            sViewsWithIds.put(R.id.nextTimeTv, 3);
            sViewsWithIds.put(R.id.remainingTimeTv, 4);
            sViewsWithIds.put(R.id.titleTv, 5);
            sViewsWithIds.put(R.id.voiceBtn, 6);
            sViewsWithIds.put(R.id.showPictureImgBtn, 7);
            sViewsWithIds.put(R.id.activeSw, 8);
            sViewsWithIds.put(R.id.descriptionTv, 9);
            sViewsWithIds.put(R.id.checkBox, 10);
        }
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports pending work even before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;

    public ReminderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus the ten ids mapped above at 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ReminderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is registered, which is why onFieldChange always
        // returns false.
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
        // mboundView0 is slot 0, the layout's root view; its tag is cleared, and setRootTag then
        // records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind as soon as construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Any bits pending before are replaced by 0x4 alone
            // before requestRebind runs.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use when writing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 1 and 3 go to the two setters; any other id returns false so the caller
        // knows it was not handled, and a value of the wrong type throws ClassCastException at the
        // cast.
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
    public void setClickListener(@Nullable ItemChangeListener ClickListener) {
        this.clickListener = ClickListener;
    }

    @Override
    public void setReminderId(@Nullable Integer ReminderId) {
        this.reminderId = ReminderId;
    }

    @Override
    public void executeBindings() {
        // Clearing to 0 makes hasPendingBindings return false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
