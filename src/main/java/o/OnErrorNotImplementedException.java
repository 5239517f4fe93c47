/*
 * Declares a DAO for Completable entries that works by payment method id and returns a LiveData
 * list for observation.
 */
package o;

public interface OnErrorNotImplementedException extends BaseDao<Completable> {

    androidx.lifecycle.LiveData<java.util.List<Completable>> observeByPaymentMethod(String mPaymentMethodId);

    void read(String mPaymentMethodId);

}
