/*
 * Kotlin no-argument function whose invoke always returns null.
 */
package o;

import kotlin.jvm.functions.Function0;

public final class SavePolicyRequestDto implements Function0 {
    @Override
    public final Object invoke() {
        return null;
    }
}
