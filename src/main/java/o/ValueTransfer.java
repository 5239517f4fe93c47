package o;

import java.io.IOException;

/**
 * One value moved from a source to a target: read takes it in, write puts it out.
 */
public interface ValueTransfer {
    void read() throws IOException;

    void write() throws IOException;
}
