package app;

public final class ListBuilder extends ArrayCollectionBuilder {
    public ListBuilder() {
        super(4);
    }

    public final ReadOnlyList build() {
        // Flags the backing array as handed out before wrapping it.
        this.frozen = true;
        return ReadOnlyList.fromArray(this.elements, this.count);
    }

    public final ListBuilder add(Object element) {
        super.addElement(element);
        return this;
    }
}
