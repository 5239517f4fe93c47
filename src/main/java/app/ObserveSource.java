/*
 * Keeps only the newest upstream item and hands it on when the downstream has demand. The emitter
 * asks upstream for unlimited items, and each onNext replaces any item not yet sent. drain sends
 * the held item while requested is above zero. The emitter's own AtomicInteger value works as a
 * work counter: only the caller that raises it from 0 runs the drain loop, and other callers just
 * raise it so the loop runs once more.
 */
package app;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ObserveSource<T> extends FlowOperator<T, T> {
  public ObserveSource(DataFlow<T> upstream) {
    super(upstream);
  }

  @Override
  public void subscribeInternal(Receiver<? super T> observer) {
    this.source.subscribe(new ObserveEmitter(observer));
  }

  /**
   * The inherited int counts pending drain requests.
   */
  static final class ObserveEmitter<T> extends AtomicInteger implements FlowReceiver<T>, RequestChannel {
    final Receiver<? super T> downstream;
    final AtomicLong requested = new AtomicLong();
    final AtomicReference<T> item = new AtomicReference<>();
    volatile boolean cancelled;
    volatile boolean done;
    /**
     * Not volatile: it is written before the volatile done and read only after done is seen true,
     * so the write is visible.
     */
    Throwable error;
    RequestChannel upstream;

    ObserveEmitter(Receiver<? super T> downstream) {
      this.downstream = downstream;
    }

    @Override
    public void onSubscribe(RequestChannel channel) {
      if(RequestChecks.validateUpstream(this.upstream, channel)) {
        this.upstream = channel;
        this.downstream.onSubscribe(this);
        // Upstream is never throttled. Overflow is handled by replacing the stored item, not by
        // limiting requests.
        channel.request(Long.MAX_VALUE);
      }

    }

    @Override
    public void onNext(T value) {
      // Overwrites the slot, so an earlier item that has not been sent is dropped.
      this.item.lazySet(value);
      this.drain();
    }

    @Override
    public void onError(Throwable failure) {
      this.error = failure;
      this.done = true;
      this.drain();
    }

    @Override
    public void onComplete() {
      this.done = true;
      this.drain();
    }

    @Override
    public void request(long amount) {
      if(RequestChecks.validateAmount(amount)) {
        RequestMath.add(this.requested, amount);
        this.drain();
      }

    }

    /**
     * Acts as cancellation. If no drain is running, the slot is cleared here. Otherwise the
     * running drain sees cancelled in checkTerminated and clears it there.
     */
    @Override
    public void onTick() {
      if(!this.cancelled) {
        this.cancelled = true;
        this.upstream.onTick();
        if(this.getAndIncrement() == 0) {
          this.item.lazySet(null);
        }
      }

    }

    void drain() {
      if(this.getAndIncrement() == 0) {
        Receiver<? super T> receiver = this.downstream;
        AtomicLong demand = this.requested;
        AtomicReference<T> slot = this.item;
        int missed = 1;

        do {
          long emitted;

          // The slot holds at most one item, so the loop sends at most one value per pass and
          // breaks once the slot is empty.
          for(emitted = 0L; emitted != demand.get(); ++emitted) {
            boolean isDone = this.done;
            T value = slot.getAndSet(null);
            boolean isEmpty;
            if(value == null) {
              isEmpty = true;
            } else {
              isEmpty = false;
            }

            if(this.checkTerminated(isDone, isEmpty, receiver, slot)) {
              return;
            }

            if(isEmpty) {
              break;
            }

            receiver.onNext(value);
          }

          // Checks termination even when demand has run out, so completion still reaches the
          // receiver. For example, demand 0, done true and an empty slot leads to onComplete.
          if(emitted == demand.get() && this.checkTerminated(this.done, slot.get() == null, receiver, slot)) {
            return;
          }

          if(emitted != 0L) {
            RequestMath.produced(demand, emitted);
          }

          // A non-zero result means more calls came in during this pass, so the loop runs again.
          missed = this.addAndGet(-missed);
        } while(missed != 0);

      }
    }

    /**
     * An error is delivered at once and any pending item is thrown away. Completion waits until
     * the slot is empty. Cancellation ends the stream without any signal.
     */
    boolean checkTerminated(boolean isDone, boolean isEmpty, Receiver<?> receiver, AtomicReference<T> slot) {
      boolean terminated;
      if(this.cancelled) {
        slot.lazySet(null);
        terminated = true;
      } else {
        if(isDone) {
          Throwable failure = this.error;
          if(failure != null) {
            slot.lazySet(null);
            receiver.onError(failure);
            terminated = true;
            return terminated;
          }

          if(isEmpty) {
            receiver.onComplete();
            terminated = true;
            return terminated;
          }
        }

        terminated = false;
      }

      return terminated;
    }
  }
}
