/*
 * Descriptor contract with id, label, name, value, children, content and details accessors; getTag
 * returns null unless overridden.
 */
package app;

public interface Descriptor extends BaseDescriptor {
    DescriptorDetails getDetails();

    boolean matches(Descriptor other);

    int read();

    String getId();

    String getLabel();

    default Object getTag() {
        return null;
    }

    String getName();

    Object getValue();

    java.lang.Iterable<Object> getChildren();

    Object getContent();
}
