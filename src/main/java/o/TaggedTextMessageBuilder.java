/*
 * Builder that starts from TaggedTextMessage's shared instance; the marker argument is ignored.
 */
package o;

public final class TaggedTextMessageBuilder extends TransactionRange {

    TaggedTextMessageBuilder(ConstructorMarker marker) {
        super(TaggedTextMessage.INSTANCE);
    }
}
