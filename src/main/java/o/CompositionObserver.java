/*
 * Finds the text boundary before or after an index, preferring emoji spans reported by EmojiCompat
 * so an emoji is never split. Both methods ask getEmojiMigration first and fall back to a
 * character BreakIterator when EmojiCompat is not ready or no emoji covers the index.
 */
package o;

import androidx.emoji2.text.EmojiCompat;

import java.text.BreakIterator;

public final class CompositionObserver {
    public static final int precedingBoundary(String str, int i) {
        EmojiCompat emojiMigration = getEmojiMigration();
        Number num = null;
        if (emojiMigration != null) {
            // Looking at i - 1 finds an emoji that ends just before i; clamping keeps i = 0 at
            // index 0 rather than -1.
            Number index = emojiMigration.getEmojiStart(str, Math.max(0, i - 1));
            // EmojiCompat returns -1 when no emoji covers the index, which is turned into null so
            // the BreakIterator path runs.
            if (index.intValue() == -1) {
                index = null;
            }
            num = index;
        }
        if (num != null) {
            return num.intValue();
        }
        // A new iterator is built per call; preceding returns BreakIterator.DONE (-1) when i is at
        // the start and throws if i is outside the text.
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        return characterInstance.preceding(i);
    }

    public static final int followingBoundary(String str, int i) {
        EmojiCompat emojiMigration = getEmojiMigration();
        Number num = null;
        if (emojiMigration != null) {
            // Here the index i itself is checked, since the boundary sought lies after it.
            Number index = emojiMigration.getEmojiEnd(str, i);
            if (index.intValue() == -1) {
                index = null;
            }
            num = index;
        }
        if (num != null) {
            return num.intValue();
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        // following returns BreakIterator.DONE (-1) when i is already at or past the last
        // boundary.
        return characterInstance.following(i);
    }

    /**
     * Returns EmojiCompat only when it is configured and its load state is 1 (succeeded); otherwise
     * null.
     */
    private static EmojiCompat getEmojiMigration() {
        EmojiCompat migration;
        EmojiCompat rescheduleMigration = null;
        // The isConfigured check runs first because EmojiCompat.get throws when EmojiCompat has
        // not been configured.
        if (EmojiCompat.isConfigured() && (migration = EmojiCompat.get()).getLoadState() == 1) {
            rescheduleMigration = migration;
        }
        return rescheduleMigration;
    }
}
