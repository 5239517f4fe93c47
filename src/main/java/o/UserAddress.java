package o;

import java.io.IOException;

final class UserAddress implements vibrateForError {
    static final UserAddress INSTANCE = new UserAddress();
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY CATEGORY;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY CLASSIFICATION_CONFIDENCE;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY TRACKING_ID;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY LABEL_COUNT;

    static {
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read categoryBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("category");
        isRestrictedUserProfile categoryProperty = new isRestrictedUserProfile();
        categoryProperty.RemoteActionCompatParcelizer(1);
        CATEGORY = categoryBuilder.read(categoryProperty.read()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read confidenceBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("classificationConfidence");
        isRestrictedUserProfile confidenceProperty = new isRestrictedUserProfile();
        confidenceProperty.RemoteActionCompatParcelizer(2);
        CLASSIFICATION_CONFIDENCE = confidenceBuilder.read(confidenceProperty.read()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read trackingBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("trackingId");
        isRestrictedUserProfile trackingProperty = new isRestrictedUserProfile();
        trackingProperty.RemoteActionCompatParcelizer(3);
        TRACKING_ID = trackingBuilder.read(trackingProperty.read()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read labelCountBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("labelCount");
        isRestrictedUserProfile labelCountProperty = new isRestrictedUserProfile();
        labelCountProperty.RemoteActionCompatParcelizer(4);
        LABEL_COUNT = labelCountBuilder.read(labelCountProperty.read()).IconCompatParcelizer();
    }

    private UserAddress() {
    }

    @Override
    public final void read(Object obj, Object obj2) throws IOException {
        setBackgroundTintMode value = (setBackgroundTintMode) obj;
        waveFormVibrateApiLevelO context = (waveFormVibrateApiLevelO) obj2;
        throw null;
    }
}
