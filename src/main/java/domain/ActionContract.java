package domain;

/**
 * The base type that {@link IntentWithAction} extends. No file calls an operation through it, so it declares none.
 */
public interface ActionContract {
}
