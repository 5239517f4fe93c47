/*
 * Runs one attempt at fetching a deferred deep link, guarded by a retry counter and a retrieved
 * flag kept in the service's preferences.
 */
package o;

public final class DeferredDeepLinkRunnable implements Runnable {
    public final DeferredDeepLinkFetcher target;

    public DeferredDeepLinkRunnable(DeferredDeepLinkFetcher target) {
        this.target = target;
    }

    @Override
    public final void run() {
        DeferredDeepLinkFetcher fetcher = this.target;
        fetcher.prepare();
        if (fetcher.service.preferences().deepLinkRetrieved.read()) {
            fetcher.service.log().write().write("Deferred Deep Link already retrieved. Not fetching again.");
            return;
        }
        // The count is read before it is raised, so the check below sees only earlier attempts. On
        // the sixth run retries is 5 and the stored count becomes 6. The flag is then set, so
        // later runs return at the first check.
        long retries = fetcher.service.preferences().retryCount.get();
        fetcher.service.preferences().retryCount.read(1 + retries);
        fetcher.service.noteRetry();
        // Give up once five earlier attempts have been counted.
        if (retries >= 5) {
            fetcher.service.log().error().write("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
            fetcher.service.preferences().deepLinkRetrieved.set(true);
            return;
        }
        fetcher.service.fetchDeferredDeepLink();
    }
}
