package o;

import java.io.IOException;

final class StreetViewPanoramaCamera implements MessageWriter {
    private static final Descriptor DESCRIPTOR;
    static final StreetViewPanoramaCamera INSTANCE = new StreetViewPanoramaCamera();

    static {
        Descriptor.Builder Builder = Descriptor.of("useCases");
        UserProfile digests = new UserProfile();
        digests.setVersion(1);
        DESCRIPTOR = Builder.build(digests.build()).getSchema();
    }

    private StreetViewPanoramaCamera() {
    }

    @Override
    public final void write(Object obj, Object obj2) throws IOException {
        NavigationIconTint videoRecordEvent = (NavigationIconTint) obj;
        VibrateOutput bufferedWriter = (VibrateOutput) obj2;
        throw null;
    }
}
