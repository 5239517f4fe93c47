package o;

import io.reactivex.rxjava3.core.Observable;

/**
 * Provides an {@link Observable} of {@code T}.
 *
 * @param <T> the type of object observed
 */
public interface ObservableProvider<T> {

    Observable<T> observable();
}
