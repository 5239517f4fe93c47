package o;

/** The effect type of a screen's view model (shared.ViewSideEffect) under the name that the generated injectors use. */
public interface UiEffect extends shared.ViewSideEffect {
}
