package o;

public interface ViewDataSource extends ViewDataHolder {
    void setListener(ViewDataListener listener);

    @Override
    default Object getViewData() {
        return createData();
    }

    /**
     * Each call builds a new model, and getViewData returns it without caching.
     */
    default ViewDataModel createData() {
        return new ViewDataModel((byte) 0);
    }
}
