package core;

/** The builder of {@link ProtoRecord}: starts from its default instance. */
public final class ProtoRecordBuilder extends o.TransactionRange {
    ProtoRecordBuilder(o.ConstructorMarker marker) {
        super(ProtoRecord.instance);
    }
}
