package app.xml.text;

/**
 * Escapers for text written into XML.
 */
public final class EscapeUtils {

    /** Escapes the five characters that XML reserves in attribute values and text. */
    public static final CharEscaper escaper = (input, index, out) -> {
        String entity;
        switch (input.charAt(index)) {
            case '&':
                entity = "&amp;";
                break;
            case '<':
                entity = "&lt;";
                break;
            case '>':
                entity = "&gt;";
                break;
            case '"':
                entity = "&quot;";
                break;
            case '\'':
                entity = "&apos;";
                break;
            default:
                return 0;
        }
        out.write(entity);
        return 1;
    };

    private EscapeUtils() {
    }
}
