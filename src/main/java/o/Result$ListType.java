package o;

public final class Result$ListType extends TypeCapture<java.util.List<? extends KotlinNothingValueException>> {
    Result$ListType() {
    }
}
