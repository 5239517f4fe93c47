/*
 * Declares a final class that implements PreviewEvents.PreviewCallback and adds no members.
 */
package o;

public final class PreviewSampler3 implements PreviewEvents.PreviewCallback {
}
