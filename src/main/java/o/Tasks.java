package o;

import java.io.IOException;

/**
 * Stateless singleton encoder for setInsetTop values; use INSTANCE.
 */
final class Tasks implements vibrateForError {
    private static final EncoderField errorCode;
    static final Tasks INSTANCE;

    private Tasks() {
        super();
    }

    @Override
    public final void read(Object obj, Object obj2) throws IOException {
        setInsetTop setinsettop = (setInsetTop) obj;
        waveFormVibrateApiLevelO context = (waveFormVibrateApiLevelO) obj2;
        throw null;
    }

    static {
        Tasks tasks;
        // "errorCode" is the only field descriptor, with tag 1, built before INSTANCE is set.
        EncoderField.Builder read = EncoderField.builder("errorCode");
        isRestrictedUserProfile read2 = new isRestrictedUserProfile();
        read2.tag(1);
        errorCode = read.read(read2.read()).build();

        tasks = new Tasks();
        INSTANCE = tasks;
    }
}
