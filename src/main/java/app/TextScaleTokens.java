/*
 * Holds a fixed table of text-style tokens. For each of fifteen styles (display, headline, title,
 * body and label, each in large, medium and small) it stores a typeface family, a weight, a font
 * size, a line height and a letter-spacing (tracking) value. Families and weights come from the
 * shared Typefaces singleton, while sizes, line heights and tracking are packed into long values
 * through SpUnits. Every value is computed once during class initialization, partly in field
 * initializers and partly in the static block. After that the values are only read through the
 * getters on the single INSTANCE, and no method changes any field.
 */
package app;

import o.SpUnits;

public final class TextScaleTokens {

    /**
     * The only instance, since the constructor is private. It is created before any other static
     * field is set, which works because the constructor is empty and the getters read static
     * fields rather than instance state.
     */
    public static final TextScaleTokens INSTANCE = new TextScaleTokens();
    /**
     * Static initializers run in textual order, so these body fields and the first three
     * display-large fields are set before the static block runs. Typefaces.INSTANCE is
     * dereferenced here, so it has to be ready by the time this class loads.
     */
    private static final TypefaceFamily bodyLargeFont = Typefaces.INSTANCE.plainFamily();
    /**
     * Line heights and tracking go through SpUnits.fromDouble and sizes through SpUnits.fromInt.
     * The float literals only widen or truncate: (double) 24.0f gives 24.0 and (int) 16.0f gives
     * 16, so nothing is lost for these whole numbers.
     */
    private static final long bodyLargeLineHeight = SpUnits.fromDouble((double) 24.0f);
    private static final long bodyLargeSize = SpUnits.fromInt((int) 16.0f);
    /**
     * Body tracking does not follow size: it is 0.5 for large, 0.2 for medium and 0.4 for small,
     * so each value has to be edited on its own rather than derived from a scale.
     */
    private static final long bodyLargeTracking = SpUnits.fromDouble(0.5d);
    private static final TypefaceWeight bodyLargeWeight = Typefaces.INSTANCE.regularWeight();
    private static final TypefaceFamily bodyMediumFont = Typefaces.INSTANCE.plainFamily();
    private static final long bodyMediumLineHeight = SpUnits.fromDouble((double) 20.0f);
    private static final long bodyMediumSize = SpUnits.fromInt((int) 14.0f);
    private static final long bodyMediumTracking = SpUnits.fromDouble(0.2d);
    private static final TypefaceWeight bodyMediumWeight = Typefaces.INSTANCE.regularWeight();
    private static final TypefaceFamily bodySmallFont = Typefaces.INSTANCE.plainFamily();
    private static final long bodySmallLineHeight = SpUnits.fromDouble((double) 16.0f);
    private static final long bodySmallSize = SpUnits.fromInt((int) 12.0f);
    private static final long bodySmallTracking = SpUnits.fromDouble(0.4d);
    private static final TypefaceWeight bodySmallWeight = Typefaces.INSTANCE.regularWeight();
    /**
     * Display, headline and title large use brandFamily, while body, label, title medium and title
     * small use plainFamily.
     */
    private static final TypefaceFamily displayLargeFont = Typefaces.INSTANCE.brandFamily();
    private static final long displayLargeLineHeight = SpUnits.fromDouble((double) 64.0f);
    /**
     * Display large, at size 57 with line height 64, is the largest entry; the other display
     * styles step down to 45/52 and 36/44.
     */
    private static final long displayLargeSize = SpUnits.fromInt((int) 57.0f);
    /**
     * Fields from here on have no initializer, so the static block must assign each exactly once;
     * the compiler rejects the class if one is missed or assigned twice.
     */
    private static final long displayLargeTracking;
    private static final TypefaceWeight displayLargeWeight;
    private static final TypefaceFamily displayMediumFont;
    private static final long displayMediumLineHeight;
    private static final long displayMediumSize;
    private static final long displayMediumTracking;
    private static final TypefaceWeight displayMediumWeight;
    private static final TypefaceFamily displaySmallFont;
    private static final long displaySmallLineHeight;
    private static final long displaySmallSize;
    private static final long displaySmallTracking;
    private static final TypefaceWeight displaySmallWeight;
    private static final TypefaceFamily headlineLargeFont;
    private static final long headlineLargeLineHeight;
    private static final long headlineLargeSize;
    private static final long headlineLargeTracking;
    private static final TypefaceWeight headlineLargeWeight;
    private static final TypefaceFamily headlineMediumFont;
    private static final long headlineMediumLineHeight;
    private static final long headlineMediumSize;
    private static final long headlineMediumTracking;
    private static final TypefaceWeight headlineMediumWeight;
    private static final TypefaceFamily headlineSmallFont;
    private static final long headlineSmallLineHeight;
    private static final long headlineSmallSize;
    private static final long headlineSmallTracking;
    private static final TypefaceWeight headlineSmallWeight;
    private static final TypefaceFamily labelLargeFont;
    private static final long labelLargeLineHeight;
    private static final long labelLargeSize;
    private static final long labelLargeTracking;
    private static final TypefaceWeight labelLargeWeight;
    private static final TypefaceFamily labelMediumFont;
    private static final long labelMediumLineHeight;
    private static final long labelMediumSize;
    private static final long labelMediumTracking;
    private static final TypefaceWeight labelMediumWeight;
    private static final TypefaceFamily labelSmallFont;
    private static final long labelSmallLineHeight;
    private static final long labelSmallSize;
    private static final long labelSmallTracking;
    private static final TypefaceWeight labelSmallWeight;
    private static final TypefaceFamily titleLargeFont;
    private static final long titleLargeLineHeight;
    private static final long titleLargeSize;
    private static final long titleLargeTracking;
    private static final TypefaceWeight titleLargeWeight;
    private static final TypefaceFamily titleMediumFont;
    private static final long titleMediumLineHeight;
    private static final long titleMediumSize;
    private static final long titleMediumTracking;
    private static final TypefaceWeight titleMediumWeight;
    private static final TypefaceFamily titleSmallFont;
    private static final long titleSmallLineHeight;
    private static final long titleSmallSize;
    private static final long titleSmallTracking;
    private static final TypefaceWeight titleSmallWeight;

    static {
        // Display large tracking starts from a positive 0.2 and is then negated, giving -0.2 in
        // the same unit. It is the only negative tracking in the table.
        long tracking = SpUnits.fromDouble(0.2d);
        // The check runs on the packed value before its unit type and value are read apart by
        // PackedUnit.
        SpUnits.checkArithmetic(tracking);
        // Negative letter spacing: same unit type, negated value.
        displayLargeTracking = SpUnits.pack(PackedUnit.unitType(tracking), -PackedUnit.value(tracking));
        // Display and headline weights are all regularWeight, whereas label, title medium and
        // title small use mediumWeight.
        displayLargeWeight = Typefaces.INSTANCE.regularWeight();
        displayMediumFont = Typefaces.INSTANCE.brandFamily();
        displayMediumLineHeight = SpUnits.fromDouble((double) 52.0f);
        displayMediumSize = SpUnits.fromInt((int) 45.0f);
        // Apart from display large, tracking for the display styles, the headline styles and title
        // large is zero. Each zero still goes through fromDouble, so it is packed the same way as
        // the nonzero values.
        displayMediumTracking = SpUnits.fromDouble(0.0d);
        displayMediumWeight = Typefaces.INSTANCE.regularWeight();
        displaySmallFont = Typefaces.INSTANCE.brandFamily();
        displaySmallLineHeight = SpUnits.fromDouble((double) 44.0f);
        displaySmallSize = SpUnits.fromInt((int) 36.0f);
        displaySmallTracking = SpUnits.fromDouble(0.0d);
        displaySmallWeight = Typefaces.INSTANCE.regularWeight();
        headlineLargeFont = Typefaces.INSTANCE.brandFamily();
        headlineLargeLineHeight = SpUnits.fromDouble((double) 40.0f);
        headlineLargeSize = SpUnits.fromInt((int) 32.0f);
        headlineLargeTracking = SpUnits.fromDouble(0.0d);
        headlineLargeWeight = Typefaces.INSTANCE.regularWeight();
        headlineMediumFont = Typefaces.INSTANCE.brandFamily();
        headlineMediumLineHeight = SpUnits.fromDouble((double) 36.0f);
        headlineMediumSize = SpUnits.fromInt((int) 28.0f);
        headlineMediumTracking = SpUnits.fromDouble(0.0d);
        headlineMediumWeight = Typefaces.INSTANCE.regularWeight();
        headlineSmallFont = Typefaces.INSTANCE.brandFamily();
        headlineSmallLineHeight = SpUnits.fromDouble((double) 32.0f);
        headlineSmallSize = SpUnits.fromInt((int) 24.0f);
        headlineSmallTracking = SpUnits.fromDouble(0.0d);
        headlineSmallWeight = Typefaces.INSTANCE.regularWeight();
        // The label styles share plainFamily and mediumWeight. Label medium and label small both
        // have line height 16, which leaves 4 and 5 units above their sizes of 12 and 11.
        labelLargeFont = Typefaces.INSTANCE.plainFamily();
        labelLargeLineHeight = SpUnits.fromDouble((double) 20.0f);
        labelLargeSize = SpUnits.fromInt((int) 14.0f);
        labelLargeTracking = SpUnits.fromDouble(0.1d);
        labelLargeWeight = Typefaces.INSTANCE.mediumWeight();
        labelMediumFont = Typefaces.INSTANCE.plainFamily();
        labelMediumLineHeight = SpUnits.fromDouble((double) 16.0f);
        labelMediumSize = SpUnits.fromInt((int) 12.0f);
        labelMediumTracking = SpUnits.fromDouble(0.5d);
        labelMediumWeight = Typefaces.INSTANCE.mediumWeight();
        labelSmallFont = Typefaces.INSTANCE.plainFamily();
        labelSmallLineHeight = SpUnits.fromDouble((double) 16.0f);
        labelSmallSize = SpUnits.fromInt((int) 11.0f);
        labelSmallTracking = SpUnits.fromDouble(0.5d);
        labelSmallWeight = Typefaces.INSTANCE.mediumWeight();
        // Title large is the only title style on brandFamily with regularWeight and zero tracking,
        // at size 22 with line height 28.
        titleLargeFont = Typefaces.INSTANCE.brandFamily();
        titleLargeLineHeight = SpUnits.fromDouble((double) 28.0f);
        titleLargeSize = SpUnits.fromInt((int) 22.0f);
        titleLargeTracking = SpUnits.fromDouble(0.0d);
        titleLargeWeight = Typefaces.INSTANCE.regularWeight();
        // Title medium matches body large in size and line height (16 and 24) but uses
        // mediumWeight and tracking 0.2 instead of regularWeight and 0.5.
        titleMediumFont = Typefaces.INSTANCE.plainFamily();
        titleMediumLineHeight = SpUnits.fromDouble((double) 24.0f);
        titleMediumSize = SpUnits.fromInt((int) 16.0f);
        titleMediumTracking = SpUnits.fromDouble(0.2d);
        titleMediumWeight = Typefaces.INSTANCE.mediumWeight();
        // Title small matches label large in every field: plainFamily, line height 20, size 14,
        // tracking 0.1 and mediumWeight. The two are stored separately, so changing one leaves the
        // other unchanged.
        titleSmallFont = Typefaces.INSTANCE.plainFamily();
        titleSmallLineHeight = SpUnits.fromDouble((double) 20.0f);
        titleSmallSize = SpUnits.fromInt((int) 14.0f);
        titleSmallTracking = SpUnits.fromDouble(0.1d);
        titleSmallWeight = Typefaces.INSTANCE.mediumWeight();
    }

    /**
     * Getters are instance methods on INSTANCE but return static fields, so every call returns the
     * same value set during class initialization. Size, line height and tracking come back as the
     * packed longs built by SpUnits, not as plain numbers.
     */
    public final TypefaceWeight getTitleSmallWeight() {
        return titleSmallWeight;
    }

    public final long getTitleSmallTracking() {
        return titleSmallTracking;
    }

    public final long getTitleSmallSize() {
        return titleSmallSize;
    }

    public final long getTitleSmallLineHeight() {
        return titleSmallLineHeight;
    }

    public final TypefaceFamily getTitleSmallFont() {
        return titleSmallFont;
    }

    public final TypefaceWeight getTitleMediumWeight() {
        return titleMediumWeight;
    }

    public final long getTitleMediumTracking() {
        return titleMediumTracking;
    }

    public final long getTitleMediumSize() {
        return titleMediumSize;
    }

    public final long getTitleMediumLineHeight() {
        return titleMediumLineHeight;
    }

    public final TypefaceFamily getTitleMediumFont() {
        return titleMediumFont;
    }

    public final TypefaceWeight getTitleLargeWeight() {
        return titleLargeWeight;
    }

    public final long getTitleLargeTracking() {
        return titleLargeTracking;
    }

    public final long getTitleLargeSize() {
        return titleLargeSize;
    }

    public final long getTitleLargeLineHeight() {
        return titleLargeLineHeight;
    }

    public final TypefaceFamily getTitleLargeFont() {
        return titleLargeFont;
    }

    /**
     * Label getters return the plainFamily and mediumWeight values assigned in the static block,
     * with sizes 11, 12 and 14 from small to large.
     */
    public final TypefaceWeight getLabelSmallWeight() {
        return labelSmallWeight;
    }

    public final long getLabelSmallTracking() {
        return labelSmallTracking;
    }

    public final long getLabelSmallSize() {
        return labelSmallSize;
    }

    public final long getLabelSmallLineHeight() {
        return labelSmallLineHeight;
    }

    public final TypefaceFamily getLabelSmallFont() {
        return labelSmallFont;
    }

    public final TypefaceWeight getLabelMediumWeight() {
        return labelMediumWeight;
    }

    public final long getLabelMediumTracking() {
        return labelMediumTracking;
    }

    public final long getLabelMediumSize() {
        return labelMediumSize;
    }

    public final long getLabelMediumLineHeight() {
        return labelMediumLineHeight;
    }

    public final TypefaceFamily getLabelMediumFont() {
        return labelMediumFont;
    }

    public final TypefaceWeight getLabelLargeWeight() {
        return labelLargeWeight;
    }

    public final long getLabelLargeTracking() {
        return labelLargeTracking;
    }

    public final long getLabelLargeSize() {
        return labelLargeSize;
    }

    public final long getLabelLargeLineHeight() {
        return labelLargeLineHeight;
    }

    public final TypefaceFamily getLabelLargeFont() {
        return labelLargeFont;
    }

    /**
     * Headline getters return brandFamily, regularWeight and zero tracking for all three sizes.
     * Only size and line height differ: 24/32, 28/36 and 32/40 from small to large.
     */
    public final TypefaceWeight getHeadlineSmallWeight() {
        return headlineSmallWeight;
    }

    public final long getHeadlineSmallTracking() {
        return headlineSmallTracking;
    }

    public final long getHeadlineSmallSize() {
        return headlineSmallSize;
    }

    public final long getHeadlineSmallLineHeight() {
        return headlineSmallLineHeight;
    }

    public final TypefaceFamily getHeadlineSmallFont() {
        return headlineSmallFont;
    }

    public final TypefaceWeight getHeadlineMediumWeight() {
        return headlineMediumWeight;
    }

    public final long getHeadlineMediumTracking() {
        return headlineMediumTracking;
    }

    public final long getHeadlineMediumSize() {
        return headlineMediumSize;
    }

    public final long getHeadlineMediumLineHeight() {
        return headlineMediumLineHeight;
    }

    public final TypefaceFamily getHeadlineMediumFont() {
        return headlineMediumFont;
    }

    public final TypefaceWeight getHeadlineLargeWeight() {
        return headlineLargeWeight;
    }

    public final long getHeadlineLargeTracking() {
        return headlineLargeTracking;
    }

    public final long getHeadlineLargeSize() {
        return headlineLargeSize;
    }

    public final long getHeadlineLargeLineHeight() {
        return headlineLargeLineHeight;
    }

    public final TypefaceFamily getHeadlineLargeFont() {
        return headlineLargeFont;
    }

    /**
     * Display small and display medium both have zero tracking; display large differs through the
     * negated value built in the static block.
     */
    public final TypefaceWeight getDisplaySmallWeight() {
        return displaySmallWeight;
    }

    public final long getDisplaySmallTracking() {
        return displaySmallTracking;
    }

    public final long getDisplaySmallSize() {
        return displaySmallSize;
    }

    public final long getDisplaySmallLineHeight() {
        return displaySmallLineHeight;
    }

    public final TypefaceFamily getDisplaySmallFont() {
        return displaySmallFont;
    }

    public final TypefaceWeight getDisplayMediumWeight() {
        return displayMediumWeight;
    }

    public final long getDisplayMediumTracking() {
        return displayMediumTracking;
    }

    public final long getDisplayMediumSize() {
        return displayMediumSize;
    }

    public final long getDisplayMediumLineHeight() {
        return displayMediumLineHeight;
    }

    public final TypefaceFamily getDisplayMediumFont() {
        return displayMediumFont;
    }

    public final TypefaceWeight getDisplayLargeWeight() {
        return displayLargeWeight;
    }

    /**
     * Returns the only negative tracking in the table: -0.2, packed with the unit type taken from
     * SpUnits.fromDouble(0.2).
     */
    public final long getDisplayLargeTracking() {
        return displayLargeTracking;
    }

    public final long getDisplayLargeSize() {
        return displayLargeSize;
    }

    public final long getDisplayLargeLineHeight() {
        return displayLargeLineHeight;
    }

    public final TypefaceFamily getDisplayLargeFont() {
        return displayLargeFont;
    }

    /**
     * Body getters return values set by field initializers rather than the static block, all with
     * plainFamily and regularWeight.
     */
    public final TypefaceWeight getBodySmallWeight() {
        return bodySmallWeight;
    }

    public final long getBodySmallTracking() {
        return bodySmallTracking;
    }

    public final long getBodySmallSize() {
        return bodySmallSize;
    }

    public final long getBodySmallLineHeight() {
        return bodySmallLineHeight;
    }

    public final TypefaceFamily getBodySmallFont() {
        return bodySmallFont;
    }

    public final TypefaceWeight getBodyMediumWeight() {
        return bodyMediumWeight;
    }

    public final long getBodyMediumTracking() {
        return bodyMediumTracking;
    }

    public final long getBodyMediumSize() {
        return bodyMediumSize;
    }

    public final long getBodyMediumLineHeight() {
        return bodyMediumLineHeight;
    }

    public final TypefaceFamily getBodyMediumFont() {
        return bodyMediumFont;
    }

    public final TypefaceWeight getBodyLargeWeight() {
        return bodyLargeWeight;
    }

    public final long getBodyLargeTracking() {
        return bodyLargeTracking;
    }

    public final long getBodyLargeSize() {
        return bodyLargeSize;
    }

    public final long getBodyLargeLineHeight() {
        return bodyLargeLineHeight;
    }

    public final TypefaceFamily getBodyLargeFont() {
        return bodyLargeFont;
    }

    /**
     * Private and empty, so no code outside the class can create another instance, and
     * constructing INSTANCE has no side effects.
     */
    private TextScaleTokens() {
    }
}
