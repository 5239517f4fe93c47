package o;

/**
 * Both constructors pass null to the AssetPackState constructor.
 */
final class ConfirmationDialog extends AssetPackState {
    private ConfirmationDialog() {
        super(null);
    }

    ConfirmationDialog(getPackStates packStates) {
        super(null);
    }
}
