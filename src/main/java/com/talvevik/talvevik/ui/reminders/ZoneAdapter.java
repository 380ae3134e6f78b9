/*
 * Shows time zones in a RecyclerView as (id, display name) pairs and marks the row whose id equals
 * the view model's zoneId. ListAdapter keeps the submitted list and compares each update with
 * ItemDiffCallback. onCreateViewHolder inflates one ZoneItemBinding per row, and onBindViewHolder
 * hands the shared click holder, the row position and the view model to ZoneViewHolder.bind. The
 * data binding receives only the position and the click holder, not the pair, so click handling
 * works from the position.
 */
package com.talvevik.talvevik.ui.reminders;

import org.jetbrains.annotations.NotNull;

import kotlin.Pair;

import app.binding.ZoneItemBinding;

import app.reminder.vm.TimeZoneViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.List;

import ui.reminders.ClickCallbackHolder;
import ui.reminders.ItemDiffCallback;

/**
 * Rows are (zone id, display name) pairs. Binding reads the pair from the submitted list by
 * position, which the view model's filtered list only reaches once the diff is applied.
 */
public final class ZoneAdapter extends ListAdapter<Pair<String, String>, ZoneAdapter.ZoneViewHolder> {

    @NotNull
    public final ClickCallbackHolder getClickListener() {
        return this.clickListener;
    }

    @NotNull
    public final TimeZoneViewModel getZoneViewModel() {
        return this.zoneViewModel;
    }

    @Override
    public void onBindViewHolder(@NotNull ZoneAdapter.ZoneViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The listener and view model are passed on every bind instead of being kept in the
        // holder, so a recycled holder picks up the current selection each time it is bound.
        holder.bind(this.clickListener, position, this.zoneViewModel);
    }

    @NotNull
    @Override
    public ZoneAdapter.ZoneViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The attach flag is false because RecyclerView adds the row view to its parent itself;
        // attaching it here as well would give the view two parents.
        ZoneItemBinding binding = ZoneItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ZoneAdapter.ZoneViewHolder(binding);
    }

    @NotNull
    public final TimeZoneViewModel zoneViewModel;
    @NotNull
    public final ClickCallbackHolder clickListener;

    public ZoneAdapter(@NotNull TimeZoneViewModel zoneVm, @NotNull ClickCallbackHolder clickListener) {
        // The diff callback is fixed here; lists given to submitList are compared with it to
        // decide which rows rebind.
        super(new ItemDiffCallback());
        Intrinsics.checkNotNullParameter(zoneVm, "zoneVm");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.zoneViewModel = zoneVm;
        this.clickListener = clickListener;
    }

    @SourceDebugExtension({"SMAP\nZoneRecyclerAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZoneRecyclerAdapter.kt\ncom/talvevik/talvevik/ui/reminders/ZoneRecyclerAdapter$ZoneViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,72:1\n256#2,2:73\n*S KotlinDebug\n*F\n+ 1 ZoneRecyclerAdapter.kt\ncom/talvevik/talvevik/ui/reminders/ZoneRecyclerAdapter$ZoneViewHolder\n*L\n46#1:73,2\n*E\n"})
    public final class ZoneViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ZoneItemBinding binding;

        @NotNull
        public final ZoneItemBinding getBinding() {
            return this.binding;
        }

        public ZoneViewHolder(@NotNull ZoneItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(@NotNull ClickCallbackHolder clickListener, int position, @NotNull TimeZoneViewModel zoneVm) {
            View view;
            Intrinsics.checkNotNullParameter(clickListener, "clickListener");
            Intrinsics.checkNotNullParameter(zoneVm, "zoneVm");
            // The binding variables are set and then flushed at once, so the layout sees this
            // row's position and listener before the view is next drawn instead of a frame later.
            this.binding.setPosition(position);
            this.binding.setClickListener(clickListener);
            this.binding.executePendingBindings();
            // This is the list ListAdapter last committed, which is the list the adapter counts
            // rows from, so position indexes it directly.
            List<Pair<String, String>> zones = getCurrentList();
            if (zones != null) {
                this.binding.zoneNameText.setText(zones.get(position).getSecond());
                String id = zones.get(position).getFirst();
                String selId = zoneVm.zoneId;
                // areEqual treats nulls safely. With zoneId "Europe/Oslo" only the row with that
                // id is marked, and a null zoneId matches only a row whose id is also null.
                boolean isCurrent = Intrinsics.areEqual(id, selId);
                if (isCurrent) {
                    Logger.debug("ZoneRecyclerAdapter.bind:: posisition=" + position);
                }
                view = this.binding.zoneCheckImage;
                Intrinsics.checkNotNullExpressionValue(view, "zoneCheckImgVw");
                // GONE, not INVISIBLE, so unmarked rows reserve no space for the check. Both
                // states are written because holders are reused, and a recycled row could
                // otherwise keep an old check mark.
                view.setVisibility(isCurrent ? View.VISIBLE : View.GONE);
                this.binding.zoneCardLayout.setSelected(isCurrent);
                // The description uses the zone id, not the display name shown in the row.
                this.binding.zoneCheckImage.setContentDescription("for " + id);
            }
        }
    }
}
