/*
 * Declares an empty final class with no fields, methods or state.
 */
package o;

public final class accesshandleTestEnvInRecordingStarted {
}
