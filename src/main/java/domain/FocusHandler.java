package domain;

/** The owner of a field whose focus changes {@link FieldFocusListener} passes on (only the flag, not the view). */
public interface FocusHandler {
    void handleFocus(boolean hasFocus);

    static void handleFocus(FocusHandler handler, boolean hasFocus) {
        handler.handleFocus(hasFocus);
    }
}
