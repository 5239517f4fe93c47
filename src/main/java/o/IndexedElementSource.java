/*
 * getViewData delegates to createPositionIndex, which by default returns a new PositionIndex built
 * from byte 0.
 */
package o;

public interface IndexedElementSource extends ViewDataSource {
    void checkIfDonationIsAllowed();

    default PositionIndex createPositionIndex() {
        return new PositionIndex((byte) 0);
    }

    @Override
    default Object getViewData() {
        return createPositionIndex();
    }
}
