package o;

public final class HeadTurnGuidanceViewModel {}
