package app;

/**
 * Holds a builder's values. All fields are boxed, so any getter may return null.
 */
public final class CvmResult {
    private final Long timestamp;
    private final Integer count;
    private final ResultData tertiaryData;
    private final ResultData secondaryData;
    private final ResultData primaryData;

    public final Long getTimestamp() {
        return this.timestamp;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final ResultData getTertiaryData() {
        return this.tertiaryData;
    }

    public final ResultData getSecondaryData() {
        return this.secondaryData;
    }

    public final ResultData getPrimaryData() {
        return this.primaryData;
    }

    /**
     * Each value is copied from the builder once, here. The marker parameter is not read.
     */
    CvmResult(CvmResultBuilder builder, BuilderMarker marker) {
        this.timestamp = CvmResultBuilder.getTimestamp(builder);
        this.primaryData = CvmResultBuilder.getPrimaryData(builder);
        this.secondaryData = CvmResultBuilder.getSecondaryData(builder);
        this.tertiaryData = CvmResultBuilder.getTertiaryData(builder);
        this.count = CvmResultBuilder.getCount(builder);
    }
}
