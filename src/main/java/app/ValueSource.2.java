package app;

public interface ValueSource {
    SourcedValue get();
}
