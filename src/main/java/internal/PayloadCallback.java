/*
 * Single-method callback that receives one CallbackPayload and returns nothing.
 */
package internal;

public interface PayloadCallback {
    void accept(CallbackPayload payload);
}
