package o;

public final class getErrorTextStyle {}
