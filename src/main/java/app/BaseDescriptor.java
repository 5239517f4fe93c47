package app;

/** The base of the descriptors; Descriptor adds what it describes. Declares no members: {@link Descriptor} calls none. */
public interface BaseDescriptor {
}
