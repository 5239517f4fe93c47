/*
 * When run, writes its timestamp through the host target's releaser and then clears the host's
 * pending release reference.
 */
package o;

final class ReleaseTask implements Runnable {
    final ReleaseHost holder;
    final long timestamp;

    @Override // java.lang.Runnable
    public final void run() {
        this.holder.target.getReleaser().write(this.timestamp);
        this.holder.pendingRelease = null;
    }

    ReleaseTask(ReleaseHost releaseHost, long j) {
        this.holder = releaseHost;
        this.timestamp = j;
    }
}
