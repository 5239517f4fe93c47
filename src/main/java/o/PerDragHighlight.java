package o;

public final class PerDragHighlight {
}
