package common;

/**
 * The base that {@link AbstractComponent} extends. No file calls a member through it, so it declares none.
 */
public abstract class ComponentBase {
}
