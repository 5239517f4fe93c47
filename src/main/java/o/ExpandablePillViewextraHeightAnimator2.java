package o;

/** The animator that an EventTimeData keeps; its callers only pass it on. */
public interface ExpandablePillViewextraHeightAnimator2 {
}
