/*
 * Provides one shared instance, reached through INSTANCE, of a vibrateForError implementation. Its
 * read casts the two arguments to a setEndIconOnClickListener message and a
 * waveFormVibrateApiLevelO output. The class initializer builds three named field descriptors,
 * inferenceCommonLogEvent, options and imageInfo, before the class is first used.
 */
package o;

import java.io.IOException;

final class InferenceMessageWriter implements vibrateForError {
    static final InferenceMessageWriter INSTANCE = new InferenceMessageWriter();
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY options;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY imageInfo;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY inferenceCommonLogEvent;

    private InferenceMessageWriter() {
    }

    @Override // o.vibrateForError
    public final void read(Object message, Object context) throws IOException {
        setEndIconOnClickListener listener = (setEndIconOnClickListener) message;
        waveFormVibrateApiLevelO output = (waveFormVibrateApiLevelO) context;
        throw null;
    }

    static {
        // Each descriptor is built in the same steps: start a builder from the field name, set a
        // fresh argument object to a number (1, 2 and 3 here, in order), then attach the built
        // arguments and finish the descriptor.
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read inferenceBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("inferenceCommonLogEvent");
        setIconTintList inferenceArgs = new setIconTintList();
        inferenceArgs.RemoteActionCompatParcelizer(1);
        inferenceCommonLogEvent = inferenceBuilder.read(inferenceArgs.read()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read optionsBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("options");
        setIconTintList optionsArgs = new setIconTintList();
        optionsArgs.RemoteActionCompatParcelizer(2);
        options = optionsBuilder.read(optionsArgs.read()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read imageInfoBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("imageInfo");
        setIconTintList imageInfoArgs = new setIconTintList();
        imageInfoArgs.RemoteActionCompatParcelizer(3);
        imageInfo = imageInfoBuilder.read(imageInfoArgs.read()).IconCompatParcelizer();
    }
}
