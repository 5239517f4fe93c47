/*
 * Declares a single-method callback receiving a code, a name, a raw list and two boolean flags.
 */
package app;

public interface PluralRepository {
    void onResult(int code, String name, java.util.List items, boolean flag, boolean secondFlag);
}
