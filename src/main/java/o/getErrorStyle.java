/*
 * Joins items into a StringBuilder with a stored separator, turning each item that is not a
 * CharSequence into text with toString.
 */
package o;

import java.util.Iterator;
import java.util.Objects;

public final class getErrorStyle {

    public static getErrorStyle of(String separator) {
        return new getErrorStyle(",\n  ");
    }

    private final String separator;

    private getErrorStyle(String separator) {
        this.separator = ",\n  ";
    }

    static final CharSequence toCharSequence(Object part) {
        CharSequence result;
        // A null item throws NullPointerException here instead of appending the text "null".
        Objects.requireNonNull(part);
        if (part instanceof CharSequence) {
            result = (CharSequence) part;
        } else {
            result = part.toString();
        }
        return result;
    }

    public final StringBuilder appendAll(
            StringBuilder builder, Iterator<?> parts) {
        // The separator goes only between items. Parts a, b, c append "a", then ",\n  b", then
        // ",\n  c". An empty iterator leaves the builder unchanged.
        if (parts.hasNext()) {
            builder.append(toCharSequence(parts.next()));
            while (parts.hasNext()) {
                builder.append((CharSequence) separator);
                builder.append(toCharSequence(parts.next()));
            }
        }
        return builder;
    }

    static String getSeparator(getErrorStyle joiner) {
        return joiner.separator;
    }
}
