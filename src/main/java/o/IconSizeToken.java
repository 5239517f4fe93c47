package o;

/** Icon sizes of the design system, in dp. */
public enum IconSizeToken {
    /** The standard icon size, 24 dp. */
    DEFAULT(24.0F);

    private final float size;

    IconSizeToken(float sizeDp) {
        this.size = Dimensions.dp(sizeDp);
    }

    public final float getSize() {
        return size;
    }
}
