/*
 * Message holding a repeated list of HeaderRotationItem, with a registered default instance and a
 * builder factory. The list starts as the shared empty protobuf list. The first addItem that finds
 * it unmodifiable swaps in a mutable copy, so adds never write into the shared list. getItem and
 * getItems read whatever list the field holds at that moment.
 */
package o;

import com.google.protobuf.Internal;

import java.util.List;

public final class HeaderRotationCollapsed extends StateUsable {
    static final HeaderRotationCollapsed DEFAULT_INSTANCE = new HeaderRotationCollapsed();
    Internal.ProtobufList items_ = emptyProtobufList();

    static {
        StateUsable.registerDefaultInstance(HeaderRotationCollapsed.class, DEFAULT_INSTANCE);
    }

    private HeaderRotationCollapsed() {
    }

    public static HeaderRotationCollapsedBuilder newBuilder() {
        return (HeaderRotationCollapsedBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static void addItem(HeaderRotationCollapsed message, HeaderRotationItem item) {
        // A null item throws before the list is read or copied.
        item.getClass();
        Internal.ProtobufList items = message.items_;
        // Copy the shared list before the first change
        if (!items.isModifiable()) {
            message.items_ = StateUsable.mutableCopy(items);
        }
        message.items_.add(item);
    }

    public final HeaderRotationItem getItem(int i) {
        // Reads by index from the list; an index outside 0 to size-1 is rejected by the list.
        return (HeaderRotationItem) this.items_.get(i);
    }

    /**
     * Returns the field's current list itself. A list taken before the first addItem may be the
     * old unmodifiable one and won't show items added later.
     */
    public final List getItems() {
        return this.items_;
    }

    @Override
    protected final Object dispatch(int i, Object input, Object extra) {
        // Uses the same code mapping as the other messages. Code 2's info names HeaderRotationItem
        // as the element class of the repeated field.
        int code = i - 1;
        if (code == 0) {
            return (byte) 1;
        }
        if (code == 2) {
            Object[] objects = {"", HeaderRotationItem.class};
            return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
        } else if (code == 3) {
            return new HeaderRotationCollapsed();
        } else {
            if (code == 4) {
                return new HeaderRotationCollapsedBuilder(null);
            }
            if (code != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
