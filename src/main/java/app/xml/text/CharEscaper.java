package app.xml.text;

import java.io.IOException;
import java.io.Writer;

/**
 * Escapes text one code point at a time.
 */
public interface CharEscaper {

    /**
     * Writes the escaped form of what starts at {@code index} in {@code input} to {@code out}.
     *
     * @return the number of code points consumed, 0 when nothing at {@code index} needs escaping (the
     * caller then copies it unchanged)
     */
    int translate(CharSequence input, int index, Writer out) throws IOException;
}
