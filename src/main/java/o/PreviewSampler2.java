/*
 * Declares a final class that implements SamplerEvents.Callback and adds no members.
 */
package o;

public final class PreviewSampler2 implements SamplerEvents.Callback {
}
