package domain;

final class KeepAliveThread extends java.lang.Thread {
    KeepAliveThread(ThreadGroup group, String name) {
        super(group, "GmsDynamite");
    }

    @Override
    public final void run() {
        // Runs at the lowest priority and blocks on its own monitor until interrupted.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_LOWEST);
        synchronized (this) {
            try {
                while (true) {
                    wait();
                }
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
