/*
 * Manages Tink keys of the KMS AEAD type. It parses serialized keys, checks their version, builds
 * new keys from a key format, and turns a key into a primitive of type
 * CameraXgetViewPortWithRetry21. The constructor hands the superclass the key class and a
 * primitive factory, and the overrides route to parseKey and validateKey. The key factory returned
 * by write parses a format, accepts it after a cast, and builds a key stamped with getVersion.
 * register installs a new instance through CameraXTakePictureUseCase_Factory.
 */
package o;

import com.onfido.android.sdk.capture.internal.camera.camerax.CameraXImageAnalysisUseCase_Factory;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import java.security.GeneralSecurityException;

public final class KmsAeadKeyManagerImpl extends findOptimalPreviewResolution {
    @Override
    public commandQueuelambda0 IconCompatParcelizer(isRelevantDocumentForMRZ isrelevantdocumentformrz) throws InvalidProtocolBufferException {
        return parseKey(isrelevantdocumentformrz);
    }

    @Override
    public void RemoteActionCompatParcelizer(commandQueuelambda0 commandqueuelambda0) throws GeneralSecurityException {
        // The cast throws ClassCastException if the key is not an updateFromSdkConfiguration,
        // before any version check runs.
        validateKey((updateFromSdkConfiguration) commandqueuelambda0);
    }

    KmsAeadKeyManagerImpl() {
        // The superclass gets the key class plus a factory that builds
        // CameraXgetViewPortWithRetry21 primitives from keys of that class.
        super(updateFromSdkConfiguration.class, new accessgetMegapixel(CameraXgetViewPortWithRetry21.class) {
            @Override
            public Object IconCompatParcelizer(commandQueuelambda0 commandqueuelambda0) throws GeneralSecurityException {
                return primitiveFor((updateFromSdkConfiguration) commandqueuelambda0);
            }

            public CameraXgetViewPortWithRetry21 primitiveFor(updateFromSdkConfiguration updatefromsdkconfiguration) throws GeneralSecurityException {
                // The same string from the key's nested value is used twice: once to pick an
                // object through the static read, and again as the argument to its write.
                String read = updatefromsdkconfiguration.IconCompatParcelizer().read();
                return CameraXImageAnalysisUseCase_Factory.read(read).write(read);
            }
        });
    }

    @Override
    public setInhouseAnalyticsEnabled.RemoteActionCompatParcelizer invoke() {
        // REMOTE key material: the key stores a reference, and primitiveFor resolves it at use
        // time.
        return setInhouseAnalyticsEnabled.RemoteActionCompatParcelizer.REMOTE;
    }

    public void validateKey(updateFromSdkConfiguration updatefromsdkconfiguration) throws GeneralSecurityException {
        // Fails with GeneralSecurityException when the key's version does not match getVersion,
        // which is 0.
        attemptPace.write(updatefromsdkconfiguration.write(), getVersion());
    }

    public updateFromSdkConfiguration parseKey(isRelevantDocumentForMRZ isrelevantdocumentformrz) throws InvalidProtocolBufferException {
        // Parses with the registry from UploadedArtifactAVCVideoCreator.write(); malformed bytes
        // raise InvalidProtocolBufferException.
        return updateFromSdkConfiguration.RemoteActionCompatParcelizer(isrelevantdocumentformrz, UploadedArtifactAVCVideoCreator.write());
    }

    @Override
    public findOptimalPreviewResolution.RemoteActionCompatParcelizer<MutableOnfidoRemoteConfig, updateFromSdkConfiguration> write() {
        return new findOptimalPreviewResolution.RemoteActionCompatParcelizer(MutableOnfidoRemoteConfig.class) {
            @Override
            public commandQueuelambda0 ActivityViewModelLazyKt(isRelevantDocumentForMRZ isrelevantdocumentformrz) throws InvalidProtocolBufferException {
                return parseKeyFormat(isrelevantdocumentformrz);
            }

            @Override
            public void RemoteActionCompatParcelizer(commandQueuelambda0 commandqueuelambda0) throws GeneralSecurityException {
                // Only the type of the key format is checked.
                MutableOnfidoRemoteConfig mutableOnfidoRemoteConfig = (MutableOnfidoRemoteConfig) commandqueuelambda0;
            }

            @Override
            public commandQueuelambda0 write(commandQueuelambda0 commandqueuelambda0) throws GeneralSecurityException {
                return createKey((MutableOnfidoRemoteConfig) commandqueuelambda0);
            }

            public MutableOnfidoRemoteConfig parseKeyFormat(isRelevantDocumentForMRZ isrelevantdocumentformrz) throws InvalidProtocolBufferException {
                return MutableOnfidoRemoteConfig.ActivityViewModelLazyKt(isrelevantdocumentformrz, UploadedArtifactAVCVideoCreator.write());
            }

            public updateFromSdkConfiguration createKey(MutableOnfidoRemoteConfig mutableOnfidoRemoteConfig) throws GeneralSecurityException {
                // Copies the format into a new key through the builder and sets the version from
                // getVersion, so validateKey accepts every key made here.
                return (updateFromSdkConfiguration) updateFromSdkConfiguration.read().IconCompatParcelizer(mutableOnfidoRemoteConfig).ActivityViewModelLazyKt(KmsAeadKeyManagerImpl.this.getVersion()).ActivityViewModelLazyKtviewModels2();
            }
        };
    }

    public static void register() throws GeneralSecurityException {
        // The true flag is passed along with a fresh instance on each call.
        CameraXTakePictureUseCase_Factory.RemoteActionCompatParcelizer(new KmsAeadKeyManagerImpl(), true);
    }

    public int getVersion() {
        return 0;
    }

    @Override
    public String RemoteActionCompatParcelizer() {
        // Type URL that names the keys this manager handles.
        return "type.googleapis.com/google.crypto.tink.KmsAeadKey";
    }
}
