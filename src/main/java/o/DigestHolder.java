/*
 * Supplies GOST3411_2012_256Digest objects. get, the ValueFactory entry point, forwards to
 * resolve. create builds a digest directly from its two arguments.
 */
package o;

import shared.ValueFactory;

public final class DigestHolder implements ValueFactory<GOST3411_2012_256Digest>
{
    private ValueProvider<PKCS12BagAttributeCarrierImpl> provider;
    
    @Override
    public Object get() {
        return resolve();
    }
    
    public GOST3411_2012_256Digest resolve() {
        final ValueProvider<PKCS12BagAttributeCarrierImpl> provider = this.provider;
        throw new NullPointerException();
    }
    
    /**
     * Calls the constructor directly and does not use the provider field.
     */
    public static GOST3411_2012_256Digest create(final PKCS12BagAttributeCarrierImpl pkcs12BagAttributeCarrierImpl, final BaseAlgorithmParameterGeneratorSpi baseAlgorithmParameterGeneratorSpi) {
        return new GOST3411_2012_256Digest(pkcs12BagAttributeCarrierImpl, baseAlgorithmParameterGeneratorSpi);
    }
}
