/*
 * Collects an optional timestamp, an integer code and three DataSourceInfo values through chained
 * setters, then build hands the builder itself to CvmResult. The static package-private accessors
 * expose the stored fields to code in the same package. Every field starts null and stays null
 * unless set, and calling a setter again replaces the earlier value.
 */
package app;

import o.DataSourceInfo;

public final class ProgressBuilder {
    private DataSourceInfo errorMapper;

    private Integer code;

    private DataSourceInfo mapper;

    private Long timestamp;

    private DataSourceInfo fallbackMapper;

    /**
     * For example -1L is stored as Long.MAX_VALUE, while a null argument resets the field to null.
     */
    public final ProgressBuilder timestamp(Long Nullable) {
        // Clears the sign bit, so the stored value is never negative.
        this.timestamp = Nullable == null ? null : Nullable & 0x7fffffffffffffffL;
        return this;
    }

    public final CvmResult build() {
        return new CvmResult(this, null);
    }

    public final ProgressBuilder fallbackMapper(DataSourceInfo ErrorMapper) {
        this.fallbackMapper = ErrorMapper;
        return this;
    }

    public final ProgressBuilder errorMapper(DataSourceInfo ErrorMapper) {
        this.errorMapper = ErrorMapper;
        return this;
    }

    public final ProgressBuilder code(Integer Nullable) {
        this.code = Nullable;
        return this;
    }

    public final ProgressBuilder mapper(DataSourceInfo ErrorMapper) {
        this.mapper = ErrorMapper;
        return this;
    }

    /**
     * Returns the timestamp as stored, already masked and possibly null.
     */
    static Long timestampOf(ProgressBuilder ProgressBuilder) {
        return ProgressBuilder.timestamp;
    }

    static Integer codeOf(ProgressBuilder ProgressBuilder) {
        return ProgressBuilder.code;
    }

    static DataSourceInfo fallbackMapperOf(ProgressBuilder ProgressBuilder) {
        return ProgressBuilder.fallbackMapper;
    }

    static DataSourceInfo errorMapperOf(ProgressBuilder ProgressBuilder) {
        return ProgressBuilder.errorMapper;
    }

    static DataSourceInfo mapperOf(ProgressBuilder ProgressBuilder) {
        return ProgressBuilder.mapper;
    }
}
