package o;

/** The builder of ByteBufferTargetKt messages: GeneratedMessageLite.Builder (TransactionRange) over ByteBufferTargetKt's default instance. */
public final class SystemSoLoader extends TransactionRange {
    SystemSoLoader(Object unused) {
        super(ByteBufferTargetKt.INSTANCE);
    }
}
