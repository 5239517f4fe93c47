package app;

public interface ValueSource {
    Object getValue();
}
