/*
 * An executable input value and a factory for creating one from a description and a source; the
 * factory's shared instance is created once, when the Factory interface is initialized.
 */
package o;

public interface InputValue {

    void execute();

    interface Factory {
        Factory instance = createInstance();

        static Factory createInstance() {
            // Touching the holder forces its initialization.
            Singleton companion = Singleton.INSTANCE;
            return (Factory) new InputValueFactories.Default();
        }

        InputValue create(InputDescription description, InputSource source);

        final class Singleton {
            static final Singleton INSTANCE = new Singleton();

            private Singleton() {
            }
        }
    }
}
