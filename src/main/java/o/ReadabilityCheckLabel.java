/*
 * Holds abstract bases for label checks and on-device validation transformers. TransformerType has
 * only a private constructor, so it can be extended only from inside this enclosing class. Base
 * chains through LabelCheckType's public byte constructor.
 */
package o;

public final class ReadabilityCheckLabel {

    public static abstract class LabelCheckType implements LabelCheck {
        private LabelCheckType() {
        }

        // Constructor reachable by nested subclasses; the argument is ignored.
        public LabelCheckType(byte marker) {
            this();
        }

        public static abstract class Base extends LabelCheckType {
            private Base() {
                super((byte) 0);
            }
        }
    }

    public static abstract class TransformerType implements OnDeviceValidationTransformer {
        private TransformerType() {
        }
    }
}
