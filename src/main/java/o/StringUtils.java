package o;

import java.util.logging.Logger;

final class StringUtils {

    static {
        // Results are discarded.
        Logger.getLogger(StringUtils.class.getName());
        createEmptyImage();
    }

    private StringUtils() {
    }

    static final class EmptyImage implements ImageData {
        private EmptyImage() {
        }

        /**
         * The byte argument is ignored and only selects this package-visible constructor.
         */
        EmptyImage(byte b) {
            this();
        }
    }

    /**
     * Null and the zero-length string count alike, so nullIfEmpty maps both to null.
     */
    static boolean isEmpty(String string) {
        return string == null || string.isEmpty();
    }

    static String nullIfEmpty(String string) {
        return isEmpty(string) ? null : string;
    }

    private static ImageData createEmptyImage() {
        return new EmptyImage((byte) 0);
    }
}
