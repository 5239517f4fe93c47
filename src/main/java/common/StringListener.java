/*
 * Callback receiving either a single string or a pair of strings.
 */
package common;

public interface StringListener {
    void onValue(String value);

    void onValues(String first, String second);
}
