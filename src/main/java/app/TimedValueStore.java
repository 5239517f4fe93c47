/*
 * Store for a string saved with a time, loadable and clearable.
 */
package app;

interface TimedValueStore {
    String load();

    void clear();

    void store(long time, String value);
}
