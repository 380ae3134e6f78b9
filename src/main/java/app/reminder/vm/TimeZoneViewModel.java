/*
 * Builds time zone data when constructed: every available zone ID is listed in sorted order and
 * paired with formatted details. The full list is kept in allZones, and a separate mutable copy is
 * published through zones. zoneId starts as the system default and changes only through selectZone
 * or setZoneId, and neither of them notifies observers.
 */
package app.reminder.vm;

import org.jetbrains.annotations.NotNull;

import kotlin.Pair;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import android.icu.util.TimeZone;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.utils.TimeZoneFormat;

import kotlin.jvm.internal.Intrinsics;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TimeZoneViewModel extends ViewModel {
   @NotNull
   public String zoneId;
   @NotNull
   public MutableLiveData<List<Pair<String, String>>> zones;
   public List<Pair<String, String>> allZones;

   public TimeZoneViewModel() {
      String defaultId = ZoneId.systemDefault().getId();
      Intrinsics.checkNotNullExpressionValue(defaultId, "getId(...)");
      this.zoneId = defaultId;
      this.zones = new MutableLiveData<>();
      List<Pair<String, String>> zoneList = (List)(new ArrayList());
      String[] availableIds = TimeZone.getAvailableIDs();
      Intrinsics.checkNotNullExpressionValue(availableIds, "getAvailableIDs(...)");
      // Sorting uses the ID strings' natural order, so for example America/Chicago comes before
      // Europe/Berlin.
      Iterable sortedIds = CollectionsKt.sorted(ArraysKt.toList(availableIds));
      Iterator iterator = sortedIds.iterator();

      while (iterator.hasNext()) {
         String id = (String)iterator.next();
         TimeZoneFormat.Companion formatter = TimeZoneFormat.Companion;
         Intrinsics.checkNotNull(id);
         String details = formatter.formatZoneDetails(id);
         zoneList.add(new Pair<String, String>(id, details));
      }

      // allZones must be assigned first because the next line reads it through getAllZones; zones
      // then gets its own mutable list, so edits to the published list leave the full set intact.
      this.setAllZones(CollectionsKt.toList(zoneList));
      // LiveData.setValue must run on the main thread, so this view model has to be created there.
      this.zones.setValue(CollectionsKt.toMutableList(this.getAllZones()));
   }

   @NotNull
   public final List<Pair<String, String>> getAllZones() {
      List<Pair<String, String>> zoneList = this.allZones;
      // Null only before the constructor has assigned it, and then an uninitialized-property
      // exception is thrown.
      if (zoneList != null) {
         return zoneList;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("allZoneList");
         throw null;
      }
   }

   @NotNull
   public final MutableLiveData<List<Pair<String, String>>> getZones() {
      return this.zones;
   }

   @NotNull
   public final String getZoneId() {
      return this.zoneId;
   }

   public final void selectZone(@NotNull String zoneId) {
      Intrinsics.checkNotNullParameter(zoneId, "zoneId");
      this.zoneId = zoneId;
   }

   public final void setAllZones(@NotNull List<Pair<String, String>> allZones) {
      Intrinsics.checkNotNullParameter(allZones, "<set-?>");
      this.allZones = allZones;
   }

   public final void setZones(@NotNull MutableLiveData<List<Pair<String, String>>> zones) {
      Intrinsics.checkNotNullParameter(zones, "<set-?>");
      this.zones = zones;
   }

   public final void setZoneId(@NotNull String zoneId) {
      Intrinsics.checkNotNullParameter(zoneId, "<set-?>");
      this.zoneId = zoneId;
   }
}
