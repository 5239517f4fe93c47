/*
 * Holds one shared InstanceHolder in a volatile static field, initially null.
 */
package app;

public class InstanceHolder {
    public static volatile InstanceHolder instance = null;
}
