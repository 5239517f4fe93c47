/*
 * TransactionRange subclass whose package-visible constructor passes the ProtoMessageFactory
 * singleton to its parent and ignores the raw argument.
 */
package o;

public final class DeviceInfoRange extends TransactionRange {
    DeviceInfoRange(Rraw raw) {
        super(ProtoMessageFactory.INSTANCE);
    }

    private DeviceInfoRange() {
        super(null);
        throw null;
    }
}
