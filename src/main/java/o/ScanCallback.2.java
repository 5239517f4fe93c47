package o;

public interface ScanCallback {

    void onStart();

    void onFinish();

    void onReset();
}
