package o;

/**
 * Base of the layers (OpacityLayer); it declares no members of its own.
 */
public abstract class BaseLayer {
}
