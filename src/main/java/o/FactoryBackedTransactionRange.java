/*
 * Builds a TransactionRange on the default PermissionResultGrantedCreator value.
 */
package o;

public final class FactoryBackedTransactionRange extends TransactionRange
{

    FactoryBackedTransactionRange(DetectorFactory factory)
    {
        super(PermissionResultGrantedCreator.DEFAULT);
    }
}
