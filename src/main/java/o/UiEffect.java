package o;

/** The effect type of a screen's view model (shared.ViewSideEffect) under the name that the generated injectors use. */
public interface UiEffect extends shared.ViewSideEffect {

    /** No effect: what an emission that asks for nothing on screen maps to. */
    UiEffect None = new UiEffect() {
    };

    /** Hides the content of the screen. */
    UiEffect Hidden = new UiEffect() {
    };

    /** Shows [items] together with [flag], the flag that the emission carried for them. */
    final class Content implements UiEffect {
        private final java.util.List<?> items;
        private final boolean flag;

        public Content(java.util.List<?> items, boolean flag) {
            this.items = items;
            this.flag = flag;
        }

        public java.util.List<?> getItems() {
            return items;
        }

        public boolean getFlag() {
            return flag;
        }
    }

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
