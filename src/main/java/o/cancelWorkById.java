package o;

/**
 * Single-method callback interface whose implementers handle cancellation in onCancel.
 */
public interface cancelWorkById {
    void onCancel();
}
