/*
 * Extends setThumbIconSize with one method that returns a raw List for a given object.
 */
package o;

import java.util.List;

public interface Pressable extends setThumbIconSize {
    List entries(Object obj);
}
