package app;

public final class AllDocumentDataSource extends TransactionRange {
    AllDocumentDataSource(DataSourceMarker marker) {
        super(DocumentDataSourceMessage.INSTANCE);
    }

    private AllDocumentDataSource() {
        super(null);
        throw null;
    }
}
