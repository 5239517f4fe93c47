/*
 * Passes session information between threads. One side stores a JSON copy and calls
 * releaseSession; another waits up to 30 seconds in awaitSession and then reads the copy as a
 * string. A separate busy flag, set by markBusy and cleared by markIdle, records whether a session
 * is in progress.
 */
package o;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionInfoStore {
   private boolean busy;
   private Semaphore semaphore = new Semaphore(1);
   private JSONObject sessionInfo;

   public SessionInfoStore() {
      // start with no permits so awaitSession() blocks until releaseSession()
      semaphore.drainPermits();
   }

   public boolean awaitSession() throws InterruptedException {
      // Returns false when no release arrives within 30000 ms; each release lets exactly one
      // waiter through.
      return semaphore.tryAcquire(30000L, TimeUnit.MILLISECONDS);
   }

   public String getSessionInfo() throws NoSuchFieldException {
      JSONObject info = sessionInfo;
      if (info != null) {
         return info.toString();
      } else {
         // Reached when nothing was stored yet or the last stored value failed to copy.
         throw new NoSuchFieldException("MDES Session Info not available");
      }
   }

   public void setSessionInfo(JSONObject info) {
      try {
         // Copying through toString and reparsing keeps later changes to the caller's object out
         // of the store; a parse failure leaves it empty.
         sessionInfo = new JSONObject(info.toString());
      } catch (JSONException e) {
         sessionInfo = null;
      }

   }

   public void releaseSession() {
      semaphore.release();
   }

   public boolean isBusy() {
      return busy;
   }

   public void markBusy() {
      busy = true;
   }

   public void markIdle() {
      busy = false;
   }
}
