package app;

public final class PublicMarker {
}
