/*
 * Two visibility states, Shown and Hidden, with ordinals 0 and 1.
 */
package o;

public enum RuntimeVersionProtobufRuntimeVersionException {
    Shown,
    Hidden
}
