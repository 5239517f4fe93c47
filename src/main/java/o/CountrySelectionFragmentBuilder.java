/*
 * Builder that ignores its constructor argument and passes the shared default
 * CountrySelectionMessage to TransactionRange.
 */
package o;

public final class CountrySelectionFragmentBuilder extends TransactionRange
{
    CountrySelectionFragmentBuilder(ItemTypeOrdinals ordinals) {
        super(CountrySelectionMessage.instance);
    }

    private CountrySelectionFragmentBuilder() {
        super(null);
        throw null;
    }
}
