/*
 * Two-case type with singleton variants Primary and Secondary; private constructors make each
 * INSTANCE the only object of its class, so identity comparison is enough to tell them apart.
 */
package o;

public interface CMSAlgorithmProtection {
    final class Primary implements CMSAlgorithmProtection {
        public static final CMSAlgorithmProtection.Primary INSTANCE = new CMSAlgorithmProtection.Primary();

        private Primary() {
        }
    }

    final class Secondary implements CMSAlgorithmProtection {
        public static final CMSAlgorithmProtection.Secondary INSTANCE = new CMSAlgorithmProtection.Secondary();

        private Secondary() {
        }
    }
}
