package internal;

/** The element that stands for a missing value; one shared instance, all equal to each other. */
public final class NullDataElement extends DataElement {

    public static final NullDataElement INSTANCE = new NullDataElement();

    private NullDataElement() {
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof NullDataElement;
    }

    @Override
    public int hashCode() {
        return NullDataElement.class.hashCode();
    }

    @Override
    public String toString() {
        return "null";
    }
}
