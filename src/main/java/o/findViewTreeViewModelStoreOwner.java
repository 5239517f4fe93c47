/*
 * Text measurement helpers for Android layout. One estimates the widest unbreakable run of a text
 * by walking locale-aware line break opportunities, keeping the ten longest segments in a heap and
 * measuring only those with the paint. The other reports whether letter spacing is in effect,
 * either through marker spans on the text or through the paint itself.
 */
package o;

import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;

import java.text.BreakIterator;
import java.text.CharacterIterator;
import java.util.Comparator;
import java.util.Iterator;
import java.util.PriorityQueue;

import kotlin.Pair;

public final class findViewTreeViewModelStoreOwner {
    public static final boolean isWideText(float letterSpacing, CharSequence text, TextPaint paint2) {
        // Returns true only if letterSpacing is non-zero and either a matching span or non-zero
        // paint spacing is found.
        return hasSpannedOrSpacing(letterSpacing, text, paint2);
    }

    public static final float measureMaxLineWidth(CharSequence text, TextPaint paint2) {
        // Break rules come from the paint's locale, so the same text can split differently under
        // another locale.
        BreakIterator lineInstance = BreakIterator.getLineInstance(paint2.getTextLocale());
        lineInstance.setText((CharacterIterator) new androidx.compose.ui.text.android.CharSequenceCharacterIterator(text, 0, text.length()));
        // Orders ranges by length ascending, so the heap head is always the shortest kept segment.
        Comparator comparator = (Comparator<Pair>) (first, second) -> compareRanges(first, second);

        // Keeps the ten longest segments between line break opportunities
        PriorityQueue priorityQueue = new PriorityQueue(10, (Comparator) comparator);
        // Start of the current segment; each boundary closes the range from here to next.
        int i = 0;
        for (int next = lineInstance.next(); next != -1; next = lineInstance.next()) {
            if (priorityQueue.size() < 10) {
                priorityQueue.add(new Pair(i, Integer.valueOf(next)));
            } else {
                Pair pair = (Pair) priorityQueue.peek();
                // Only a strictly longer segment evicts the shortest, so on equal length the
                // earlier segment stays.
                if (pair != null && ((Number) pair.getSecond()).intValue() - ((Number) pair.getFirst()).intValue() < next - i) {
                    priorityQueue.poll();
                    priorityQueue.add(new Pair(Integer.valueOf(i), Integer.valueOf(next)));
                }
            }
            i = next;
        }
        // If the iterator yields no boundary the heap stays empty and the result is 0.
        float desiredWidth = 0.0F;
        Iterator it = priorityQueue.iterator();
        while (it.hasNext()) {
            Pair pair2 = (Pair) it.next();
            // Length in characters only picks candidates; the real width is measured, so a shorter
            // segment with wide glyphs can still win.
            desiredWidth = Math.max(desiredWidth, Layout.getDesiredWidth(text, ((Number) pair2.component1()).intValue(), ((Number) pair2.component2()).intValue(), paint2));
        }
        return desiredWidth;
    }

    private static final int compareRanges(Pair<Integer, Integer> pair, Pair<Integer, Integer> pair2) {
        // Differences of range lengths, e.g. (0,3) against (3,15) gives 3 - 12 = -9.
        return (((Number) pair.getSecond()).intValue() - ((Number) pair.getFirst()).intValue()) - (((Number) pair2.getSecond()).intValue() - ((Number) pair2.getFirst()).intValue());
    }

    private static final boolean hasSpannedOrSpacing(float letterSpacing, CharSequence text, TextPaint paint2) {
        // With zero letterSpacing the spans and paint are not checked at all.
        if (letterSpacing != 0.0F) {
            if (text instanceof Spanned) {
                Spanned spanned = (Spanned) text;
                if (androidx.compose.ui.text.android.SpannedExtensions_androidKt.hasSpan(spanned, app.LetterSpacingSpan.class) || androidx.compose.ui.text.android.SpannedExtensions_androidKt.hasSpan(spanned, ViewModelInitializer.class)) {
                    return true;
                }
            }
            if (paint2.getLetterSpacing() != 0.0F) {
                return true;
            }
        }
        return false;
    }
}
