/*
 * Extends passwordToByteArray so that its view data defaults to a fresh fillBlock built from byte
 * 0, and adds four no-argument operations for implementers to supply.
 */
package o;

public interface fillBlockWithXor extends passwordToByteArray {
    default fillBlock defaultBlock() {
        return new fillBlock((byte) 0);
    }

    @Override
    default Object getViewData() {
        return defaultBlock();
    }

    void checkShouldShowReminder();

    void removeStoredData();

    void retrieveGoogleFitData();

    void sendHealthData();
}
