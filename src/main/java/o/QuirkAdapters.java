/*
 * Returns the quirk that a QuirkWrapper holds, or null for any other LargeJpegImageQuirk and for
 * null input.
 */
package o;

public final class QuirkAdapters
{
    public static WrappedQuirk findWrapped(final LargeJpegImageQuirk largeJpegImageQuirk) {
        WrappedQuirk wrapped;
        if (largeJpegImageQuirk instanceof QuirkWrapper) {
            wrapped = ((QuirkWrapper)largeJpegImageQuirk).getWrapped();
        }
        else {
            wrapped = null;
        }
        return wrapped;
    }
}
