/*
 * Keeps the placeholder spans that overlap a paragraph's start..end range and rebases their
 * offsets so they are relative to the paragraph start. A placeholder that crosses a paragraph
 * boundary causes an IllegalArgumentException. filter is the raw-typed entry point to shift.
 */
package app;

import java.util.ArrayList;
import java.util.List;

public final class PlaceholderRanges {
    public static final List filter(List list, int start, int end) {
        return shift(list, start, end);
    }

    private static final List<TextSpans.Span<PlaceholderSpec>> shift(List<TextSpans.Span<PlaceholderSpec>> list, int start, int end) {
        // Works in two passes: the first keeps overlapping spans in input order, and the second
        // validates and rebases each of them.
        ArrayList<TextSpans.Span<PlaceholderSpec>> overlapping = new ArrayList<>(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            TextSpans.Span<PlaceholderSpec> span = list.get(index);
            if (RangeUtils.overlaps(start, end, span.start(), span.end())) {
                overlapping.add(span);
            }
        }
        ArrayList<TextSpans.Span<PlaceholderSpec>> shifted = new ArrayList<>(overlapping.size());
        int size2 = overlapping.size();
        for (int index = 0; index < size2; index++) {
            TextSpans.Span<PlaceholderSpec> span = overlapping.get(index);
            // An overlapping span must lie wholly inside start..end. For example, with start 10
            // and end 20, span 12–15 becomes 2–5, while span 8–12 throws.
            if (start > span.start() || span.end() > end) {
                throw new IllegalArgumentException("placeholder can not overlap with paragraph.");
            }
            shifted.add(new TextSpans.Span<>(span.item(), span.start() - start, span.end() - start));
        }
        return shifted;
    }
}
