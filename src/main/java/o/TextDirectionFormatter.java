/*
 * Wraps a piece of text in Unicode direction controls so that it keeps its own reading direction
 * when placed inside surrounding text whose direction is known. A formatter holds that context
 * direction, a flag set and a default heuristic. unicodeWrap asks a heuristic whether the text is
 * right-to-left, optionally adds a mark before it, puts an embedding and a pop around it when its
 * direction differs from the context, and then adds a mark after it. The marks depend on where the
 * text's direction starts and ends, which TextScanner finds by walking the characters forward or
 * backward while counting embedding levels. Builder and getInstance take the context from the
 * default locale and hand out shared instances for the default settings.
 */
package o;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;
import androidx.core.text.TextUtilsCompat;

import java.util.Locale;

public final class TextDirectionFormatter {

    /**
     * Zero-width left-to-right mark (U+200E), returned by markBefore and markAfter in a
     * left-to-right context.
     */
    private static final String LRM_STRING = Character.toString('\u200E');

    /**
     * Zero-width right-to-left mark (U+200F), the counterpart used in a right-to-left context.
     */
    private static final String RLM_STRING = Character.toString('\u200F');

    /**
     * Used when no heuristic is passed in; it decides by the first strong directional character
     * and treats text with none as left-to-right.
     */
    static final TextDirectionHeuristicCompat DEFAULT_HEURISTIC = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;

    /**
     * When this bit is set, unicodeWrap puts a mark before the text as well as after it.
     */
    private static final int FLAG_STEREO_RESET = 0x2;

    /**
     * Shared instances for the default flag and heuristic, one per context direction, which
     * Builder.build returns instead of allocating a new formatter.
     */
    final static TextDirectionFormatter LTR_INSTANCE =
            new TextDirectionFormatter(false, FLAG_STEREO_RESET, DEFAULT_HEURISTIC);

    final static TextDirectionFormatter RTL_INSTANCE =
            new TextDirectionFormatter(true, FLAG_STEREO_RESET, DEFAULT_HEURISTIC);

    /**
     * Results of the TextScanner walks: -1 for left-to-right, 1 for right-to-left, and 0 when no
     * character decides.
     */
    private static final int DIR_LTR = -1;
    private static final int DIR_UNKNOWN = 0;
    private static final int DIR_RTL = 1;

    private final boolean isRtlContext;
    private final int flags;
    private final TextDirectionHeuristicCompat defaultHeuristic;

    private static TextDirectionFormatter getInstance(boolean rtlContext) {
        return rtlContext ? RTL_INSTANCE : LTR_INSTANCE;
    }

    public static final class Builder {
        private boolean isRtl;
        private int flags;
        private TextDirectionHeuristicCompat defaultHeuristic;

        /**
         * The context direction is read from the default locale at construction, so a later locale
         * change only affects builders created after it.
         */
        public Builder() {
            initialize(isRtlLocale(Locale.getDefault()));
        }

        private void initialize(boolean isRtlContext) {
            isRtl = isRtlContext;
            defaultHeuristic = DEFAULT_HEURISTIC;
            flags = FLAG_STEREO_RESET;
        }

        public TextDirectionFormatter build() {
            // With the values set by initialize this condition holds, so one of the two shared
            // instances is returned; the allocating path runs only for other flag or heuristic
            // values.
            if (flags == FLAG_STEREO_RESET && defaultHeuristic == DEFAULT_HEURISTIC) {
                return getInstance(isRtl);
            }
            return new TextDirectionFormatter(isRtl, flags, defaultHeuristic);
        }
    }

    /**
     * Each call reads the current default locale and yields the matching shared instance.
     */
    public static TextDirectionFormatter getInstance() {
        return new Builder().build();
    }

    TextDirectionFormatter(boolean isRtlContext, int flags, TextDirectionHeuristicCompat heuristic) {
        this.isRtlContext = isRtlContext;
        this.flags = flags;
        this.defaultHeuristic = heuristic;
    }

    /**
     * True only when the locale's layout direction is right-to-left, as for Arabic or Hebrew
     * locales.
     */
    static boolean isRtlLocale(Locale locale) {
        return (TextUtilsCompat.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL);
    }

    /**
     * The shared instances carry flags 0x2, and 0x2 & 0x2 is nonzero, so they report true.
     */
    public boolean getStereoReset() {
        return (flags & FLAG_STEREO_RESET) != 0;
    }

    /**
     * Each call makes a fresh scanner, so no cursor state carries over between calls.
     */
    private static int getExitDirection(CharSequence str) {
        return new TextScanner(str).getExitDirection();
    }

    private static int getEntryDirection(CharSequence str) {
        return new TextScanner(str).getEntryDirection();
    }

    /**
     * In a left-to-right context an LRM is returned when the text is judged right-to-left or its
     * last decisive run is right-to-left, so that text following it is not drawn into that run; a
     * right-to-left context mirrors this with RLM, and otherwise the result is empty.
     */
    private String markAfter(CharSequence str, TextDirectionHeuristicCompat heuristic) {
        final boolean isRTL = heuristic.isRtl(str, 0, str.length());
        if (!isRtlContext &&
                (isRTL || getExitDirection(str) == DIR_RTL)) {
            return LRM_STRING;
        }
        if (isRtlContext &&
                (!isRTL || getExitDirection(str) == DIR_LTR)) {
            return RLM_STRING;
        }
        return "";
    }

    /**
     * Same decision as markAfter, but based on the entry direction, so it guards the text that
     * comes before.
     */
    private String markBefore(CharSequence str, TextDirectionHeuristicCompat heuristic) {
        final boolean isRTL = heuristic.isRtl(str, 0, str.length());
        if (!isRtlContext &&
                (isRTL || getEntryDirection(str) == DIR_RTL)) {
            return LRM_STRING;
        }
        if (isRtlContext &&
                (!isRTL || getEntryDirection(str) == DIR_LTR)) {
            return RLM_STRING;
        }
        return "";
    }

    /**
     * Null in gives null out; otherwise the text is wrapped with isolation requested and flattened
     * to a String, which drops any spans.
     */
    public String unicodeWrap(String str, TextDirectionHeuristicCompat heuristic) {
        return str == null ? null : unicodeWrap(str, heuristic, true).toString();
    }

    public CharSequence unicodeWrap(CharSequence str, TextDirectionHeuristicCompat heuristic, boolean isolate) {
        if (str == null) {
            return null;
        }
        // The caller's heuristic gives the overall direction of the text, while isRtlContext is
        // the direction fixed when the formatter was built.
        final boolean isRtl = heuristic.isRtl(str, 0, str.length());
        SpannableStringBuilder result = new SpannableStringBuilder();
        // The opposite-direction heuristic always answers the same way, so the mark depends only
        // on the context and the scanned entry direction. Example: in a left-to-right context,
        // Hebrew text is judged right-to-left, the LTR heuristic answers false, the entry
        // direction is RTL, and an LRM is prepended.
        if (getStereoReset()) {
            TextDirectionHeuristicCompat oppositeHeuristic = isRtl ? TextDirectionHeuristicsCompat.LTR : TextDirectionHeuristicsCompat.RTL;
            result.append(markBefore(str, oppositeHeuristic));
        }
        // Only text whose direction differs from the context gets an explicit embedding; the
        // Hebrew example becomes LRM, U+202B, the text, and then U+202C.
        if (isRtl != isRtlContext) {
            // right-to-left or left-to-right embedding
            result.append(isRtl ? '\u202B' : '\u202A');
            result.append(str);
            // pop directional formatting
            result.append('\u202C');
        } else {
            result.append(str);
        }
        // The same opposite heuristic is used for the trailing mark; for the Hebrew example the
        // exit direction is RTL, so an LRM is added, giving LRM RLE text PDF LRM in total.
        TextDirectionHeuristicCompat oppositeHeuristic = isRtl ? TextDirectionHeuristicsCompat.LTR : TextDirectionHeuristicsCompat.RTL;
        result.append(markAfter(str, oppositeHeuristic));
        return result;
    }

    /**
     * Uses the formatter's default heuristic; a null message gives null.
     */
    public String unicodeWrap(String message) {
        return unicodeWrap(message, defaultHeuristic);
    }

    public CharSequence unicodeWrap(CharSequence str) {
        return unicodeWrap(str, defaultHeuristic, true);
    }

    /**
     * Finds the direction that governs the start or the end of a CharSequence while honoring
     * explicit embeddings and overrides; pos and lastChar form the cursor that nextDirection and
     * previousDirection move, and each walk sets pos before it starts.
     */
    static final class TextScanner {
        /**
         * Caches Character.getDirectionality for the first 0x700 (1792) code units, so directionOf
         * answers those by array lookup and falls back to the library call above them.
         */
        private static final byte[] DIR_TABLE = new byte[1792];
        static {
            for (int i = 0; i < DIR_TABLE.length; i++) {
                DIR_TABLE[i] = Character.getDirectionality(i);
            }
        }
        private final CharSequence text;
        private char lastChar;
        private int pos;

        private final boolean isHtml;
        private final int length;

        TextScanner(CharSequence str) {
            this.text = str;
            this.isHtml = false;
            this.length = text.length();
        }

        /**
         * A strong character outside any embedding decides the result directly. Weak and neutral
         * characters at level 0 are skipped, because setting firstNonEmptyEmbeddingLevel to 0 does
         * not stop the loop. Inside an embedding, any character that is not a control or boundary
         * neutral ends the forward walk and records its level.
         */
        int getEntryDirection() {
            pos = 0;
            int embeddingLevel = 0;
            int embeddingLevelDir = DIR_UNKNOWN;
            int firstNonEmptyEmbeddingLevel = 0;
            while (pos < length && firstNonEmptyEmbeddingLevel == 0) {
                byte dir = nextDirection();
                switch (dir) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        embeddingLevel++;
                        embeddingLevelDir = DIR_LTR;
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        embeddingLevel++;
                        embeddingLevelDir = DIR_RTL;
                        break;
                    // A PDF closes the current embedding, and the direction of the enclosing one
                    // cannot be known from this forward walk, so it is reset to unknown.
                    case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                        embeddingLevel--;
                        embeddingLevelDir = DIR_UNKNOWN;
                        break;
                    case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                        break;
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                        if (embeddingLevel == 0) {
                            return DIR_LTR;
                        }
                        firstNonEmptyEmbeddingLevel = embeddingLevel;
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                        if (embeddingLevel == 0) {
                            return DIR_RTL;
                        }
                        firstNonEmptyEmbeddingLevel = embeddingLevel;
                        break;
                    default:
                        firstNonEmptyEmbeddingLevel = embeddingLevel;
                        break;
                }
            }
            // Zero here means the walk found no strong character at level 0 and no content inside
            // an embedding, which includes empty text.
            if (firstNonEmptyEmbeddingLevel == 0) {
                return DIR_UNKNOWN;
            }
            // If the last control seen opened the embedding that holds the first content, its
            // direction is the answer: for RLE followed by "a" the level is 1, the direction is
            // RTL, and RTL is returned.
            if (embeddingLevelDir != DIR_UNKNOWN) {
                return embeddingLevelDir;
            }
            // Walk back to the embedding that holds the first strong character
            while (pos > 0) {
                // Walking back, a PDF raises the level and an opener lowers it, so the opener met
                // at firstNonEmptyEmbeddingLevel is the one that encloses the content. Example:
                // RLE, LRE, PDF, "a" ends the forward walk at level 1 with no direction; going
                // back, the PDF makes the level 2, LRE drops it to 1, and RLE at level 1 returns
                // RTL.
                byte dir = previousDirection();
                switch (dir) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                            return DIR_LTR;
                        }
                        embeddingLevel--;
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                            return DIR_RTL;
                        }
                        embeddingLevel--;
                        break;
                    case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                        embeddingLevel++;
                        break;
                    default:
                        break;
                }
            }
            return DIR_UNKNOWN;
        }

        /**
         * Walks backward from the last character. A strong character at level 0 decides the result
         * directly, and a PDF met backward opens an embedding, so the level rises. The first
         * content found inside an embedding records its level, and the opener reached at that
         * level gives the answer. Example: "a", RLE, "b", PDF: the PDF makes the level 1, "b"
         * records 1, and RLE at level 1 returns RTL even though "b" itself is left-to-right.
         */
        int getExitDirection() {
            pos = length;
            int embeddingLevel = 0;
            int lastNonEmptyEmbeddingLevel = 0;
            while (pos > 0) {
                byte dir = previousDirection();
                switch (dir) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                        if (embeddingLevel == 0) {
                            return DIR_LTR;
                        }
                        if (lastNonEmptyEmbeddingLevel == 0) {
                            lastNonEmptyEmbeddingLevel = embeddingLevel;
                        }
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                        if (embeddingLevel == 0) {
                            return DIR_RTL;
                        }
                        if (lastNonEmptyEmbeddingLevel == 0) {
                            lastNonEmptyEmbeddingLevel = embeddingLevel;
                        }
                        break;
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                            return DIR_LTR;
                        }
                        embeddingLevel--;
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                            return DIR_RTL;
                        }
                        embeddingLevel--;
                        break;
                    case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                        embeddingLevel++;
                        break;
                    case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                        break;
                    default:
                        if (lastNonEmptyEmbeddingLevel == 0) {
                            lastNonEmptyEmbeddingLevel = embeddingLevel;
                        }
                        break;
                }
            }
            // Reached when nothing decides, which includes empty text.
            return DIR_UNKNOWN;
        }

        /**
         * Values below 0x0700 come from DIR_TABLE, and all others go to
         * Character.getDirectionality.
         */
        private static byte directionOf(char c) {
            return (c < 0x0700) ? DIR_TABLE[c] : Character.getDirectionality(c);
        }

        /**
         * Moves pos past one character and returns its directionality. A high surrogate is read as
         * a full code point: for a valid pair charCount is 2 and pos moves two places, while a
         * lone high surrogate yields itself and pos moves one.
         */
        byte nextDirection() {
            lastChar = text.charAt(pos);
            if (Character.isHighSurrogate(lastChar)) {
                int codePoint = Character.codePointAt(text, pos);
                pos += Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            pos++;
            byte dir = directionOf(lastChar);
            if (isHtml) {
                if (lastChar == '<') {
                    dir = skipTagForward();
                } else if (lastChar == '&') {
                    dir = skipEntityForward();
                }
            }
            return dir;
        }

        /**
         * Mirror of nextDirection that steps pos back by one character, treating a low surrogate
         * as the end of a code point read with codePointBefore, so a pair moves pos back two
         * places; callers check pos > 0 before each call.
         */
        byte previousDirection() {
            lastChar = text.charAt(pos - 1);
            if (Character.isLowSurrogate(lastChar)) {
                int codePoint = Character.codePointBefore(text, pos);
                pos -= Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            pos--;
            byte dir = directionOf(lastChar);
            if (isHtml) {
                if (lastChar == '>') {
                    dir = skipTagBackward();
                } else if (lastChar == ';') {
                    dir = skipEntityBackward();
                }
            }
            return dir;
        }

        private byte skipTagForward() {
            int initialPos = pos;
            while (pos < length) {
                lastChar = text.charAt(pos++);
                if (lastChar == '>') {
                    return Character.DIRECTIONALITY_WHITESPACE;
                }
                if (lastChar == '"' || lastChar == '\'') {
                    char quoteChar = lastChar;
                    while (pos < length) {
                        if ((lastChar = text.charAt(pos++)) == quoteChar) {
                            break;
                        }
                    }
                }
            }
            // Reached end of text before finding the '>'
            pos = initialPos;
            lastChar = '<';
            return Character.DIRECTIONALITY_OTHER_NEUTRALS;
        }

        private byte skipTagBackward() {
            int initialPos = pos;
            while (pos > 0) {
                lastChar = text.charAt(--pos);
                if (lastChar == '<') {
                    return Character.DIRECTIONALITY_WHITESPACE;
                }
                if (lastChar == '>') {
                    break;
                }
                if (lastChar == '"' || lastChar == '\'') {
                    char quoteChar = lastChar;
                    while (pos > 0) {
                        if ((lastChar = text.charAt(--pos)) == quoteChar) {
                            break;
                        }
                    }
                }
            }
            // Reached start of text before finding the '<'
            pos = initialPos;
            lastChar = '>';
            return Character.DIRECTIONALITY_OTHER_NEUTRALS;
        }

        private byte skipEntityForward() {
            while (pos < length && (lastChar = text.charAt(pos++)) != ';');
            return Character.DIRECTIONALITY_WHITESPACE;
        }

        private byte skipEntityBackward() {
            int initialPos = pos;
            while (pos > 0) {
                lastChar = text.charAt(--pos);
                if (lastChar == '&') {
                    return Character.DIRECTIONALITY_WHITESPACE;
                }
                if (lastChar == ';') {
                    break;
                }
            }
            // Reached start of text before finding the '&'
            pos = initialPos;
            lastChar = ';';
            return Character.DIRECTIONALITY_OTHER_NEUTRALS;
        }
    }

}
