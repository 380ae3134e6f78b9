/*
 * Maps layout resource ids to generated binding classes for the data binding library. A layout id
 * is first turned into a local number, 1 or 2, through layoutIds. getDataBinder switches on that
 * number and checks the root view's tag before it builds ReminderDetailBindingImpl or
 * ZoneItemBindingImpl. getLayoutId goes the other way, from a tag string back to a layout resource
 * id, and convertBrIdToString turns a binding variable id into its name. All lookup tables are
 * static and are filled when the class loads.
 */
package com.talvevik.talvevik;

import app.binding.ReminderDetailBindingImpl;
import app.binding.ZoneItemBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers stored as values in layoutIds; the switch cases 1 and 2 in getDataBinder must
     * match them.
     */
    public static final int LAYOUT_REMINDER_ITEM = 1;
    public static final int LAYOUT_ZONE_ITEM = 2;
    /**
     * SparseIntArray.get returns 0 for a layout id that was never put here, and getDataBinder
     * reads 0 as a layout this mapper does not handle.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    public static class IdLookup {
        /**
         * Indexed by binding variable id; SparseArray.get returns null for any id other than 0 to
         * 3.
         */
        public static final SparseArray<String> idToName = new SparseArray<>(4);

        static {
            idToName.put(0, "_all");
            idToName.put(1, "clickListener");
            idToName.put(2, "position");
            idToName.put(3, "reminderId");
        }
    }

    public static class TagLookup {
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(2);

        static {
            // These keys must match the tag strings that getDataBinder compares against.
            tagToLayoutId.put("layout/reminder_item_0", R.layout.reminder_detail);
            tagToLayoutId.put("layout/zone_item_0", R.layout.layout_zone_item);
        }
    }

    static {
        layoutIds.put(R.layout.reminder_detail, 1);
        layoutIds.put(R.layout.layout_zone_item, 2);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        androidx.databinding.library.baseAdapters.DataBinderMapperImpl dataBinderMapperImpl = new androidx.databinding.library.baseAdapters.DataBinderMapperImpl();
        result.add(dataBinderMapperImpl);
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return IdLookup.idToName.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown layout id gives 0, so the tag is never read and the method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/reminder_item_0".equals(tag)) {
                        return new ReminderDetailBindingImpl(bindingComponent, view);
                    }
                    // The layout id was known but the view carries a different tag, so the binding
                    // cannot be built for it.
                    throw new IllegalArgumentException("The tag for reminder_item is invalid. Received: " + tag);
                case 2:
                    if ("layout/zone_item_0".equals(tag)) {
                        return new ZoneItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for zone_item is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This array form never builds a binding: it only throws when the first view of a known
        // layout has no tag, and otherwise returns null.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag and an unknown tag both give 0, which is never a valid resource id.
        if (tag == null || (tmpVal = TagLookup.tagToLayoutId.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }
}
