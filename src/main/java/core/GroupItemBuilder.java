package core;

/** The builder of {@link GroupItem}: starts from its default instance. */
public final class GroupItemBuilder extends o.TransactionRange {
    GroupItemBuilder(o.ConstructorMarker marker) {
        super(GroupItem.DEFAULT_INSTANCE);
    }
}
