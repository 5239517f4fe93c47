package o;

import java.io.IOException;

/**
 * Stateless singleton: the constructor is private and the only instance is INSTANCE.
 */
final class CdcvmHandler implements ThrowingBiConsumer {
    static final CdcvmHandler INSTANCE;
    
    private CdcvmHandler() {
    }
    
    @Override
    public final void accept(final Object o, final Object o2) throws IOException {
        final CdcvmMethod cdcvmMethod = (CdcvmMethod)o;
        final VibrationLevel vibrationLevel = (VibrationLevel)o2;
        throw null;
    }
    
    static {
        INSTANCE = new CdcvmHandler();
        // Runs once at class load. The spec built for "identifiedLanguages" with flags 1 is not
        // kept anywhere.
        final FieldSpec.FieldReader named = FieldSpec.named("identifiedLanguages");
        final RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.setFlags(1);
        named.property(requestBuilder.build()).build();
    }
}
