/*
 * Builder bound to ProtoRecord.INSTANCE through TransactionRange; its access argument is never
 * read.
 */
package app;

public final class ProtoRecordBuilder extends TransactionRange {
    ProtoRecordBuilder(ProtoRecordBuilderAccess access) {
        super(ProtoRecord.INSTANCE);
    }

    // Unused private constructor; always fails.
    private ProtoRecordBuilder() {
        super(null);
        throw null;
    }
}
