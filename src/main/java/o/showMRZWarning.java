package o;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Emits the most recent upstream value once per period, driven by the given scheduler.
 */
public final class showMRZWarning<T> extends getCaptureErrorMessage<T, T> {
    final boolean delayed;
    final long period;
    final io.reactivex.rxjava3.core.Scheduler scheduler;
    final TimeUnit unit;

    @Override
    public void ActivityViewModelLazyKt(LivenessChallengesLoadingErrorView<? super T> livenessChallengesLoadingErrorView) {
        CapturePresenterstartDocumentVideoRecordingTimer2 capturePresenterstartDocumentVideoRecordingTimer2 = new CapturePresenterstartDocumentVideoRecordingTimer2(livenessChallengesLoadingErrorView);
        boolean isDelayed = this.delayed;
        read.read(new TimedSubscriber(capturePresenterstartDocumentVideoRecordingTimer2, this.period, this.unit, this.scheduler));
    }

    static final class TimedSubscriber<T> extends TimedSubscriberBase<T> {

        @Override
        void completeDownstream() {
            downstream.ak_();
        }

        @Override // java.lang.Runnable
        public void run() {
            drain();
        }

        TimedSubscriber(LivenessChallengesLoadingErrorView<? super T> livenessChallengesLoadingErrorView, long period, TimeUnit timeUnit, io.reactivex.rxjava3.core.Scheduler scheduler) {
            super(livenessChallengesLoadingErrorView, period, timeUnit, scheduler);
        }
    }

    public showMRZWarning(io.reactivex.rxjava3.core.Flowable<T> flowable, long period, TimeUnit timeUnit, io.reactivex.rxjava3.core.Scheduler scheduler) {
        super(flowable);
        this.period = period;
        this.unit = timeUnit;
        this.scheduler = scheduler;
        this.delayed = false;
    }

    static abstract class TimedSubscriberBase<T> extends AtomicReference<T> implements CaptureActivitystartCamera1<T>, UpstreamSubscription, Runnable {
        final LivenessChallengesLoadingErrorView<? super T> downstream;
        final long period;
        final AtomicLong requested = new AtomicLong();
        final CaptureConfirmationScreen task = new CaptureConfirmationScreen();
        final io.reactivex.rxjava3.core.Scheduler scheduler;
        UpstreamSubscription upstream;
        final TimeUnit unit;

        abstract void completeDownstream();

        @Override
        public void ak_() {
            cancelTask();
            completeDownstream();
        }

        void cancelTask() {
            injectIxsafenApiService.IconCompatParcelizer(this.task);
        }

        @Override
        public void write(long amount) {
            if (CapturePresenterfaceDetectionCompositeDisposable2.IconCompatParcelizer(amount)) {
                CapturePresentermovementChallengeCompositeDisposable2.ActivityViewModelLazyKt(this.requested, amount);
            }
        }

        @Override
        public void ah_() {
            cancelTask();
            this.upstream.ah_();
        }

        TimedSubscriberBase(LivenessChallengesLoadingErrorView<? super T> livenessChallengesLoadingErrorView, long period, TimeUnit timeUnit, io.reactivex.rxjava3.core.Scheduler scheduler) {
            this.downstream = livenessChallengesLoadingErrorView;
            this.period = period;
            this.unit = timeUnit;
            this.scheduler = scheduler;
        }

        @Override
        public void ActivityViewModelLazyKt(T value) {
            lazySet(value);
        }

        @Override
        public void ActivityViewModelLazyKt(UpstreamSubscription subscription) {
            if (CapturePresenterfaceDetectionCompositeDisposable2.RemoteActionCompatParcelizer(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.ActivityViewModelLazyKt(this);
                CaptureConfirmationScreen captureConfirmationScreen = this.task;
                io.reactivex.rxjava3.core.Scheduler scheduler = this.scheduler;
                long period = this.period;
                captureConfirmationScreen.write(scheduler.RemoteActionCompatParcelizer(this, period, period, this.unit));
                subscription.write(Long.MAX_VALUE);
            }
        }

        @Override
        public void write(Throwable error) {
            cancelTask();
            this.downstream.write(error);
        }

        // Emits the latest stored value if the downstream has outstanding requests.
        void drain() {
            T andSet = getAndSet(null);
            if (andSet != null) {
                if (this.requested.get() != 0) {
                    this.downstream.ActivityViewModelLazyKt(andSet);
                    CapturePresentermovementChallengeCompositeDisposable2.read(this.requested, 1L);
                    return;
                }
                ah_();
                this.downstream.write(new io.reactivex.rxjava3.exceptions.MissingBackpressureException("Couldn't emit value due to lack of requests!"));
            }
        }
    }
}
