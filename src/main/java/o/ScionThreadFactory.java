/*
 * Thread factory that creates threads with the default executor factory and names each one
 * ScionFrontendApi, so all of its threads share that name. The FrontendApi argument is not stored.
 */
package o;

import java.util.concurrent.Executors;

final class ScionThreadFactory implements java.util.concurrent.ThreadFactory
{
    private final java.util.concurrent.ThreadFactory delegate;
    
    ScionThreadFactory(final FrontendApi frontendApi) {
        this.delegate = Executors.defaultThreadFactory();
    }
    
    @Override
    public final java.lang.Thread newThread(final Runnable runnable) {
        final java.lang.Thread thread = this.delegate.newThread(runnable);
        thread.setName("ScionFrontendApi");
        return thread;
    }
}
