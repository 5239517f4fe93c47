package app;

public final class EmptyMarker
        implements Contracts.Marker {}
