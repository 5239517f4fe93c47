/*
 * Builder that gathers elements through the inherited add methods and turns them into a
 * FrozenList. It passes 4 to its superclass constructor.
 */
package app;

public final class FrozenListBuilder extends LocalStringRepositoryFactory {
    public FrozenListBuilder() {
        super(4);
    }

    public final FrozenListBuilder add(Object obj) {
        super.addElement(obj);
        return this;
    }

    /**
     * add, addAll and append all chain by returning this.
     */
    public final FrozenListBuilder addAll(java.lang.Iterable iterable) {
        super.addAllElements(iterable);
        return this;
    }

    @Override
    public final CollectionBuilder append(Object obj) {
        super.addElement(obj);
        return this;
    }

    /**
     * Sets the inherited copyOnWrite flag before FrozenList.fromArray receives the current
     * contents array and size.
     */
    public final FrozenList build() {
        copyOnWrite = true;
        return FrozenList.fromArray(contents, size);
    }
}
