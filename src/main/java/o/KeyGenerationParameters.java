/*
 * Parameters that pass a zero byte to ParametersBase.
 */
package o;

public final class KeyGenerationParameters extends ParametersBase {
    public KeyGenerationParameters() {
        super((byte) 0);
    }
}
