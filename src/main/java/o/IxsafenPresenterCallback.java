package o;

public interface IxsafenPresenterCallback {
    void read(long value);
}
