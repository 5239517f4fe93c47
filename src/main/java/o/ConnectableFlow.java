package o;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.Objects;

/**
 * A connectable {@link Flowable} whose connection to its source is managed by the subclass.
 *
 * @param <T> the value type
 */
public abstract class ConnectableFlow<T> extends Flowable<T> {

    /**
     * Returns a {@link Flowable} that keeps the connection to this {@code ConnectableFlow}
     * while it has subscribers.
     *
     * @return a {@link Flowable}
     */
    public Flowable<T> refCount() {
        return FlowableHooks.onAssembly(new shouldUploadDocument(this));
    }

    /**
     * This is an alias for {@link #publish()}.
     *
     * @return a {@link Flowable}
     */
    public Flowable<T> share() {
        return publish();
    }

    /**
     * Connects to this {@code ConnectableFlow} once a subscriber arrives, ignoring the connection.
     *
     * @return the new Flowable instance
     */
    public Flowable<T> publish() {
        return connect(1, r8lambdaFT5orCiuI_IM0HsMVtuIzRr7C0.instance());
    }

    /**
     * Connects to this {@code ConnectableFlow} once a subscriber arrives and hands the
     * connection's {@link Disposable} to {@code connection}.
     *
     * @param numberOfSubscribers not used; a single subscriber always triggers the connection
     * @param connection receives the connection's disposable
     * @return the new Flowable instance
     */
    public Flowable<T> connect(int numberOfSubscribers, injectDispatchersProvider<? super Disposable> connection) {

        Objects.requireNonNull(connection, "connection is null");
        return FlowableHooks.onAssembly(new getFaceTrackingCompositeDisposable(this, 1, connection));
    }

    /**
     * Connects to the source and hands the connection's {@link Disposable} to {@code connection}.
     */
    public abstract void connectWith(injectDispatchersProvider<? super Disposable> connection);

    /**
     * Disconnects this {@code ConnectableFlow} from its source.
     */
    public abstract void disconnect() ;
}
