package o;

final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
    }

    NoOpRunnable(TaskOwner owner) {
    }

    private NoOpRunnable() {
        throw null;
    }
}
