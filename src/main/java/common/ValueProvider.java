package common;

public interface ValueProvider {
    Object value();
}
