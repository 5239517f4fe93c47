/*
 * An empty final class; OptionsBuilder.build passes null where Options takes one.
 */
package o;

public final class OptionsHelper {
}
