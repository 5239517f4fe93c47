package domain;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;

public final class LiveDataUtils {

    // Attaches a trailing span to the last character of non-empty text
    public static final CharSequence applySpan(CharSequence text) {
        return applySpanImpl(text);
    }

    // Maps a default kind to its int code
    public static final int classifyDefault(int flags) {
        return classifyDefaultImpl(flags);
    }

    // Maps a bit kind to 1 or 0
    public static final int flagToBit(int flags) {
        return flagToBitImpl(flags);
    }

    // Returns the first index whose value is above point
    public static final int indexAbove(IndexedValues values,
                                       int point) {
        return indexAboveImpl(values, point);
    }

    // Checks the condition together with the measure and primary kind of the style
    public static final boolean isEligible(StyleSettings style, boolean condition) {
        return isEligibleImpl(style, condition);
    }

    // Maps a primary kind to its int code
    public static final int classifyPrimary(int flags) {
        return classifyPrimaryImpl(flags);
    }

    // Maps a secondary kind to its int code
    public static final int classifySecondary(int flags) {
        return classifySecondaryImpl(flags);
    }

    // Maps a visibility kind to its int code
    public static final int classifyVisibility(int flags) {
        return classifyVisibilityImpl(flags);
    }

    private static final int classifyPrimaryImpl(int flags) {
        return PrimaryKind.isSame(flags, PrimaryKind
                .Companion.getKindThree()) ? 3 : (PrimaryKind
                .isSame(flags, PrimaryKind
                        .Companion.getKindFour()) ? 4 : (PrimaryKind
                .isSame(flags, PrimaryKind
                        .Companion.getKindTwo()) ? 2 : (
                PrimaryKind.isSame(flags,
                PrimaryKind.Companion.getKindZero())
                || !PrimaryKind.isSame(flags,
                        PrimaryKind.Companion
                                .getKindOne()) ? 0 : 1)));
    }

    private static final int classifyVisibilityImpl(int flags) {
        if (VisibilityKind.isSame(flags, VisibilityKind.Companion.getVersionDependentKind())) {
            // The code depends on the platform version
            return Build.VERSION.SDK_INT > 32 ? 4 : 2;
        } else {
            VisibilityKind.isSame(flags, VisibilityKind.Companion.getKindZero());
            return 0;
        }
    }

    private static final int classifySecondaryImpl(int flags) {
        return Kinds.SecondaryKind.isSame(flags, Kinds
                .SecondaryKind.Companion.getKindZero()) ? 0 : (Kinds.SecondaryKind
                .isSame(flags, Kinds.SecondaryKind
                        .Companion.getKindOne()) ? 1 : (Kinds
                .SecondaryKind.isSame(flags, Kinds.SecondaryKind
                        .Companion.getKindTwo()) ? 2 : 0));
    }

    private static final int classifyDefaultImpl(int flags) {
        return Kinds.DefaultKind.isSame(flags, Kinds
                .DefaultKind.Companion.getKindZero()) ? 0
                : (Kinds.DefaultKind.isSame(flags,
                Kinds.DefaultKind.Companion.getKindOne())
                ? 1 : (Kinds.DefaultKind.isSame(flags,
                Kinds.DefaultKind.Companion.getKindTwo()) ? 2
                : Kinds.DefaultKind.isSame(flags,
                Kinds.DefaultKind.Companion.getKindThree()) ? 3 : 0));
    }

    private static final int flagToBitImpl(int flags) {
        return !Kinds.BitKind.isSame(flags, Kinds
                .BitKind.Companion.getKindZero())
                && Kinds.BitKind.isSame(flags, Kinds
                .BitKind.Companion.getKindOne()) ? 1 : 0;
    }

    // Falls back to the count when no value is above point
    private static final int indexAboveImpl(IndexedValues values,
                                            int point) {
        int size = values.getCount();
        for(int i = 0; i < size; ++i) {
            if(values.getValue(i) > point) {
                return i;
            }
        }

        return values.getCount();
    }

    // True only if the condition holds and neither the measure nor the primary kind is one of the excluded values
    private static final boolean isEligibleImpl(StyleSettings style, boolean condition) {
        return !condition || MeasureValue.isSame(style
                .getMeasure(), MeasureValues.of(0))
                || MeasureValue.isSame(style
                .getMeasure(), MeasureValue
                .Companion.getExcludedValue())
                || PrimaryKind.isSame(style.getPrimaryKind(),
                PrimaryKind.Companion.getExcludedKind())
                || PrimaryKind.isSame(style.getPrimaryKind(),
                PrimaryKind.Companion
                        .getKindZero())
                || PrimaryKind.isSame(style.getPrimaryKind(),
                PrimaryKind.Companion
                        .getOtherExcludedKind()) ? false : true;
    }

    // Empty text is returned unchanged
    private static final CharSequence applySpanImpl(CharSequence text) {
        if(!(text.length() == 0)) {
            Spannable spannable;
            if(text instanceof Spannable) {
                spannable = (Spannable)text;
            } else {
                spannable = new SpannableString((CharSequence)text);
            }

            SpanUtils.setSpan(spannable, new TrailingSpan(),
                    spannable.length() - 1, spannable.length() - 1);
            return (CharSequence)spannable;
        } else {
            return (CharSequence)text;
        }
    }
}
