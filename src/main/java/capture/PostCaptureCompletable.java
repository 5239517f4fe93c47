package capture;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class PostCaptureCompletable extends Completable {
    final ThrowingAction action;

    public PostCaptureCompletable(ThrowingAction action) {
        this.action = action;
    }

    @Override
    public void read(CompletionObserver observer) {
        Disposable disposable = Disposable.empty();
        observer.onSubscribe(disposable);

        if (!disposable.isDisposed()) {
            try {
                action.run();
            } catch (Throwable throwable) {
                Exceptions.throwIfFatal(throwable);
                if (!disposable.isDisposed()) {
                    observer.onError(throwable);
                    return;
                } else {
                    Plugins.onError(throwable);
                    return;
                }
            }

            if (!disposable.isDisposed()) {
                observer.onComplete();
            }
        }
    }
}
