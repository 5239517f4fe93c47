/*
 * Iterator over a CompactMap whose steps each yield the element the owning map returns for the
 * current index.
 */
package app;

final class ShowBeforeLayoutAnimation extends EntryIterator {
    final CompactMap owner;

    ShowBeforeLayoutAnimation(CompactMap map) {
        super(map, null);
        this.owner = map;
    }

    @Override
    final Object outputAt(int i) {
        return CompactMap.access$4000(this.owner, i);
    }
}
