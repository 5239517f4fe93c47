package o;

final class EmptyHolder {}
