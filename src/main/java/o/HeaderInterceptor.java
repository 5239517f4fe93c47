package o;

import java.io.IOException;

final class HeaderInterceptor implements vibrateForError {
    static final HeaderInterceptor INSTANCE = new HeaderInterceptor();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        setFirstUnselectedDotResource resource = (setFirstUnselectedDotResource) obj;
        waveFormVibrateApiLevelO context = (waveFormVibrateApiLevelO) obj2;
        // Always throws NullPointerException; an argument of the wrong type fails first with
        // ClassCastException.
        throw null;
    }

    private HeaderInterceptor() {
    }

    static {
        // Runs once at class load; the built "options" property with tag 1 is not kept.
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.Builder builder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.builder("options");
        TextMetaData textMetaData = new TextMetaData();
        textMetaData.tag(1);
        builder.withProperty(textMetaData.build()).build();
    }
}
