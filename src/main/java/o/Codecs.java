/*
 * Implements a single shared encoder for detection log events. The static block runs once at class
 * load and resolves three codecs by name, each given a distinct profile tag:
 * inferenceCommonLogEvent gets 1, imageInfo gets 2 and detectorOptions gets 3. The private
 * constructor means INSTANCE is the only instance.
 */
package o;

import java.io.IOException;

final class Codecs implements o.Encoder {
    static final o.Codecs INSTANCE = new o.Codecs();
    private static final o.SchemaRegistry inferenceCommonLogEventCodec;
    private static final o.SchemaRegistry imageInfoCodec;
    private static final o.SchemaRegistry detectorOptionsCodec;

    static {
        // Each codec follows the same chain: get a builder by name, build a profile with its tag,
        // then build the codec from that profile.
        o.SchemaRegistry.Builder inferenceBuilder = o.SchemaRegistry.forName("inferenceCommonLogEvent");
        o.ProfileBuilder inferenceProfile = new o.ProfileBuilder();
        inferenceProfile.setTag(1);
        inferenceCommonLogEventCodec = inferenceBuilder.build(inferenceProfile.build()).getCodec();
        o.SchemaRegistry.Builder imageInfoBuilder = o.SchemaRegistry.forName("imageInfo");
        o.ProfileBuilder imageInfoProfile = new o.ProfileBuilder();
        imageInfoProfile.setTag(2);
        imageInfoCodec = imageInfoBuilder.build(imageInfoProfile.build()).getCodec();
        o.SchemaRegistry.Builder detectorOptionsBuilder = o.SchemaRegistry.forName("detectorOptions");
        o.ProfileBuilder detectorOptionsProfile = new o.ProfileBuilder();
        detectorOptionsProfile.setTag(3);
        detectorOptionsCodec = detectorOptionsBuilder.build(detectorOptionsProfile.build()).getCodec();
    }

    private Codecs() {
    }

    @Override
    public void encode(Object value, Object target) throws IOException {
        // Callers must pass a DetectionLogEvent and an Output; any other types fail here with
        // ClassCastException.
        o.DetectionLogEvent event = (o.DetectionLogEvent)value;
        o.Output output = (o.Output)target;
        throw null;
    }
}
