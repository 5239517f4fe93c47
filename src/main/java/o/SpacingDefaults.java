package o;

public final class SpacingDefaults {
    private static final SizeSet defaultSpacing;

    static {
        SizeValue first = (SizeValue) SizeValues.from(Dimensions.of(4.0f));
        SizeValue second = (SizeValue) SizeValues.from(Dimensions.of(4.0f));
        SizeValue third = (SizeValue) SizeValues.from(Dimensions.of(10.0f));
        defaultSpacing = new SizeSet(first, second, third);
    }

    public static final SizeSet getSpacing() {
        return defaultSpacing;
    }
}
