/*
 * Pairs an owner with an index as an immutable value; the constructor passes the owner to
 * setImeAction.IconCompatParcelizer before storing it.
 */
package o;

final class HorizontalMarginHolder
{
    private final RcaSummaryViewModelWhenMappings owner;
    private final int index;
    
    HorizontalMarginHolder(final RcaSummaryViewModelWhenMappings owner, final int index) {
        setImeAction.IconCompatParcelizer(owner);
        this.owner = owner;
        this.index = index;
    }
    
    final RcaSummaryViewModelWhenMappings owner() {
        return this.owner;
    }
    
    final int index() {
        return this.index;
    }
}
