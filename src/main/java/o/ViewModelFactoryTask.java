/*
 * Runnable that captures a storage, key, timestamp and logger at construction and, when run,
 * passes them to the companion's process method.
 */
package o;

public final class ViewModelFactoryTask implements Runnable {
    public final BiometricTokenCallbackResultReceiverCompanion companion;
    public final Timber logger;
    public final Object key;
    public final long timestamp;
    public final InjectedStorage storage;

    @Override // java.lang.Runnable
    public final void run() {
        this.companion.process(this.storage, this.key, this.timestamp, this.logger);
    }

    /**
     * The trailing byte array is ignored and not stored.
     */
    public ViewModelFactoryTask(BiometricTokenCallbackResultReceiverCompanion companion, InjectedStorage storage, Object key, long timestamp, Timber logger, byte[] unused) {
        this.companion = companion;
        this.storage = storage;
        this.key = key;
        this.timestamp = timestamp;
        this.logger = logger;
    }
}
