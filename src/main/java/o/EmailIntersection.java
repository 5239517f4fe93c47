/*
 * Supplies view data by default as a new EmailIntersectionData built from a zero byte, created
 * afresh on each call.
 */
package o;

public interface EmailIntersection extends domain.ViewDataProvider {
    @Override
    default Object getViewData() {
        return defaultValue();
    }

    default EmailIntersectionData defaultValue() {
        return new EmailIntersectionData((byte) 0);
    }
}
