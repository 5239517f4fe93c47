/*
 * Holds a key, a name and a value as public mutable strings.
 */
package o;

public final class SchedulerConfig {
    public String key;
    public String name;
    public String value;

    SchedulerConfig() {
    }
}
