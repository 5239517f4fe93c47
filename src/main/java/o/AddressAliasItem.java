package o;

/** An address alias choice: the alias type that it stands for. */
public final class AddressAliasItem {
    private final int aliasType;

    public AddressAliasItem(int aliasType) {
        this.aliasType = aliasType;
    }

    public final int getAliasType() {
        return this.aliasType;
    }
}
