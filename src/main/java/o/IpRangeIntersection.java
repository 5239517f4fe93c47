/*
 * Asks implementers to log in with a username and password, and by default supplies view data as a
 * new IpRangeIntersectionData built from a zero byte.
 */
package o;

public interface IpRangeIntersection extends domain.ViewDataProvider {
    void loginWithPago(String username, String password);

    @Override
    default Object getViewData() {
        return defaultRange();
    }

    default IpRangeIntersectionData defaultRange() {
        return new IpRangeIntersectionData((byte) 0);
    }
}
