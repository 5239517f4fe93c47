/*
 * Masks text by turning an input of n characters into n copies of one stored character, and
 * returns that text paired with a value from isLayoutSuppressed.ActivityViewModelLazyKt. Every
 * constructor stores U+2022 as that character, so its equality and hash depend only on it.
 */
package o;

public final class setDebugAssertionsEnabled implements setViewCacheExtension {
    private final char bullet;

    @Override // o.setViewCacheExtension
    public final setScrollingTouchSlop RemoteActionCompatParcelizer(getLiveDataInternal input) {
        // Replaces every character of the input with the bullet character.
        return new setScrollingTouchSlop(new getLiveDataInternal(getMaxSize.read((CharSequence) String.valueOf(this.bullet), input.ActivityViewModelLazyKt1().length()), null, null, 6), isLayoutSuppressed.ActivityViewModelLazyKt.IconCompatParcelizer());
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares only the stored character, which matches hashCode, so equal instances always
        // hash alike.
        return (other instanceof setDebugAssertionsEnabled) && this.bullet == ((setDebugAssertionsEnabled) other).bullet;
    }

    public final int hashCode() {
        return Character.hashCode(this.bullet);
    }

    public setDebugAssertionsEnabled() {
        this('\u2022');
    }

    public setDebugAssertionsEnabled(byte b) {
        this('\u2022');
    }

    public setDebugAssertionsEnabled(char c) {
        this.bullet = '\u2022';
    }
}
