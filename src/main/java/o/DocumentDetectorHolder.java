package o;

public final class DocumentDetectorHolder extends TransactionRange {
    /**
     * The marker is ignored. The instance is always built from
     * PermissionsManagementFragment.instance.
     */
    DocumentDetectorHolder(DocumentDetectorFactoryProvider marker) {
        super(PermissionsManagementFragment.instance);
    }

    // Not meant to be called; always fails.
    private DocumentDetectorHolder() {
        super(null);
        throw null;
    }

}
