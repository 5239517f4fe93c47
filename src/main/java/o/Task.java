package o;

import java.io.IOException;

/**
 * Stateless singleton encoder for setBackground values; use INSTANCE.
 */
final class Task implements vibrateForError {
    private static final EncoderField imageInfo;
    static final Task INSTANCE;
    private static final EncoderField inferenceCommonLogEvent;

    private Task() {
        super();
    }

    @Override
    public final void read(Object obj, Object obj2) throws IOException {
        setBackground value = (setBackground) obj;
        waveFormVibrateApiLevelO context = (waveFormVibrateApiLevelO) obj2;
        throw null;
    }

    static {
        // Descriptors use tag 1 for "inferenceCommonLogEvent" and tag 2 for "imageInfo"; both are
        // built before INSTANCE is assigned.
        Task task;
        EncoderField.Builder read = EncoderField.builder("inferenceCommonLogEvent");
        isRestrictedUserProfile read2 = new isRestrictedUserProfile();
        read2.tag(1);
        inferenceCommonLogEvent = read.read(read2.read()).build();

        read = EncoderField.builder("imageInfo");
        read2 = new isRestrictedUserProfile();
        read2.tag(2);
        imageInfo = read.read(read2.read()).build();

        task = new Task();
        INSTANCE = task;
    }
}
