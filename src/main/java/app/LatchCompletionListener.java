package app;

import java.util.concurrent.CountDownLatch;

public final class LatchCompletionListener implements TaskCompletionListener {
    private final CountDownLatch latch;

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        com.google.firebase.iid.FirebaseInstanceId.write(this.latch);
    }

    public LatchCompletionListener(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }
}
