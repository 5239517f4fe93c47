/*
 * Stores a transform snapshot: scale, skew, translation, rotation, elevation and a timestamp. It
 * can be copied from another snapshot, read from a source object, or compared field by field.
 */
package core;

import o.CredentialProviderController;
import o.PublicKeyCredentialControllerUtilityGetGMSVersion;

final class TransformProperties {
    private float skewY;
    private float rotation;
    /**
     * Both scales default to 1 and elevation defaults to 8; the other floats start at 0.
     */
    private float scaleX = 1.0f;
    private float elevation = 8.0f;

    private float scaleY = 1.0f;
    private float translateY;
    private float translateX;
    /**
     * Each new instance reads its starting timestamp from CredentialProviderController.write.
     */
    private long timestamp = CredentialProviderController.write.read();
    private float skewX;

    public TransformProperties() {
    }

    public final void copyFrom(TransformProperties other) {
        scaleX = other.scaleX;
        scaleY = other.scaleY;
        skewX = other.skewX;
        skewY = other.skewY;
        translateX = other.translateX;
        translateY = other.translateY;
        rotation = other.rotation;
        elevation = other.elevation;
        timestamp = other.timestamp;

    }

    /**
     * Overwrites all nine fields from the source's accessors, so nothing from the earlier state
     * survives.
     */
    public final void readFrom(PublicKeyCredentialControllerUtilityGetGMSVersion source) {
        scaleX = source.ActivityViewModelLazyKtviewModels1();
        scaleY = source.viewModels();
        skewX = source.ActivityViewModelLazyKtviewModels2();
        skewY = source.ActivityViewModelLazyKtviewModelsfactoryPromise1();
        translateX = source.RemoteActionCompatParcelizer();
        translateY = source.read();
        rotation = source.invoke();
        elevation = source.ActivityViewModelLazyKt();
        timestamp = source.viewModelsdefault();

    }

    public final boolean sameAs(TransformProperties other) {
        // The floats are compared with ==, so a NaN field never matches and 0.0f matches -0.0f.
        // Timestamps are compared through CredentialProviderController.IconCompatParcelizer rather
        // than ==.
        return scaleX == other.scaleX && scaleY == other.scaleY && skewX == other.skewX
                && skewY == other.skewY && translateX == other.translateX && translateY == other.translateY && rotation == other.rotation
                && elevation == other.elevation && CredentialProviderController.IconCompatParcelizer(timestamp, other.timestamp);

    }

}
