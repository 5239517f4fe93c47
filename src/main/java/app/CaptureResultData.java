/*
 * Describes one capture result by its category, kind, level, mode, origin, source and value, plus
 * a default number and a result bundle. Empty is a placeholder implementation whose getters give
 * UNKNOWN, -1, null or an empty bundle, so callers can hold a result without checking for null.
 * The default write copies only getValue into a ResultDetails builder.
 */
package app;

public interface CaptureResultData {

    /**
     * Holds no state, so every instance from create behaves the same.
     */
    public static final class Empty implements CaptureResultData {
        @Override
        public CaptureMetadata.Category getCategory() {
            return CaptureMetadata.Category.UNKNOWN;
        }

        @Override
        public android.hardware.camera2.CaptureResult getCaptureResult() {
            return null;
        }

        @Override
        public CaptureMetadata.Kind getKind() {
            return CaptureMetadata.Kind.UNKNOWN;
        }

        @Override
        public CaptureMetadata.Level getLevel() {
            return CaptureMetadata.Level.UNKNOWN;
        }

        @Override
        public CaptureMetadata.Mode getMode() {
            return CaptureMetadata.Mode.UNKNOWN;
        }

        @Override
        public CaptureMetadata.Origin getOrigin() {
            return CaptureMetadata.Origin.UNKNOWN;
        }

        @Override
        public CaptureMetadata.Source getSource() {
            return CaptureMetadata.Source.UNKNOWN;
        }

        @Override
        public long getDefaultValue() {
            return -1L;
        }

        @Override
        public CaptureMetadata.Value getValue() {
            return CaptureMetadata.Value.UNKNOWN;
        }

        @Override
        public ResultBundle getResult() {
            return ResultBundle.empty();
        }

        public static CaptureResultData create() {
            return new Empty();
        }
    }

    CaptureMetadata.Category getCategory();

    /**
     * Implementations without a camera2 result can keep this default, which returns null.
     */
    default android.hardware.camera2.CaptureResult getCaptureResult() {
        return null;
    }

    long getDefaultValue();

    CaptureMetadata.Kind getKind();

    CaptureMetadata.Level getLevel();

    CaptureMetadata.Mode getMode();

    CaptureMetadata.Origin getOrigin();

    ResultBundle getResult();

    CaptureMetadata.Source getSource();

    CaptureMetadata.Value getValue();

    /**
     * Only the value reaches the builder; the other getters are not passed on.
     */
    default void write(ResultDetails.Builder builder) {
        builder.write(getValue());
    }
}
