/*
 * Abstract record of a duration, a byte amount and firstInRange stats. The write factory validates
 * its inputs and returns a getJoinedKey.
 */
package o;

public abstract class MovableContentHolder {
    MovableContentHolder() {
    }

    public static MovableContentHolder write(long j, long j2, firstInRange firstinrange) {
        // Zero passes both checks; for example j = 0 is accepted and j = -1 fails.
        DelegatingWorkerFactoryKt.checkArgument(j >= 0, "duration must be positive value.");
        DelegatingWorkerFactoryKt.checkArgument(j2 >= 0, "bytes must be positive value.");
        return new getJoinedKey(j, j2, firstinrange);
    }

    public abstract firstInRange stats();

    public abstract long amount();

    public abstract long read();
}
