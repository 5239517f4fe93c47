package o;

import java.io.IOException;

final class BlazeFaceModelExternalSyntheticLambda0 implements vibrateForError {
    static final BlazeFaceModelExternalSyntheticLambda0 INSTANCE;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY apiKey;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY appId;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY appVersion;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY buildLevel;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY firebaseProjectId;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY gcmSenderId;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY isClearcutClient;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY isJsonLogging;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY isStandaloneMlkit;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY languages;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY mlSdkInstanceId;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY mlSdkVersion;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY optionalModuleVersion;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY tfliteSchemaVersion;
    
    private BlazeFaceModelExternalSyntheticLambda0() {
    }
    
    static {
        INSTANCE = new BlazeFaceModelExternalSyntheticLambda0();
        final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read of = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("appId");
        final TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setTag(1);
        appId = of.read(tagBuilder.build()).IconCompatParcelizer();
        final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read of2 = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("appVersion");
        final TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setTag(2);
        appVersion = of2.read(tagBuilder2.build()).IconCompatParcelizer();
        final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read of3 = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("firebaseProjectId");
        final TagBuilder tagBuilder3 = new TagBuilder();
        tagBuilder3.setTag(3);
        firebaseProjectId = of3.read(tagBuilder3.build()).IconCompatParcelizer();
        final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read of4 = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("mlSdkVersion");
        final TagBuilder tagBuilder4 = new TagBuilder();
        tagBuilder4.setTag(4);
        mlSdkVersion = of4.read(tagBuilder4.build()).IconCompatParcelizer();
        final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read of5 = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("tfliteSchemaVersion");
        final TagBuilder tagBuilder5 = new TagBuilder();
        tagBuilder5.setTag(5);
        tfliteSchemaVersion = of5.read(tagBuilder5.build()).IconCompatParcelizer();
        final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read of6 = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("gcmSenderId");
        final TagBuilder tagBuilder6 = new TagBuilder();
        tagBuilder6.setTag(6);
        gcmSenderId = of6.read(tagBuilder6.build()).IconCompatParcelizer();
        final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read of7 = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("apiKey");
        final TagBuilder tagBuilder7 = new TagBuilder();
        tagBuilder7.setTag(7);
        apiKey = of7.read(tagBuilder7.build()).IconCompatParcelizer();
        final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read of8 = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("languages");
        final TagBuilder tagBuilder8 = new TagBuilder();
        tagBuilder8.setTag(8);
        languages = of8.read(tagBuilder8.build()).IconCompatParcelizer();
        final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read of9 = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("mlSdkInstanceId");
        final TagBuilder tagBuilder9 = new TagBuilder();
        tagBuilder9.setTag(9);
        mlSdkInstanceId = of9.read(tagBuilder9.build()).IconCompatParcelizer();
        final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read of10 = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("isClearcutClient");
        final TagBuilder tagBuilder10 = new TagBuilder();
        tagBuilder10.setTag(10);
        isClearcutClient = of10.read(tagBuilder10.build()).IconCompatParcelizer();
        final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read of11 = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("isStandaloneMlkit");
        final TagBuilder tagBuilder11 = new TagBuilder();
        tagBuilder11.setTag(11);
        isStandaloneMlkit = of11.read(tagBuilder11.build()).IconCompatParcelizer();
        final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read of12 = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("isJsonLogging");
        final TagBuilder tagBuilder12 = new TagBuilder();
        tagBuilder12.setTag(12);
        isJsonLogging = of12.read(tagBuilder12.build()).IconCompatParcelizer();
        final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read of13 = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("buildLevel");
        final TagBuilder tagBuilder13 = new TagBuilder();
        tagBuilder13.setTag(13);
        buildLevel = of13.read(tagBuilder13.build()).IconCompatParcelizer();
        final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read of14 = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("optionalModuleVersion");
        final TagBuilder tagBuilder14 = new TagBuilder();
        tagBuilder14.setTag(14);
        optionalModuleVersion = of14.read(tagBuilder14.build()).IconCompatParcelizer();
    }
    
    @Override
    public final void read(final Object o, final Object o2) throws IOException {
        final IxsafenAnimWebViewCompanion companion = (IxsafenAnimWebViewCompanion) o;
        final waveFormVibrateApiLevelO context = (waveFormVibrateApiLevelO) o2;
        context.read(BlazeFaceModelExternalSyntheticLambda0.appId, companion.getAppId());
        context.read(BlazeFaceModelExternalSyntheticLambda0.appVersion, companion.getAppVersion());
        context.read(BlazeFaceModelExternalSyntheticLambda0.firebaseProjectId, (Object)null);
        context.read(BlazeFaceModelExternalSyntheticLambda0.mlSdkVersion, companion.getMlSdkVersion());
        context.read(BlazeFaceModelExternalSyntheticLambda0.tfliteSchemaVersion, companion.getTfliteSchemaVersion());
        context.read(BlazeFaceModelExternalSyntheticLambda0.gcmSenderId, (Object)null);
        context.read(BlazeFaceModelExternalSyntheticLambda0.apiKey, (Object)null);
        context.read(BlazeFaceModelExternalSyntheticLambda0.languages, companion.getLanguages());
        context.read(BlazeFaceModelExternalSyntheticLambda0.mlSdkInstanceId, companion.getMlSdkInstanceId());
        context.read(BlazeFaceModelExternalSyntheticLambda0.isClearcutClient, companion.isClearcutClient());
        context.read(BlazeFaceModelExternalSyntheticLambda0.isStandaloneMlkit, companion.isStandaloneMlkit());
        context.read(BlazeFaceModelExternalSyntheticLambda0.isJsonLogging, companion.isJsonLogging());
        context.read(BlazeFaceModelExternalSyntheticLambda0.buildLevel, companion.getBuildLevel());
        context.read(BlazeFaceModelExternalSyntheticLambda0.optionalModuleVersion, companion.getOptionalModuleVersion());
    }
}
