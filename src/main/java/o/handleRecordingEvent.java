/*
 * Abstract class with no members of its own, only what it inherits.
 */
package o;

public abstract class handleRecordingEvent extends accessisRotated {
}
