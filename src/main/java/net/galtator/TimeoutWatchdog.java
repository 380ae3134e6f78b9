/*
 * Thread that starts itself when built and waits up to the delay on a one-count latch. It cancels
 * the request if the latch is not released in time or the wait is interrupted.
 */
package net.galtator;

import com.google.android.gms.common.util.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@VisibleForTesting
public final class TimeoutWatchdog extends Thread {
   public final WeakReference<AdRequest> adRef;
   public final long timeoutMillis;
   public final CountDownLatch latch;
   public boolean timedOut;

   public TimeoutWatchdog(AdRequest ad, long delay) {
      // A weak reference, so the watchdog does not keep the request alive; a request that has been
      // collected is simply not cancelled.
      this.adRef = new WeakReference<>(ad);
      this.timeoutMillis = delay;
      this.latch = new CountDownLatch(1);
      this.timedOut = false;
      this.start();
   }

   public final void onTimeout() {
      AdRequest ad = this.adRef.get();
      if (ad != null) {
         ad.cancel();
         this.timedOut = true;
      }
   }

   @Override
   public final void run() {
      try {
         if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
            this.onTimeout();
         }
      } catch (InterruptedException ex) {
         this.onTimeout();
      }
   }
}
