package o;

/**
 * Default view data is a new LayoutChangeSubscription, made by a factory method that implementers
 * may override.
 */
public interface FaceConfirmationState extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return createLayoutChangeSubscription();
    }

    default LayoutChangeSubscription createLayoutChangeSubscription() {
        return new LayoutChangeSubscription();
    }
}
