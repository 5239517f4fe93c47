package app;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** Errors that arrive after their consumer is finished or disposed. */
public final class UndeliveredErrors {
    private UndeliveredErrors() {
    }

    /** Hands the error to the global RxJava error handler, since no consumer can take it any more. */
    public static void report(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
