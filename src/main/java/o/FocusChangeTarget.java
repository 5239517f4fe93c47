package o;

/** Receives the focus changes that takePicture forwards from a view. */
public interface FocusChangeTarget {
    void onFocusChanged(boolean hasFocus);
}
