/*
 * Decides whether a span of text counts as right-to-left, using Character.getDirectionality on
 * each character. Each TextDirectionCheck constant pairs an optional detector with a fallback. A
 * detector returns 0 for right-to-left, 1 for left-to-right and 2 when it finds no strong
 * character, and AbstractCheck turns 0 into true, 1 into false and 2 into the fallback. With no
 * detector, the fallback is returned at once; for LOCALE it follows the default locale's layout
 * direction.
 */
package o;

import java.util.Locale;

public final class DataKt {
    /**
     * These two constants never inspect the text and return their fixed value once the arguments
     * pass validation.
     */
    public static final TextDirectionCheck ALWAYS_FALSE = new DetectorBasedCheck((DirectionalityDetector) null, false);
    public static final TextDirectionCheck ALWAYS_TRUE = new DetectorBasedCheck((DirectionalityDetector) null, true);
    public static final TextDirectionCheck FIRST_STRONG_FALSE = new DetectorBasedCheck(FirstStrongDetector.INSTANCE, false);
    public static final TextDirectionCheck FIRST_STRONG_TRUE = new DetectorBasedCheck(FirstStrongDetector.INSTANCE, true);
    /**
     * Uses AnyStrongDetector and falls back to false when the span holds no strong character.
     */
    public static final TextDirectionCheck ANY_STRONG = new DetectorBasedCheck(AnyStrongDetector.INSTANCE, false);
    public static final TextDirectionCheck LOCALE = LocaleRtlCheck.INSTANCE;

    static class AnyStrongDetector implements DirectionalityDetector {
        static final AnyStrongDetector INSTANCE = new AnyStrongDetector(true);
        /**
         * With true, any right-to-left character returns 0 at once, and a span whose only strong
         * characters are left-to-right returns 1. With false the roles swap, so any left-to-right
         * character wins.
         */
        private final boolean isRtlNeutral;

        @Override
        public int detect(CharSequence charSequence, int start, int count) {
            boolean found = false;
            // Example with isRtlNeutral true on "ab" followed by a Hebrew letter: a and b set
            // found, and the Hebrew letter returns 0, so the check yields true.
            for (int index = start; index < count + start; index++) {
                int anyStrongResult = DataKt.anyStrongResult(Character.getDirectionality(charSequence.charAt(index)));
                if (anyStrongResult != 2) {
                    if (anyStrongResult != 0) {
                        if (anyStrongResult == 1) {
                            if (!this.isRtlNeutral) {
                                return 1;
                            }
                            found = true;
                        }
                    } else if (this.isRtlNeutral) {
                        return 0;
                    } else {
                        found = true;
                    }
                }
            }
            if (!found) {
                return 2;
            }
            return this.isRtlNeutral ? 1 : 0;
        }

        private AnyStrongDetector(boolean isRtlNeutral) {
            this.isRtlNeutral = isRtlNeutral;
        }
    }

    static class FirstStrongDetector implements DirectionalityDetector {
        static final FirstStrongDetector INSTANCE = new FirstStrongDetector();

        @Override
        public int detect(CharSequence charSequence, int start, int count) {
            int firstStrongResult;
            int result = 2;
            // The loop stops at the first character whose result is not 2, so the first strong or
            // embedding character decides; a span without one stays 2.
            for (int index = start; index < count + start && result == 2; index++) {
                firstStrongResult = DataKt.firstStrongResult(Character.getDirectionality(charSequence.charAt(index)));
                result = firstStrongResult;
            }
            return result;
        }

        private FirstStrongDetector() {
        }
    }

    interface DirectionalityDetector {
        int detect(CharSequence charSequence, int start, int count);
    }

    abstract static class AbstractCheck implements TextDirectionCheck {
        private final DirectionalityDetector detector;

        protected abstract boolean defaultResult();

        AbstractCheck(DirectionalityDetector directionalityDetector) {
            this.detector = directionalityDetector;
        }

        @Override
        public boolean write(CharSequence charSequence, int start, int count) {
            // Rejects a null text, a negative start or count, and spans that run past the end. For
            // example, length 5, start 3 and count 3 give 5 - 3 = 2 < 3, which throws.
            if (charSequence == null || start < 0 || count < 0 || charSequence.length() - count < start) {
                throw new IllegalArgumentException();
            }
            DirectionalityDetector directionalityDetector = this.detector;
            if (directionalityDetector == null) {
                return defaultResult();
            }
            return checkWith(charSequence, start, count);
        }

        private boolean checkWith(CharSequence charSequence, int start, int count) {
            int detect = this.detector.detect(charSequence, start, count);
            if (detect != 0) {
                return detect != 1 ? defaultResult() : false;
            }
            return true;
        }
    }

    static class DetectorBasedCheck extends AbstractCheck {
        private final boolean defaultValue;

        DetectorBasedCheck(DirectionalityDetector directionalityDetector, boolean defaultValue) {
            super(directionalityDetector);
            this.defaultValue = defaultValue;
        }

        @Override
        protected boolean defaultResult() {
            return this.defaultValue;
        }
    }

    static class LocaleRtlCheck extends AbstractCheck {
        static final LocaleRtlCheck INSTANCE = new LocaleRtlCheck();

        LocaleRtlCheck() {
            super((DirectionalityDetector) null);
        }

        @Override
        protected boolean defaultResult() {
            // getLayoutDirectionFromLocale returns 1 for the right-to-left layout direction.
            return androidx.core.text.TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
        }
    }

    /**
     * Maps left-to-right and the left-to-right embedding and override classes (0, 14, 15) to 1.
     * Right-to-left, Arabic and the right-to-left embedding and override classes (1, 2, 16, 17)
     * map to 0, and every other class maps to 2.
     */
    static int firstStrongResult(int directionality) {
        if (directionality == 0) {
            return 1;
        }
        if (!(directionality == 1 || directionality == 2)) {
            switch (directionality) {
                case 14:
                case 15:
                    return 1;
                case 16:
                case 17:
                    break;
                default:
                    return 2;
            }
        }
        return 0;
    }

    /**
     * Only plain left-to-right gives 1, and right-to-left or Arabic gives 0. Embedding and
     * override classes give 2 here, unlike in firstStrongResult.
     */
    static int anyStrongResult(int directionality) {
        return directionality != 0 ? (directionality == 1 || directionality == 2) ? 0 : 2 : 1;
    }
}
