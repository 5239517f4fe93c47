package o;

public interface BCryptProvider extends ViewDataSource {
    @Override
    default Object getViewData() {
        return defaultBCrypt();
    }

    /**
     * Default implementation that can be used by implementations of this interface
     */
    default BCrypt defaultBCrypt() {
        return new BCrypt((byte) 0);
    }
}
