package app;

import java.util.concurrent.TimeoutException;

public final class TimeoutNotifier implements Runnable {
    public final FailureHandler handler;

    public TimeoutNotifier(FailureHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        this.handler.onFailure(new TimeoutException());
    }
}
