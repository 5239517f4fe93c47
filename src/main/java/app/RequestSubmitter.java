/*
 * Contract for submitting a batch of capture requests with an asynchronous result, plus flush and
 * reset.
 */
package app;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public interface RequestSubmitter {
    ListenableFuture<Void> submit(List<SubmittedRequest> captureRequests);

    void flush();

    void reset();
}
