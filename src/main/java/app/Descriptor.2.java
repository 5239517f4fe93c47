package app;

public interface Descriptor extends BaseDescriptor {
    default Object getTag() {
        return null;
    }

    String getName();

    Object getValue();

    java.lang.Iterable<Object> getChildren();

    Object getContent();
}
