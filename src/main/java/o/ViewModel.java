package o;

/**
 * One item of a laid-out text: the character range [startIndex, endIndex) and line range
 * [startLine, endLine) it covers, and its vertical span from top to bottom.
 */
public final class ViewModel {
    private final int startIndex;
    private final int endIndex;
    private final int startLine;
    private final int endLine;
    private final float top;
    private final float bottom;

    public ViewModel(int startIndex, int endIndex, int startLine, int endLine, float top, float bottom) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLine = startLine;
        this.endLine = endLine;
        this.top = top;
        this.bottom = bottom;
    }

    public final int getStartIndex() {
        return this.startIndex;
    }

    public final int getEndIndex() {
        return this.endIndex;
    }

    public final int getStartLine() {
        return this.startLine;
    }

    public final int getEndLine() {
        return this.endLine;
    }

    public final float getTop() {
        return this.top;
    }

    public final float getBottom() {
        return this.bottom;
    }
}
