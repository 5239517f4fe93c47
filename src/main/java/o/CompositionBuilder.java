/*
 * Builds a CompositionMessage from its default instance, with one setter that stores a string
 * value on the message being built.
 */
package o;

public final class CompositionBuilder extends MessageBuilderBase {
    CompositionBuilder(BuilderMarker marker) {
        this();
    }

    private CompositionBuilder() {
        super(CompositionMessage.DEFAULT_INSTANCE);
    }

    public final CompositionBuilder setValue(String value) {
        // copyOnWrite runs before the first write, and clearing the flag lets later setter calls
        // skip it.
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        CompositionMessage.assignValue((CompositionMessage) this.instance, value);
        return this;
    }
}
