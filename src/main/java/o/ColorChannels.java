/*
 * Packs and splits 24-bit colours with blue in the low byte, green in the next byte and red in
 * bits 16 to 23. The public methods delegate to private helpers, and the readers mask with 0xFF,
 * so any bits above 23 are ignored.
 */
package o;

public final class ColorChannels
{
    public static final int getBlue(final int color) {
        return blueChannel(color);
    }
    
    public static final int getGreen(final int color) {
        return greenChannel(color);
    }
    
    public static final int getRed(final int color) {
        return redChannel(color);
    }
    
    public static final int pack(final int blue, final int green, final int red) {
        return packChannels(blue, green, red);
    }
    
    private static final int blueChannel(final int color) {
        return color & 0xFF;
    }
    
    private static final int greenChannel(final int color) {
        return color >> 8 & 0xFF;
    }
    
    private static final int packChannels(final int blue, final int green, final int red) {
        // Inputs are not masked, so a channel above 255 spills into the next one. For example,
        // pack(0x12, 0x34, 0x56) gives 0x563412.
        return green << 8 | blue | red << 16;
    }
    
    private static final int redChannel(final int color) {
        return color >> 16 & 0xFF;
    }
}
