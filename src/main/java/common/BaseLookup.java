package common;

/**
 * The base type that {@link ViewModelLookup} extends. No file calls an operation through it, so it declares none.
 */
public interface BaseLookup {
}
