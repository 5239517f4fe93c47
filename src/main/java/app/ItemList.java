/*
 * Defines a lite protobuf-style message that holds a repeated list of ItemEntry items. A single
 * default instance, registered with LiteMessage when the class loads, backs newBuilder and the
 * generic dispatch. addItem appends to the list, copying it first when the current list cannot be
 * changed.
 */
package app;

import com.google.protobuf.Internal;

public final class ItemList extends LiteMessage {
    static final ItemList DEFAULT_INSTANCE;
    private int fieldBits;
    private int kind = 1;
    Internal.ProtobufList items = emptyProtobufList();

    static {
        // Registration must run before newBuilder or any generic lookup asks LiteMessage for this
        // type's default instance.
        ItemList itemList = new ItemList();
        DEFAULT_INSTANCE = itemList;
        LiteMessage.registerDefaultInstance(ItemList.class, itemList);
    }

    private ItemList() {
    }

    static void addItem(ItemList message, ItemEntry item) {
        // null check
        item.getClass();
        Internal.ProtobufList currentItems = message.items;
        // The starting empty list may not accept changes, so the first add replaces it with a
        // mutable copy.
        if (!currentItems.isModifiable()) {
            message.items = LiteMessage.mutableCopy(currentItems);
        }
        message.items.add(item);
    }

    // Answers the generic message operations, selected by (operation - 1).
    @Override
    protected final Object dispatch(int operation, Object argument, Object extra) {
        // Operation 2 (index 1) and any index not listed fall through to null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Returns the object built by newMessageInfo from the default instance, the
                // ItemKind verifier and the ItemEntry element class.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ItemKind.VERIFIER, "", ItemEntry.class});
            case 3:
                return new ItemList();
            case 4:
                return new ItemListBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
