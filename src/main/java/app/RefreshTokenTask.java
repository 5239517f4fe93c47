/*
 * Runnable wrapper around a RefreshToken whose text form is the token's own; setOwnerThread
 * records an exclusive owner through AbstractOwnableSynchronizer, and run does nothing.
 */
package app;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

final class RefreshTokenTask extends AbstractOwnableSynchronizer implements Runnable {
    private final RefreshToken token;

    RefreshTokenTask(RefreshToken token, NumberProvider number) {
        this.token = token;
    }

    static void setOwnerThread(RefreshTokenTask task, java.lang.Thread thread) {
        task.setExclusiveOwnerThread(thread);
    }

    @Override
    public final String toString() {
        return this.token.toString();
    }

    @Override
    public final void run() {
    }
}
