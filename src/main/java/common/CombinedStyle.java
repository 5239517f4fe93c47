/*
 * Holds two style parts in final fields and compares instances by both parts, so equal pairs hash
 * alike.
 */
package common;

import java.util.Objects;

/** The platform parts of a text style: the span part and the paragraph part. */
public final class CombinedStyle {
    private final BaseStyle baseStyle;
    private final ModeStyle modeStyle;

    public CombinedStyle(BaseStyle baseStyle, ModeStyle modeStyle) {
        this.baseStyle = baseStyle;
        this.modeStyle = modeStyle;
    }

    public BaseStyle getBaseStyle() {
        return baseStyle;
    }

    public ModeStyle getModeStyle() {
        return modeStyle;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also rejects null, and the class is final, so equality stays symmetric.
        if (!(other instanceof CombinedStyle)) {
            return false;
        }
        CombinedStyle that = (CombinedStyle) other;
        return Objects.equals(baseStyle, that.baseStyle) && Objects.equals(modeStyle, that.modeStyle);
    }

    @Override
    public int hashCode() {
        // A null part hashes as 0, so two null parts give a hash of 0.
        return 31 * Objects.hashCode(baseStyle) + Objects.hashCode(modeStyle);
    }
}
