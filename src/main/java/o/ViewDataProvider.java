package o;

public interface ViewDataProvider extends MvvmViewModel {
    /**
     * Each call returns a new instance, so getViewData never hands out a shared object.
     */
    default DefaultViewData createQualifier() {
        return new DefaultViewData((byte) 0);
    }

    @Override
    default Object getViewData() {
        return createQualifier();
    }
}
