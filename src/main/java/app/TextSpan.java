/*
 * Read-only view of a span of text: its text, its tokens, an IntRange, a parent span and its
 * metadata.
 */
package app;

import java.util.List;
import kotlin.ranges.IntRange;

public interface TextSpan {
    List<String> tokens();

    TextSpan parent();

    String text();

    IntRange range();

    SpanMetadata metadata();
}
