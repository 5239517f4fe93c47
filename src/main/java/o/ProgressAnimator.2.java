package o;

public final class ProgressAnimator {}
