/*
 * Operator that subscribes a downstream subscriber through a Publisher obtained from a handler.
 * For each subscription, it wraps the subscriber in CapturePresenterstartLivenessProcessing3,
 * creates a Throwable signaller, asks the handler for a Publisher built from that signaller, and
 * links a RetryWhenReceiver with the inner object rs so that each can reach the other. If the
 * handler throws, the exception goes to setLivenessOverlayMargin.write and then to
 * getDocTypeFromonfido_capture_sdk_core_release.write with the subscriber, and nothing is
 * subscribed.
 */
package o;

import org.reactivestreams.Publisher;

public final class RetryWhenOperator<T> extends getSchedulersProvideronfido_capture_sdk_core_release<T, T> {
    final setupCaptureButtonlambda11<? super inflateDummyAccessibilityView<Throwable>, ? extends Publisher<?>> handler;

    public RetryWhenOperator(inflateDummyAccessibilityView<T> source, setupCaptureButtonlambda11<? super inflateDummyAccessibilityView<Throwable>, ? extends Publisher<?>> handler) {
        super(source);
        this.handler = handler;
    }

    @Override
    public void IconCompatParcelizer(LivenessChallengesLoadingErrorView<? super T> s) {
        CapturePresenterstartLivenessProcessing3<T> serial = new CapturePresenterstartLivenessProcessing3<>(s);

        CaptureActivityonFaceDetectedinlinedpostDelayeddefault1<Throwable> signaller = CaptureActivityframeSubscription2.ActivityViewModelLazyKtviewModels1().ActivityViewModelLazyKtviewModels2();

        Publisher other;

        try {
            other = (Publisher) updateColors.RemoteActionCompatParcelizer(((setupCaptureButtonlambda11) handler).read(signaller), "handler returned a null Publisher");
        } catch (Throwable ex) {
            setLivenessOverlayMargin.write(ex);
            getDocTypeFromonfido_capture_sdk_core_release.write(ex, s);
            return;
        }

        onAccessibleCaptureRectangleDetectionResult.IconCompatParcelizer<T> rs = new onAccessibleCaptureRectangleDetectionResult.IconCompatParcelizer<>(IconCompatParcelizer);

        RetryWhenReceiver<T> receiver = new RetryWhenReceiver<>(serial, signaller, rs);
        // The back-link is set before other.subscribe(rs), so the receiver is in place from the
        // first signal rs gets.
        rs.RemoteActionCompatParcelizer = receiver;
        // The downstream gets the receiver before the handler's publisher is subscribed;
        // rs.ActivityViewModelLazyKt(0) runs last of all.
        s.ActivityViewModelLazyKt(receiver);

        other.subscribe(rs);

        rs.ActivityViewModelLazyKt(0);
    }

    static final class RetryWhenReceiver<T> extends onAccessibleCaptureRectangleDetectionResult.ActivityViewModelLazyKt<T, Throwable> {

        RetryWhenReceiver(LivenessChallengesLoadingErrorView<? super T> actual,
                          CaptureActivityonFaceDetectedinlinedpostDelayeddefault1<Throwable> signaller, SubscriptionHandle source) {
            super(actual, signaller, source);
        }

        /**
         * Errors delivered to the receiver are handed on to the inherited read method.
         */
        @Override
        public void write(Throwable t) {
            read(t);
        }

        @Override
        public void onComplete() {
            IconCompatParcelizer.onTick();

            RemoteActionCompatParcelizer.onComplete();
        }
    }
}
