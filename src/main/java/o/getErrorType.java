package o;

public final class getErrorType {}
