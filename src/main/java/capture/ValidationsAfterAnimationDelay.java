package capture;

import io.reactivex.rxjava3.core.Completable;

public final class ValidationsAfterAnimationDelay extends Completable {

    public static final Completable INSTANCE = new ValidationsAfterAnimationDelay();

    private ValidationsAfterAnimationDelay() {
    }

    @Override
    public void read(CompletionObserver observer) {
        CapturePresenter.complete(observer);
    }
}
