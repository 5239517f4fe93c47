/*
 * Subscribes the given observer to source through a ScheduledResultObserver. The single result or
 * error from source then reaches the observer only from a task run by scheduler, not on the thread
 * that produced it. The observer is itself the scheduled Runnable. As an AtomicReference it holds
 * first the upstream handle and then the handle the scheduler returns, and its
 * IconCompatParcelizer and read() pass that reference to showFaceConfirmationFragment helpers.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class WarningConfirmationButtons<T> extends limitRect<T> {
    final onStartLiveness<T> source;
    final onCardFormatSelected scheduler;

    // Stores the upstream result or error and delivers it downstream from a task on the scheduler.
    static final class ScheduledResultObserver<T> extends AtomicReference<setCaptureFrameContentDescriptionAndTitle> implements onVideoTimeoutRetryClick<T>, setCaptureFrameContentDescriptionAndTitle, Runnable {
        Throwable error;
        T value;
        final onVideoTimeoutRetryClick<? super T> downstream;
        final onCardFormatSelected scheduler;

        ScheduledResultObserver(onVideoTimeoutRetryClick<? super T> downstream, onCardFormatSelected scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public final void read(setCaptureFrameContentDescriptionAndTitle setcaptureframecontentdescriptionandtitle) {
            // Downstream is sent this observer as its handle only when the helper accepts the
            // upstream handle into the reference.
            if (showFaceConfirmationFragment.ActivityViewModelLazyKt((AtomicReference<setCaptureFrameContentDescriptionAndTitle>) this, setcaptureframecontentdescriptionandtitle)) {
                this.downstream.read((setCaptureFrameContentDescriptionAndTitle) this);
            }
        }

        @Override // o.onVideoTimeoutRetryClick
        public final void read(T value) {
            // The value is stored before scheduling so that run finds it, and the handle the
            // scheduler returns is then written into the reference.
            this.value = value;
            showFaceConfirmationFragment.IconCompatParcelizer((AtomicReference) this, this.scheduler.IconCompatParcelizer(this));
        }

        @Override
        public final void RemoteActionCompatParcelizer(Throwable error) {
            this.error = error;
            showFaceConfirmationFragment.IconCompatParcelizer((AtomicReference) this, this.scheduler.IconCompatParcelizer(this));
        }

        @Override // java.lang.Runnable
        public final void run() {
            // An error takes priority: when error is set the value is never delivered, and
            // otherwise value goes downstream even if it is null.
            Throwable th = this.error;
            if (th != null) {
                this.downstream.RemoteActionCompatParcelizer(th);
            } else {
                this.downstream.read(this.value);
            }
        }

        @Override
        public final void IconCompatParcelizer() {
            showFaceConfirmationFragment.write((AtomicReference) this);
        }

        @Override
        public final boolean read() {
            return showFaceConfirmationFragment.IconCompatParcelizer(get());
        }
    }

    public WarningConfirmationButtons(onStartLiveness<T> source, onCardFormatSelected scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override // o.limitRect
    public final void ActivityViewModelLazyKt(onVideoTimeoutRetryClick<? super T> observer) {
        // Each subscription gets a new observer, so each subscriber has its own stored result and
        // its own scheduled task.
        this.source.read(new ScheduledResultObserver<>(observer, this.scheduler));
    }
}
