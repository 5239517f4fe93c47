/*
 * Limits a stack trace to a fixed number of frames. When the trace is too long, it keeps the
 * frames at both ends and drops the middle.
 */
package o;

public final class StackTraceLimiter implements StackTraceTrimmer {
    private final int maxDepth;

    public StackTraceLimiter(int i) {
        this.maxDepth = i;
    }

    @Override // o.StackTraceTrimmer
    public final StackTraceElement[] trim(StackTraceElement[] elements) {
        // Traces of maxDepth frames or fewer come back as the same array object.
        if (elements.length > this.maxDepth) {
            // Keeps the top and the bottom of the trace and drops the middle
            int tail = this.maxDepth / 2;
            int head = this.maxDepth - tail;
            // A maxDepth of 0 yields an empty array, and a negative maxDepth throws
            // NegativeArraySizeException here.
            StackTraceElement[] trimmed = new StackTraceElement[this.maxDepth];
            System.arraycopy(elements, 0, trimmed, 0, head);
            System.arraycopy(elements, elements.length - tail, trimmed, head, tail);
            elements = trimmed;
        }
        return elements;
    }
}
