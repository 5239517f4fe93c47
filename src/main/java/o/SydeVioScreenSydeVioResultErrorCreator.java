/*
 * Integer state flow built on a one-item replay buffer. The constructor emits the start value, and
 * reads return the last replayed item. add emits the current value plus a delta.
 */
package o;

final class SydeVioScreenSydeVioResultErrorCreator extends SydeVioFragmentsetupObservers291<Integer> implements kotlinx.coroutines.flow.StateFlow {

    @Override
    public Object getValue() {
        return currentValue();
    }

    public SydeVioScreenSydeVioResultErrorCreator(int i) {
        super(1, Integer.MAX_VALUE, SydeVioFragmentonViewCreated2.DROP_OLDEST);
        tryEmit(Integer.valueOf(i));
    }

    public Integer currentValue() {
        int iIntValue;
        synchronized (this) {
            iIntValue = ((Number) getLastReplayed()).intValue();
        }
        return Integer.valueOf(iIntValue);
    }

    /**
     * The read and the emit happen under the same lock on this, so two concurrent add calls cannot
     * both start from the same base. Example: with value 5, add(3) emits 8, and the returned
     * boolean is whatever tryEmit reports.
     */
    public final boolean add(int i) {
        boolean emitted;
        synchronized (this) {
            emitted = tryEmit(Integer.valueOf(((Number) getLastReplayed()).intValue() + i));
        }
        return emitted;
    }
}
