package o;

public final class PerTapHighlight {
}
