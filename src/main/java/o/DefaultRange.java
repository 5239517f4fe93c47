/*
 * Builder tied to RangeMessage.INSTANCE; the package-level constructor ignores its AccessMarker
 * argument.
 */
package o;

public final class DefaultRange extends MessageBuilderBase {
    private DefaultRange() {
        super(RangeMessage.INSTANCE);
    }

    DefaultRange(AccessMarker marker) {
        this();
    }
}
