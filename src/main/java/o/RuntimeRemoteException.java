package o;

import java.io.IOException;

final class RuntimeRemoteException implements vibrateForError {
    static final RuntimeRemoteException INSTANCE = new RuntimeRemoteException();
    private static final FieldSpec OPTIONS_DESCRIPTOR;
    private static final FieldSpec ERROR_CODE_DESCRIPTOR;
    private static final FieldSpec EVENT_TYPE_DESCRIPTOR;

    // Each field descriptor carries its protobuf tag.
    static {
        FieldSpec.read optionsField = FieldSpec.ActivityViewModelLazyKt("options");
        isRestrictedUserProfile optionsTag = new isRestrictedUserProfile();
        optionsTag.RemoteActionCompatParcelizer(1);
        OPTIONS_DESCRIPTOR = optionsField.read(optionsTag.read()).IconCompatParcelizer();
        FieldSpec.read eventTypeField = FieldSpec.ActivityViewModelLazyKt("eventType");
        isRestrictedUserProfile eventTypeTag = new isRestrictedUserProfile();
        eventTypeTag.RemoteActionCompatParcelizer(2);
        EVENT_TYPE_DESCRIPTOR = eventTypeField.read(eventTypeTag.read()).IconCompatParcelizer();
        FieldSpec.read errorCodeField = FieldSpec.ActivityViewModelLazyKt("errorCode");
        isRestrictedUserProfile errorCodeTag = new isRestrictedUserProfile();
        errorCodeTag.RemoteActionCompatParcelizer(3);
        ERROR_CODE_DESCRIPTOR = errorCodeField.read(errorCodeTag.read()).IconCompatParcelizer();
    }

    private RuntimeRemoteException() {
    }

    @Override
    public final void read(Object obj, Object obj2) throws IOException {
        setLogoScaleType event = (setLogoScaleType) obj;
        waveFormVibrateApiLevelO context = (waveFormVibrateApiLevelO) obj2;
        throw null;
    }
}
