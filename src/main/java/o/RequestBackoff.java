/*
 * Tracks response codes to decide whether another request may go out. onResponse clears the
 * failure count for 2xx, 401 and 404. For any other code it increments the count and sets the next
 * allowed time: 24 hours ahead for codes that are not 429 or 5xx, or 2^failures plus the clock
 * offset, capped at 30 minutes, for those that are. canRequest allows a request when no failures
 * are counted or that time has passed.
 */
package o;

import java.util.concurrent.TimeUnit;

final class RequestBackoff {
   private static final long NON_RETRYABLE_DELAY;
   private static final long MAX_RETRY_DELAY;
   private final TimeSource clock;
   private int failureCount;
   private long nextRequestTime;

   // Accepted codes clear the backoff; any other code delays the next allowed request
   public void onResponse(int code) {
      synchronized (this) {
         if (isAcceptedCode(code)) {
            this.reset();
         } else {
            this.failureCount++;
            // The count is incremented before computeDelay, so a third consecutive 503 gives 2^3 =
            // 8 plus delayOffset, at most 1,800,000 ms.
            this.nextRequestTime = this.computeDelay(code) + this.clock.currentTimeMillis();
         }
      }
   }

   private void reset() {
      synchronized (this) {
         // nextRequestTime is left as is; canRequest ignores it while the count is zero.
         this.failureCount = 0;
      }
   }

   private long computeDelay(int code) {
      long delay;
      synchronized (this) {
         if (!isRetryableCode(code)) {
            delay = NON_RETRYABLE_DELAY;
         } else {
            // Exponential backoff plus an offset, capped at MAX_RETRY_DELAY
            delay = (long) Math.min(Math.pow(2.0, this.failureCount) + this.clock.delayOffset(), MAX_RETRY_DELAY);
         }
      }
      return delay;
   }

   public boolean canRequest() {
      boolean allowed;
      synchronized (this) {
         allowed = this.failureCount == 0 || this.clock.currentTimeMillis() > this.nextRequestTime;
      }
      return allowed;
   }

   private static boolean isAcceptedCode(int code) {
      return code >= 200 && code < 300 || code == 401 || code == 404;
   }

   private static boolean isRetryableCode(int code) {
      return code == 429 || code >= 500 && code < 600;
   }

   static {
      NON_RETRYABLE_DELAY = TimeUnit.HOURS.toMillis(24L);
      MAX_RETRY_DELAY = TimeUnit.MINUTES.toMillis(30L);
   }

   RequestBackoff() {
      this.clock = TimeSource.getInstance();
   }
}
