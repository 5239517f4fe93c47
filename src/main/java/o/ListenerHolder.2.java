package o;

public final class ListenerHolder {}
