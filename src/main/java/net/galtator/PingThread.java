/*
 * Background thread that appends each map entry as a query parameter to a fixed ping URL and hands
 * the finished string to PingSender.send.
 */
package net.galtator;

import android.net.Uri;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.Map;

public final class PingThread extends Thread {
   public final Map<String,String> params;

   public PingThread(AdvertisingIdClient request, Map params) {
      super();
      this.params = params;
   }

   @Override
   public final void run() {
      Uri.Builder builder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
      // Pairs follow the map's iteration order; an entry {a=1} adds &a=1.
      for (String key : this.params.keySet()) {
         builder.appendQueryParameter(key, (String)this.params.get(key));
      }
      String s = builder.build().toString();
      PingSender.send(s);
   }
}
