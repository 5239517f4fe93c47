package o;

/** The effect type of a screen's view model (shared.ViewSideEffect) under the name that the generated injectors use. */
public interface UiEffect extends shared.ViewSideEffect {

    /** No effect: what an emission that asks for nothing on screen maps to. */
    UiEffect None = new UiEffect() {
    };

    /** Shows [message] in a toast for [duration]. */
    final class Toast implements UiEffect {
        private final String message;
        private final shared.ToastDuration duration;

        public Toast(String message, shared.ToastDuration duration) {
            this.message = message;
            this.duration = duration;
        }

        public String getMessage() {
            return message;
        }

        public shared.ToastDuration getDuration() {
            return duration;
        }
    }
}
