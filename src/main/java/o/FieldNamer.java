/*
 * Maps a reflected Java field to the String name used for it.
 */
package o;

import java.lang.reflect.Field;

public interface FieldNamer {
    String name(Field field);
}
