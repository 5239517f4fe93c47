/*
 * Declares two read methods: one returns a String for an object, and the other takes an object and
 * a Writer and may throw IOException.
 */
package o;

import java.io.IOException;
import java.io.Writer;

public interface VibratorService {
    String read(Object obj);

    void read(Object obj, Writer writer) throws IOException;
}
