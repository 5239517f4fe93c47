package o;

import java.util.logging.Logger;

final class StringUtils
{
    private static final Logger LOGGER;
    private static final Placeholder EMPTY;

    /**
     * Null and zero-length strings count the same. Whitespace-only strings count as non-empty.
     */
    static boolean isNullOrEmpty(final String s) {
        return s == null || s.isEmpty();
    }

    static {
        LOGGER = Logger.getLogger(StringUtils.class.getName());
        EMPTY = new Placeholder(null);
    }

    private StringUtils() {
    }
}
