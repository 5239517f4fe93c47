/*
 * Builder that starts from OneofValueMessage's shared default instance; the private no-argument
 * constructor always throws.
 */
package o;

public final class OneofValueMessageBuilder extends LiteMessageBuilder {
    OneofValueMessageBuilder(OneofValueBuilderTag tag) {
        super(OneofValueMessage.instance);
    }

    private OneofValueMessageBuilder() {
        super(null);
        // Not meant to be called.
        throw null;
    }
}
