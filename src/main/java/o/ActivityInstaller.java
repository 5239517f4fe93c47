package o;

import java.io.IOException;

final class ActivityInstaller implements vibrateForError {
    /**
     * Single instance; the private constructor blocks others.
     */
    static final ActivityInstaller INSTANCE = new ActivityInstaller();

    static {
        FieldSpec.read fieldBuilder = FieldSpec.builder("inferenceCommonLogEvent");
        provideCameraProvider provideCameraProvider = new provideCameraProvider();
        provideCameraProvider.tag(1);
        fieldBuilder.read(provideCameraProvider.read()).build();
        FieldSpec.read fieldBuilder2 = FieldSpec.builder("options");
        provideCameraProvider provideCameraProvider2 = new provideCameraProvider();
        provideCameraProvider2.tag(2);
        fieldBuilder2.read(provideCameraProvider2.read()).build();
        FieldSpec.read fieldBuilder3 = FieldSpec.builder("imageInfo");
        provideCameraProvider provideCameraProvider3 = new provideCameraProvider();
        provideCameraProvider3.tag(3);
        fieldBuilder3.read(provideCameraProvider3.read()).build();
    }

    @Override // o.vibrateForError
    public final void read(Object obj, Object obj2) throws IOException {
        // Casts throw ClassCastException for other argument types.
        FirebaseRemoteConfigServerException firebaseRemoteConfigServerException = (FirebaseRemoteConfigServerException) obj;
        waveFormVibrateApiLevelO wavefromvibrateapilevelo = (waveFormVibrateApiLevelO) obj2;
        throw null;
    }

    private ActivityInstaller() {
    }
}
