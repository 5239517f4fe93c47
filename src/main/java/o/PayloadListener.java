/*
 * Single-method callback that hands an implementer a Payload through onPayload.
 */
package o;

import app.Payload;

public interface PayloadListener
{
    void onPayload(final Payload p0);
}
