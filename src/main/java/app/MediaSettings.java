/*
 * Media settings made of a StreamSpec and a ControlledComposition, built through an abstract
 * Builder whose concrete form is MediaSettingsImpl.Builder. Static helpers map an integer code to
 * MIME types and numbers: code 1 picks one branch and every other value picks the other.
 */
package app;

import java.util.Objects;

public abstract class MediaSettings {
    public abstract StreamSpec getStreamSpec();

    public abstract Builder toBuilder();

    public abstract ControlledComposition read();

    public abstract int write();

    MediaSettings() {
    }

    public static Builder builder() {
        // Starts from the implementation's defaults, then fills both parts with freshly built
        // default objects.
        return new MediaSettingsImpl.Builder().withDefaults().setStreamSpec(StreamSpec.builder().read()).setControlledComposition(ControlledComposition.builder().build());
    }

    public abstract static class Builder {
        abstract ControlledComposition getControlledComposition();

        public abstract Builder setControlledComposition(ControlledComposition controlledComposition);

        public abstract Builder withDefaults();

        public abstract Builder setStreamSpec(StreamSpec streamSpec);

        public abstract MediaSettings build();

        Builder() {
        }

        /**
         * Copies the current composition into its builder, lets the consumer edit it, then stores
         * the rebuilt result. getControlledComposition must already hold a value, which builder()
         * provides.
         */
        public Builder updateControlledComposition(androidx.core.util.Consumer<ControlledComposition.Builder> consumer) {
            ControlledComposition.Builder builder = getControlledComposition().read();
            consumer.accept(builder);
            setControlledComposition(builder.build());
            return this;
        }
    }

    public static int audioProfile(int i) {
        // Returns 2 only when the audio type is "audio/mp4a-latm", which is the case for every
        // code except 1. Code 1 gives "audio/vorbis" and so returns -1.
        return Objects.equals(audioMimeType(i), "audio/mp4a-latm") ? 2 : -1;
    }

    public static String read(int i) {
        // Code 1 yields an empty string, and any other code yields "video/avc".
        return i != 1 ? "video/avc" : "";
    }

    public static String audioMimeType(int i) {
        return i != 1 ? "audio/mp4a-latm" : "audio/vorbis";
    }

    public static int write(int i) {
        return i != 1 ? 0 : 1;
    }
}
