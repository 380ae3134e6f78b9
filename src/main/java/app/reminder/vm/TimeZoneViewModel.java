package app.reminder.vm;

import Bd.l_2;

import Hb.X_2;

import Jb.H_2;
import Jb.r_2;

import android.icu.util.TimeZone;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.y0_2;

import app.utils.TimeZoneFormat;

import gc.L_2;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Pairs every ICU time zone ID with its formatted details. The selected ID starts at the system
 * default.
 */
public final class TimeZoneViewModel extends y0_2 {
   @l_2
   public String zoneId;
   @l_2
   public a0_2<List<X_2<String, String>>> zones;
   public List<X_2<String, String>> allZones;

   public TimeZoneViewModel() {
      String defaultId = ZoneId.systemDefault().getId();
      L_2.o(defaultId, "getId(...)");
      this.zoneId = defaultId;
      this.zones = new a0_2<>(0);
      List<X_2<String, String>> zoneList = (List)(new ArrayList());
      // ICU lists alias IDs as well as canonical ones, so one zone can appear under several
      // entries.
      String[] availableIds = TimeZone.getAvailableIDs();
      L_2.o(availableIds, "getAvailableIDs(...)");
      Iterable sortedIds = H_2.q5(r_2.Ky(availableIds));
      Iterator iterator = sortedIds.iterator();

      while (iterator.hasNext()) {
         String id = (String)iterator.next();
         TimeZoneFormat.Companion formatter = TimeZoneFormat.companion;
         L_2.m(id);
         // Details are formatted once for each ID during construction, so building this object
         // costs time in proportion to the number of zones.
         String details = formatter.formatZoneDetails(id);
         zoneList.add(new X_2<String, String>(id, details));
      }

      // allZones must be set before the next line, which reads it through the throwing getter.
      this.setAllZones(H_2.V5(zoneList));
      this.zones.r(H_2.Y5(this.getAllZones()));
   }

   /**
    * Throws while allZones is unset.
    */
   @l_2
   public final List<X_2<String, String>> getAllZones() {
      List<X_2<String, String>> zoneList = this.allZones;
      if (zoneList != null) {
         return zoneList;
      } else {
         L_2.S("allZoneList");
         throw null;
      }
   }

   @l_2
   public final a0_2<List<X_2<String, String>>> getZones() {
      return this.zones;
   }

   @l_2
   public final String getZoneId() {
      return this.zoneId;
   }

   /**
    * Any string is accepted. The ID is not checked against allZones.
    */
   public final void selectZone(@l_2 String zoneId) {
      L_2.p(zoneId, "zoneId");
      this.zoneId = zoneId;
   }

   public final void setAllZones(@l_2 List<X_2<String, String>> allZones) {
      L_2.p(allZones, "<set-?>");
      this.allZones = allZones;
   }

   public final void setZones(@l_2 a0_2<List<X_2<String, String>>> zones) {
      L_2.p(zones, "<set-?>");
      this.zones = zones;
   }

   public final void setZoneId(@l_2 String zoneId) {
      L_2.p(zoneId, "<set-?>");
      this.zoneId = zoneId;
   }
}
