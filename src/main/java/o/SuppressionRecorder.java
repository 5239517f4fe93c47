/*
 * Records suppressed throwables per exception: write rejects self-suppression and appends the
 * suppressed throwable to the exception's list in the map.
 */
package o;

final class SuppressionRecorder extends ThrowableSuppressor {
    private final SuppressedExceptionMap suppressedMap = new SuppressedExceptionMap();

    @Override
    public final void write(Throwable exception, Throwable suppressed) {
        if (suppressed == exception) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        }
        this.suppressedMap.getList(exception, true).add(suppressed);
    }
}
