package app;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Base of a handle that holds at most one value and keeps its state in the atomic int: a
 * one-slot queue that a consumer may take from in place of being called back.
 */
public abstract class AtomicStateQueue<T> extends AtomicInteger implements Disposable {

    /** Asks for the given mode bits; returns the ones granted (0 when none). */
    public abstract int requestMode(int mode);

    /** The held value, removing it; null when there is none. */
    public abstract T take();

    public abstract boolean isEmpty();

    public abstract void clear();
}
