package o;

import domain.ValueMapper;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.Objects;

final class FlatMapSupport {

    @SuppressWarnings("unchecked")
    static <T> boolean flatMapCompletable(
            Object source,
            ValueMapper<? super T, ? extends CompletableSource> mapper,
            CompletionObserver observer) {
        if (source instanceof ScalarSource) {
            ScalarSource srcCallable = (ScalarSource) source;

            CompletableSource cs;

            try {
                T t = (T) srcCallable.get();
                if (t != null) {
                    cs = Objects.requireNonNull(mapper.apply(t), "The mapper returned a null CompletableSource");
                } else {
                    cs = null;
                }
            } catch (Throwable ex) {
                FatalErrors.throwIfFatal(ex);
                CapturePresenter.error(ex, observer);
                return true;
            }

            if (cs == null) {
                CapturePresenter.complete(observer);
            } else {
                cs.subscribe(observer);
            }
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    static <T, R> boolean flatMapSingle(Object source,
            ValueMapper<? super T, ? extends SingleSource<? extends R>> mapper,
            ItemObserver<? super R> inner) {
        if (source instanceof ScalarSource) {
            ScalarSource callable = (ScalarSource) source;

            SingleSource<? extends R> ss;

            try {
                T v = (T) callable.get();
                if (v != null) {
                    ss = Objects.requireNonNull(mapper.apply(v), "The mapper returned a null SingleSource");
                } else {
                    ss = null;
                }
            } catch (Throwable ex) {
                FatalErrors.throwIfFatal(ex);
                CapturePresenter.error(ex, inner);
                return true;
            }

            if (ss == null) {
                CapturePresenter.completeEmpty(inner);
            } else {
                ss.subscribe(SingleObserverAdapter.create(inner));
            }
            return true;
        }
        return false;
    }
}
