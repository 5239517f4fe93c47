/*
 * Immutable result holding a timestamp, a count and three DataSourceInfo values. All of them are
 * read once from a ProgressBuilder in the constructor and are only exposed through getters
 * afterwards.
 */
package app;

import o.BuilderMarker;
import o.DataSourceInfo;

public final class CvmResult {
    private final Long timestamp;
    private final Integer count;
    private final DataSourceInfo tertiaryData;
    private final DataSourceInfo secondaryData;
    private final DataSourceInfo primaryData;

    public final Long getTimestamp() {
        return this.timestamp;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final DataSourceInfo getTertiaryData() {
        return this.tertiaryData;
    }

    public final DataSourceInfo getSecondaryData() {
        return this.secondaryData;
    }

    public final DataSourceInfo getPrimaryData() {
        return this.primaryData;
    }

    CvmResult(ProgressBuilder builder, BuilderMarker marker) {
        this.timestamp = ProgressBuilder.timestampOf(builder);
        // The field names differ from the builder accessors: primary comes from the error mapper,
        // secondary from the mapper, and tertiary from the fallback mapper.
        this.primaryData = ProgressBuilder.errorMapperOf(builder);
        this.secondaryData = ProgressBuilder.mapperOf(builder);
        this.tertiaryData = ProgressBuilder.fallbackMapperOf(builder);
        // The count field takes the builder's code value.
        this.count = ProgressBuilder.codeOf(builder);
    }
}
