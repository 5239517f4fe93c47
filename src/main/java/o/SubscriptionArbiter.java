/*
 * Arbitrates a replaceable Subscription held in downstream. It adds up request amounts, subtracts
 * produced counts, and gives a newly set Subscription all the outstanding demand. The inherited
 * AtomicInteger acts as a work-in-progress counter: the caller that moves it from 0 to 1 updates
 * requested and downstream directly, while concurrent callers put their input in
 * pendingSubscription, pendingRequests or pendingProduced and call drain. drainLoop then folds
 * that input in and repeats until no missed work remains. Cancellation cancels both the current
 * Subscription and any pending one.
 */
package o;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;

import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class SubscriptionArbiter extends AtomicInteger implements Subscription {
   final AtomicReference<Subscription> pendingSubscription = new AtomicReference();
   final boolean delayError = false;
   Subscription downstream;
   /**
    * Outstanding demand; Long.MAX_VALUE means unbounded, and request and produced then leave it
    * unchanged.
    */
   long requested;
   volatile boolean cancelled;
   /**
    * Set once requested reaches Long.MAX_VALUE; after that, request and produced return without
    * doing anything.
    */
   protected boolean terminated;
   final AtomicLong pendingRequests = new AtomicLong();
   final AtomicLong pendingProduced = new AtomicLong();

   public final void setResource(Subscription s) {
      if (this.cancelled) {
         s.cancel();
      } else {
         ObjectHelper.requireNonNull(s, "s is null");
         // Fast path: only the caller that wins the 0-to-1 transition touches downstream and
         // requested without going through the pending fields.
         if (this.get() == 0 && this.compareAndSet(0, 1)) {
            if (this.downstream != null && this.delayError) {
               ;
            }

            this.downstream = s;
            // requested is read inside the serialized section and sent to s afterwards, so the new
            // Subscription receives all the demand gathered so far.
            long r = this.requested;
            // A nonzero result means other calls queued work in the meantime, which drainLoop must
            // apply.
            if (this.decrementAndGet() != 0) {
               this.drainLoop();
            }

            if (r != 0L) {
               s.request(r);
            }
         } else {
            if (this.pendingSubscription.getAndSet(s) != null && this.delayError) {
               ;
            }

            this.drain();
         }
      }

   }

   @Override
   public final void request(long n) {
      if (SubscriptionHelper.validate(n) && !this.terminated) {
         if (this.get() == 0 && this.compareAndSet(0, 1)) {
            long requestTmp = this.requested;
            if (requestTmp != Long.MAX_VALUE) {
               // addCap saturates at Long.MAX_VALUE; for example, MAX - 1 plus 5 becomes MAX,
               // which also sets terminated.
               requestTmp = BackpressureHelper.addCap(requestTmp, n);
               this.requested = requestTmp;
               if (requestTmp == Long.MAX_VALUE) {
                  this.terminated = true;
               }
            }

            Subscription a = this.downstream;
            if (this.decrementAndGet() != 0) {
               this.drainLoop();
            }

            if (a != null) {
               // Only the new amount n goes to the current Subscription, because it has already
               // received the earlier demand.
               a.request(n);
            }
         } else {
            BackpressureHelper.add(this.pendingRequests, n);
            this.drain();
         }
      }

   }

   public final void produced(long n) {
      if (!this.terminated) {
         if (this.get() == 0 && this.compareAndSet(0, 1)) {
            long requestTmp = this.requested;
            if (requestTmp != Long.MAX_VALUE) {
               // For example, requested 10 and produced 12 give -2, which is reported and clamped
               // to 0.
               requestTmp -= n;
               if (requestTmp < 0L) {
                  SubscriptionHelper.reportMoreProduced(requestTmp);
                  requestTmp = 0L;
               }

               this.requested = requestTmp;
            }

            if (this.decrementAndGet() != 0) {
               this.drainLoop();
            }
         } else {
            BackpressureHelper.add(this.pendingProduced, n);
            this.drain();
         }
      }

   }

   @Override
   public void cancel() {
      if (!this.cancelled) {
         // The flag is set before drain so that the serialized loop sees it and cancels the held
         // Subscriptions.
         this.cancelled = true;
         this.drain();
      }

   }

   final void drain() {
      // Only the caller that moves the counter up from 0 runs drainLoop; any other caller just
      // increments it, so the running loop makes another pass.
      if (this.getAndIncrement() == 0) {
         this.drainLoop();
      }

   }

   final void drainLoop() {
      int missed = 1;
      long requestAmount = 0L;
      Subscription requestTarget = null;

      while (true) {
         // Reading with get before getAndSet avoids an atomic write when nothing is pending.
         Subscription ps = this.pendingSubscription.get();
         if (ps != null) {
            ps = this.pendingSubscription.getAndSet(null);
         }

         long pr = this.pendingRequests.get();
         if (pr != 0L) {
            pr = this.pendingRequests.getAndSet(0L);
         }

         long pp = this.pendingProduced.get();
         if (pp != 0L) {
            pp = this.pendingProduced.getAndSet(0L);
         }

         Subscription a = this.downstream;
         if (this.cancelled) {
            if (a != null) {
               a.cancel();
               this.downstream = null;
            }

            if (ps != null) {
               ps.cancel();
            }
         } else {
            long r = this.requested;
            // Pending requests are added with saturation and pending produced counts are
            // subtracted, unless demand is already unbounded.
            if (r != Long.MAX_VALUE) {
               r = BackpressureHelper.addCap(r, pr);
               if (r != Long.MAX_VALUE) {
                  r -= pp;
                  if (r < 0L) {
                     SubscriptionHelper.reportMoreProduced(r);
                     r = 0L;
                  }
               }

               this.requested = r;
            }

            // A new Subscription takes over and is owed the whole outstanding demand r; without
            // one, only the newly added demand pr goes to the existing Subscription.
            if (ps != null) {
               if (a != null && this.delayError) {
                  ;
               }

               this.downstream = ps;
               if (r != 0L) {
                  requestAmount = BackpressureHelper.addCap(requestAmount, r);
                  requestTarget = ps;
               }
            } else if (a != null && pr != 0L) {
               requestAmount = BackpressureHelper.addCap(requestAmount, pr);
               requestTarget = a;
            }
         }

         // Subtracts the work handled in this pass; a nonzero result means more arrived, so the
         // loop runs again.
         missed = this.addAndGet(-missed);
         if (missed == 0) {
            if (requestAmount != 0L) {
               // requestTarget is always set whenever requestAmount is nonzero, and the request is
               // made only after the counter has returned to zero.
               requestTarget.request(requestAmount);
            }

            return;
         }
      }
   }
}
