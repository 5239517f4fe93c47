/*
 * Builder over TransactionRange that starts from ProtoRecord.instance; the constructor ignores its
 * manager argument.
 */
package o;

public final class ProtoRecordBuilder extends TransactionRange {
    ProtoRecordBuilder(OrdinalSwitchMap manager) {
        super(ProtoRecord.instance);
    }

    // Not meant to be called.
    private ProtoRecordBuilder() {
        super(null);
        throw null;
    }
}
