package app;

public final class ProgressBuilder {
    private ErrorMapper errorMapper;

    private Integer code;

    private ErrorMapper mapper;

    private Long timestamp;

    /**
     * The three mappers are kept apart; each setter replaces only its own field, and a second call
     * keeps the last value.
     */
    private ErrorMapper fallbackMapper;

    public final ProgressBuilder timestamp(Long Nullable) {
        // Clears the sign bit, so the stored value is never negative.
        this.timestamp = Nullable & 0x7fffffffffffffffL;
        return this;
    }

    public final ProgressResult build() {
        // The result receives this builder itself.
        return new ProgressResult(this, null);
    }

    public final ProgressBuilder fallbackMapper(ErrorMapper ErrorMapper) {
        this.fallbackMapper = ErrorMapper;
        return this;
    }

    public final ProgressBuilder errorMapper(ErrorMapper ErrorMapper) {
        this.errorMapper = ErrorMapper;
        return this;
    }

    public final ProgressBuilder code(Integer Nullable) {
        this.code = Nullable;
        return this;
    }

    public final ProgressBuilder mapper(ErrorMapper ErrorMapper) {
        this.mapper = ErrorMapper;
        return this;
    }

    /**
     * These package-private readers return null for any field whose setter was never called.
     */
    static Long timestampOf(ProgressBuilder ProgressBuilder) {
        return ProgressBuilder.timestamp;
    }

    static Integer codeOf(ProgressBuilder ProgressBuilder) {
        return ProgressBuilder.code;
    }

    static ErrorMapper fallbackMapperOf(ProgressBuilder ProgressBuilder) {
        return ProgressBuilder.fallbackMapper;
    }

    static ErrorMapper errorMapperOf(ProgressBuilder ProgressBuilder) {
        return ProgressBuilder.errorMapper;
    }

    static ErrorMapper mapperOf(ProgressBuilder ProgressBuilder) {
        return ProgressBuilder.mapper;
    }
}
