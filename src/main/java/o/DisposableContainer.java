package o;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * An interface for a container of Disposables that can be added and removed.
 */
public interface DisposableContainer {

    boolean add(Disposable d);

    boolean remove(Disposable d);

    boolean replace(Disposable d);
}
