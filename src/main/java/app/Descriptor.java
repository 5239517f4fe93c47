package app;

public interface Descriptor {
    DescriptorDetails getDetails();

    /**
     * Implementations decide what counts as a match between two descriptors.
     */
    boolean matches(Descriptor other);

    int read();

    String getId();

    String getLabel();
}
