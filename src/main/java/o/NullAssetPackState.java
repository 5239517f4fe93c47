package o;

/**
 * Both constructors pass null to the AssetPackState constructor.
 */
final class NullAssetPackState extends AssetPackState {
    private NullAssetPackState() {
        super(null);
    }

    NullAssetPackState(getPackStates packStates) {
        super(null);
    }
}
