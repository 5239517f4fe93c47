/*
 * Creates JCE primitives such as Cipher or Mac by algorithm name, choosing a provider strategy
 * once per factory at construction. A PrimitiveCreator performs the lookup for one primitive kind,
 * and the chosen Delegate decides which providers it is tried with. When ProviderPolicy demands a
 * known provider, only named providers are tried and total failure throws. On Android, named
 * providers are tried before falling back to the platform default; elsewhere the default is used
 * directly. cipherFactory and macFactory are shared ready-made instances.
 */
package sdk;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class CryptoFactory<T_WRAPPER extends PrimitiveCreator<JcePrimitiveT>, JcePrimitiveT> {

    private final CryptoFactory.Delegate<JcePrimitiveT> delegate;

    public static final CryptoFactory<PrimitiveCreator.CipherCreator, Cipher> cipherFactory = new CryptoFactory<>(new PrimitiveCreator.CipherCreator());

    public static final CryptoFactory<PrimitiveCreator.MacCreator, Mac> macFactory = new CryptoFactory<>(new PrimitiveCreator.MacCreator());

    /**
     * Looks names up in argument order and drops any that are not installed, so the list may be
     * shorter than the input or empty. For example, if only the second of two names is installed,
     * the list holds just that provider.
     */
    public static List<Provider> getProviders(String... names) {
        List<Provider> providers = new ArrayList<>();
        String[] all = names;
        int count = names.length;

        for (int i = 0; i < count; ++i) {
            String name = all[i];
            Provider provider = Security.getProvider(name);
            if (provider != null) {
                providers.add(provider);
            }
        }

        return providers;
    }

    /**
     * The policy check comes first, so it takes precedence over the Android check. The byte
     * argument is ignored by every delegate constructor.
     */
    public CryptoFactory(T_WRAPPER wrapper) {
        if (ProviderPolicy.requiresKnownProvider()) {
            this.delegate = new CryptoFactory.ProviderListDelegate<>(wrapper, (byte)0);
        } else if (Platform.isAndroid()) {
            this.delegate = new CryptoFactory.FallbackDelegate<>(wrapper, (byte)0);
        } else {
            this.delegate = new CryptoFactory.DefaultDelegate<>(wrapper, (byte)0);
        }
    }

    /**
     * Any GeneralSecurityException from the delegate reaches the caller unchanged.
     */
    public JcePrimitiveT create(String algorithm) throws GeneralSecurityException {
        return this.delegate.create(algorithm);
    }

    static {
        new CryptoFactory<>(new PrimitiveCreator.SignatureCreator());
        new CryptoFactory<>(new PrimitiveCreator.MessageDigestCreator());
        new CryptoFactory<>(new PrimitiveCreator.KeyAgreementCreator());
        new CryptoFactory<>(new PrimitiveCreator.KeyPairGeneratorCreator());
        new CryptoFactory<>(new PrimitiveCreator.KeyFactoryCreator());
    }

    /**
     * Tries the two named providers in order, then the platform default, so a failure surfaces
     * only from the final default lookup.
     */
    static final class FallbackDelegate<JcePrimitiveT> implements CryptoFactory.Delegate<JcePrimitiveT> {

        private final PrimitiveCreator<JcePrimitiveT> creator;

        @Override
        public JcePrimitiveT create(String algorithm) throws GeneralSecurityException {
            Exception firstError = null;
            String[] names = new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL"};
            Iterator iterator = CryptoFactory.getProviders(names).iterator();

            while (iterator.hasNext()) {
                Provider provider = (Provider) iterator.next();

                try {
                    // The first provider that creates the primitive wins; any Exception, runtime
                    // ones included, is caught so the next provider is tried.
                    return this.creator.create(algorithm, provider);
                } catch (Exception e) {
                    if (firstError == null) {
                        firstError = e;
                    }
                }
            }

            // No preferred provider worked; let the platform pick one.
            return this.creator.create(algorithm, null);
        }

        private FallbackDelegate(PrimitiveCreator<JcePrimitiveT> creator) {
            this.creator = creator;
        }

        /**
         * The marker byte is ignored; this overload just forwards to the private constructor.
         */
        FallbackDelegate(PrimitiveCreator creator, byte marker) {
            this(creator);
        }
    }

    /**
     * Passes no provider, leaving the platform to choose one for the algorithm.
     */
    static final class DefaultDelegate<JcePrimitiveT> implements CryptoFactory.Delegate<JcePrimitiveT> {

        private final PrimitiveCreator<JcePrimitiveT> creator;

        @Override
        public JcePrimitiveT create(String algorithm) throws GeneralSecurityException {
            return this.creator.create(algorithm, null);
        }

        private DefaultDelegate(PrimitiveCreator<JcePrimitiveT> creator) {
            this.creator = creator;
        }

        DefaultDelegate(PrimitiveCreator creator, byte marker) {
            this(creator);
        }
    }

    /**
     * Only the three named providers are tried, in order; the platform default is never used.
     */
    static final class ProviderListDelegate<JcePrimitiveT> implements CryptoFactory.Delegate<JcePrimitiveT> {

        private final PrimitiveCreator<JcePrimitiveT> creator;

        @Override
        public JcePrimitiveT create(String algorithm) throws GeneralSecurityException {
            Exception firstError = null;
            String[] names = new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
            Iterator iterator = CryptoFactory.getProviders(names).iterator();

            while (iterator.hasNext()) {
                Provider provider = (Provider) iterator.next();

                try {
                    return this.creator.create(algorithm, provider);
                } catch (Exception e) {
                    // Keeps only the earliest failure, so the thrown exception's cause refers to
                    // the first provider tried rather than the last.
                    if (firstError == null) {
                        firstError = e;
                    }
                }
            }

            // Reached when none of the named providers is installed or all of them failed. With
            // none installed, firstError is null and the exception has no cause.
            throw new GeneralSecurityException("No good Provider found.", firstError);
        }

        private ProviderListDelegate(PrimitiveCreator<JcePrimitiveT> creator) {
            this.creator = creator;
        }

        ProviderListDelegate(PrimitiveCreator creator, byte marker) {
            this(creator);
        }
    }

    /**
     * Strategy for choosing the provider a primitive is created with; the CryptoFactory
     * constructor picks it once.
     */
    interface Delegate<JcePrimitiveT> {
        JcePrimitiveT create(String algorithm) throws GeneralSecurityException;
    }
}
