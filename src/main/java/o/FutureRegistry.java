package o;

/**
 * Keeps the pending futures handed to it until they finish, and can fail all that remain.
 */
public interface FutureRegistry {
    void track(PendingFuture<?> future);

    void failAll(Throwable error);
}
