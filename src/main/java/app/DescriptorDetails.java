package app;

/** The details of a Descriptor. Declares no members: {@link Descriptor} calls none. */
public interface DescriptorDetails {
}
