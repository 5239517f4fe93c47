package o;

import java.util.regex.Pattern;

public final class StringChecks {

    static {
        Pattern.compile("");
    }

    public static boolean isBlank(final String str) {
        return str == null || str.trim().isEmpty();
    }

}
