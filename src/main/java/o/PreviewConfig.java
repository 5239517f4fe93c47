/*
 * Marks a memberless type as a PixelSize.Option with nothing of its own.
 */
package o;

public final class PreviewConfig implements PixelSize.Option {
}
