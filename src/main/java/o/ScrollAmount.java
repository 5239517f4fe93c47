package o;

/** The scroll amount that ScrollAxesSource hands out. */
public final class ScrollAmount {
}
