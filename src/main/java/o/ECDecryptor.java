/*
 * Declares one operation that consumes an app Payload and returns nothing.
 */
package o;

import app.Payload;

public interface ECDecryptor {
    public void decrypt(Payload payload);
}
