package o;

public final class StringListType extends TypeCapture<java.util.List<String>> {
}
