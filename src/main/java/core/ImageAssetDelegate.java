/*
 * Starts its StateRetired state from the shared AssetDelegateMessage default instance; both
 * constructors end there.
 */
package core;

import o.BuilderMarker;

public final class ImageAssetDelegate extends StateRetired {
    private ImageAssetDelegate() {
        super(AssetDelegateMessage.DEFAULT_INSTANCE);
    }

    ImageAssetDelegate(BuilderMarker builder) {
        this();
    }
}
