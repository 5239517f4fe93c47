package o;

public final class PreviewCoordinates {
}
