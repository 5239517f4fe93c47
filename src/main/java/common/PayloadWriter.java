/*
 * Contract for anything that accepts a Payload through one write call.
 */
package common;

public interface PayloadWriter {
    void write(Payload payload);
}
