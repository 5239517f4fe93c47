package o;

/** The event type of a screen's view model (shared.ViewEvent) under the name that the generated injectors use. */
public interface UiEvent extends shared.ViewEvent {
}
