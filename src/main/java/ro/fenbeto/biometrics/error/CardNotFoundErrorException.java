/*
 * A no-argument ErrorException subtype that always hands its parent the byte 0.
 */
package ro.fenbeto.biometrics.error;

import com.telreno.network.error.ErrorException;

public final class CardNotFoundErrorException extends ErrorException {

    public CardNotFoundErrorException() {
        super((byte) 0);
    }
}
