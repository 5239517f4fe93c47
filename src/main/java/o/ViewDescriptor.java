package o;

/** The state type of a screen's view model (shared.ViewState) under the name that the generated injectors use. */
public interface ViewDescriptor extends shared.ViewState {
}
