/*
 * A view contract with two step callbacks whose view data defaults to a fresh getSmallPrimes built
 * from a zero byte.
 */
package o;

public interface DebugViewContract extends moveToSydeVioOrPermissions {
    void checkOverdraftCurrentStep();

    void comparePersonalData();

    default getSmallPrimes createSmallPrimes() {
        return new getSmallPrimes((byte) 0);
    }

    @Override // o.moveToSydeVioOrPermissions
    default Object getViewData() {
        return createSmallPrimes();
    }
}
