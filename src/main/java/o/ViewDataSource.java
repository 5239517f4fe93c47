package o;

public interface ViewDataSource extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return createDefaultData();
    }

    /**
     * Each call builds a new instance, so callers of getViewData never share one object.
     */
    default DefaultViewData createDefaultData() {
        return new DefaultViewData((byte) 0);
    }
}
