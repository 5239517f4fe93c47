package o;

/** The builder of MotionRecord messages: GeneratedMessageLite.Builder (TransactionRange) over MotionRecord's default instance. */
public final class MotionFrameSamplerModule_ProvidesMotionImageAnalyzerFactory extends TransactionRange {
    MotionFrameSamplerModule_ProvidesMotionImageAnalyzerFactory(Object unused) {
        super(MotionRecord.DEFAULT_INSTANCE);
    }
}
