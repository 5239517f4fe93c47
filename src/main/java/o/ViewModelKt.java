/*
 * Immutable paragraph-style value that holds a font padding flag and an emoji support match code,
 * with value equality, hashing and a readable string form. A shared default instance uses no font
 * padding and the default emoji match. merge picks the other style whenever one is given. The
 * nested Companion only forwards to the static default.
 */
package o;

public final class ViewModelKt {
    public static final Companion companion = new Companion((byte) 0);
    private static final ViewModelKt DEFAULT = new ViewModelKt();
    private final boolean includeFontPadding;
    private final int emojiSupportMatch;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ViewModelKt) {
                // The emoji codes are compared through EmojiSupportMatch.areEqual, and font
                // padding is compared directly.
                return this.includeFontPadding == ((ViewModelKt) obj).includeFontPadding && EmojiSupportMatch.areEqual(this.emojiSupportMatch, ((ViewModelKt) obj).emojiSupportMatch);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, padding true gives 1231 * 31 = 38161, and the emoji code's hash is added to
        // that.
        return (Boolean.hashCode(this.includeFontPadding) * 31) + EmojiSupportMatch.hashCodeOf(this.emojiSupportMatch);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PlatformParagraphStyle(includeFontPadding=");
        sb.append(this.includeFontPadding);
        sb.append(", emojiSupportMatch=");
        sb.append((Object) EmojiSupportMatch.toStringOf(this.emojiSupportMatch));
        sb.append(')');
        return sb.toString();
    }

    // The flag argument sets font padding; emoji matching uses the default.
    public ViewModelKt(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = EmojiSupportMatch.companion.getDefault();
    }

    private ViewModelKt(int emojiSupportMatch, boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }

    public ViewModelKt() {
        // Defaults come from here: the emoji match from EmojiSupportMatch and font padding false.
        this(EmojiSupportMatch.companion.getDefault(), false, (byte) 0);
    }

    /**
     * There is no field-by-field merge: a non-null other replaces this entirely, and null keeps
     * this.
     */
    public final ViewModelKt merge(ViewModelKt other) {
        return other == null ? this : other;
    }

    /**
     * The byte argument is ignored; it only gives this public overload a signature distinct from
     * the private (int, boolean) one.
     */
    public ViewModelKt(int emojiSupportMatch, boolean includeFontPadding, byte b) {
        this(emojiSupportMatch, includeFontPadding);
    }

    public final boolean getIncludeFontPadding() {
        return this.includeFontPadding;
    }

    public final int getEmojiSupportMatch() {
        return this.emojiSupportMatch;
    }

    public static final ViewModelKt getDefault() {
        return DEFAULT;
    }

    public static final class Companion {
        public Companion(byte b) {
            this();
        }

        private Companion() {
        }

        public final ViewModelKt getDefault() {
            return ViewModelKt.getDefault();
        }
    }
}
