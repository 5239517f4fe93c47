/*
 * Declares a factory that turns a Tink PrimitiveSet of key type B into one primitive of type P and
 * reports both classes.
 */
package o;

import com.google.crypto.tink.internal.PrimitiveSet;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory2<B, P> {
    Class<B> getKeyClass();

    P getPrimitive(PrimitiveSet<B> useCase) throws GeneralSecurityException;

    Class<P> getPrimitiveClass();
}
