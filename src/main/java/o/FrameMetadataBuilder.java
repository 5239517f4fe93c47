package o;

/** The builder of FrameMetadata messages: GeneratedMessageLite.Builder (TransactionRange) over FrameMetadata's default instance. */
public final class FrameMetadataBuilder extends TransactionRange {
    FrameMetadataBuilder(Object unused) {
        super(FrameMetadata.INSTANCE);
    }
}
