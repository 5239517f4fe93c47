package o;

public interface ValueWriter {
    void write(getMainannotations value);
}
