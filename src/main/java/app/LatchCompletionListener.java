/*
 * Adapts a CountDownLatch to a Tasks completion listener: each completed task counts the latch
 * down once, whether it succeeded, failed or was cancelled.
 */
package app;

import java.util.concurrent.CountDownLatch;

public final class LatchCompletionListener implements com.google.android.gms.tasks.OnCompleteListener {
    private final CountDownLatch latch;

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        this.latch.countDown();
    }

    public LatchCompletionListener(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }
}
