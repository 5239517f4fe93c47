package o;

/** Performs the haptic feedback of the given kind (one of the {@link HapticKind} values). */
public interface HapticFeedbackHandler {
    void performHapticFeedback(int kind);
}
