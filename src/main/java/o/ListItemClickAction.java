/*
 * Defines the click action for an address-picker list item, which forwards the click to the item's
 * own onSelected handler. The nested Factory creates one action for each description and item
 * pair.
 */
package o;

import app.pago.rca.domain.models.address.ListItemAddress;

public final class ListItemClickAction implements ItemAction {
    private final AddressCountyOrCityListItem item;
    private final InputDescription description;

    public ListItemClickAction(InputDescription description, AddressCountyOrCityListItem item) {
        this.description = description;
        this.item = item;
    }

    @Override
    public void perform() {
        // An item that is neither a ListItemAddress nor a ListItemRegion makes perform throw
        // NoWhenBranchMatchedException instead of ignoring the click.
        AddressCountyOrCityListItem address = this.item;
        if (address instanceof ListItemAddress) {
            InputDescription hint = this.description;
            ((ListItemAddress) address).onSelected();
        } else if (address instanceof ListItemRegion) {
            InputDescription hint = this.description;
            ((ListItemRegion) address).onSelected();
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * The Factory holds no state, so every instance is equal to every other and all share one hash
     * code, the class's.
     */
    public static final class Factory implements ItemAction.Factory {
        @Override
        public ItemAction create(InputDescription description, AddressCountyOrCityListItem item) {
            return new ListItemClickAction(description, item);
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof Factory;
        }

        @Override
        public int hashCode() {
            return getClass().hashCode();
        }
    }
}
