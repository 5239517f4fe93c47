/*
 * Fluent builder that writes timeout, count and id onto DocumentSelectionHost.instance. Each
 * setter calls ensureMutable first and returns this for chaining.
 */
package o;

public final class DocumentSelectionBuilder extends BuilderBase {
    /**
     * Every builder made here targets the same static host instance, so values set through one
     * builder land on that shared host.
     */
    DocumentSelectionBuilder(DocumentTypeSelectionFragment documentTypeSelectionFragment) {
        super(DocumentSelectionHost.instance);
    }

    private DocumentSelectionBuilder() {
        super(null);
        throw null;
    }

    public final DocumentSelectionBuilder setTimeout(long timeout) {
        ensureMutable();
        ((DocumentSelectionHost) host).setTimeout(timeout);
        return this;
    }

    public final DocumentSelectionBuilder setCount(int count) {
        ensureMutable();
        ((DocumentSelectionHost) host).setCount(count);
        return this;
    }

    public final DocumentSelectionBuilder setId(long id) {
        ensureMutable();
        ((DocumentSelectionHost) host).setId(id);
        return this;
    }
}
