/*
 * Exposes a single shared instance whose two-argument read casts its arguments to a card
 * digitizing info and an output type. The static block builds a key named optionsType and passes
 * it a provider's result, where the provider is set up with 1. It then calls IconCompatParcelizer
 * on the object that comes back.
 */
package o;

import com.insidesecure.hce.CardDigitizingInfo;

import java.io.IOException;

final class VerifyException implements vibrateForError {
    static final VerifyException IconCompatParcelizer = new VerifyException();

    static {
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read optionsKey = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("optionsType");
        provideCameraProvider provider = new provideCameraProvider();
        provider.RemoteActionCompatParcelizer(1);
        optionsKey.read(provider.read()).IconCompatParcelizer();
    }

    private VerifyException() {
    }

    @Override
    public final void read(Object value, Object target) throws IOException {
        CardDigitizingInfo info = (CardDigitizingInfo) value;
        waveFormVibrateApiLevelO output = (waveFormVibrateApiLevelO) target;
        throw null;
    }
}
