/*
 * Static string helpers that treat null and the empty string alike, with nullIfEmpty mapping both
 * to null. Class initialization runs the two static blocks in source order, first building a
 * logger and an empty image whose results are dropped, then setting LOGGER and EMPTY.
 */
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

        EmptyImage(byte b) {
            this();
        }
    }

    static boolean isEmpty(String string) {
        return string == null || string.isEmpty();
    }

    static String nullIfEmpty(String string) {
        return isEmpty(string) ? null : string;
    }

    private static ImageData createEmptyImage() {
        return new EmptyImage((byte) 0);
    }

    private static final Logger LOGGER;

    private static final Placeholder EMPTY;

    static boolean isNullOrEmpty(final String s) {
        return s == null || s.isEmpty();
    }

    static {
        LOGGER = Logger.getLogger(StringUtils.class.getName());
        EMPTY = new Placeholder(null);
    }
}
