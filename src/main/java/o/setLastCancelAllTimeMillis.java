/*
 * A Runnable that, when run, calls the static
 * getLastForceStopEventMillis.RemoteActionCompatParcelizer with its owner in a one-element array,
 * two fixed ints and the current time cut to an int.
 */
package o;

public final class setLastCancelAllTimeMillis implements Runnable
{
    public final getLastForceStopEventMillis owner;
    
    @Override
    public final void run() {
        getLastForceStopEventMillis.RemoteActionCompatParcelizer(new Object[] { this.owner }, 295114785, -295114781, (int)System.currentTimeMillis());
    }
    
    public setLastCancelAllTimeMillis(final getLastForceStopEventMillis owner) {
        this.owner = owner;
    }
}
