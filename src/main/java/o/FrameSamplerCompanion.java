/*
 * Declares a final class that implements SamplerEvents.Callback and adds no members of its own.
 */
package o;

public final class FrameSamplerCompanion implements SamplerEvents.Callback {
}
