/*
 * LivenessCheckBase subclass whose result is a pair of a Boolean and a String; it holds one cipher
 * handle.
 */
package o;

import domain.ResultSource;

import kotlin.Pair;

public final class DESedeCBCMAC extends LivenessCheckBase<Pair<? extends Boolean, ? extends String>> {

    private CipherHandle cipher;

    @Override
    public ResultSource<Pair<Boolean, String>> computeResult() {
        CipherHandle cipherHandle = cipher;
        throw new NullPointerException();
    }
}
