package o;

public interface EmptyStateViewDataSource extends ViewDataSource {
    /**
     * View data defaults to a new EmptyState from createEmptyState on every call.
     */
    @Override
    default Object getViewData() {
        return createEmptyState();
    }

    // Default implementation; implementers can provide their own.
    default EmptyState createEmptyState() {
        return new EmptyState((byte) 0);
    }
}
