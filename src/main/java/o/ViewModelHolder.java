/*
 * Ties a set of helper objects to one owner. The constructor builds four Factory objects with the
 * codes -2, 0, -1 and 1, two LazyProvider objects with 0 and 1, and one Writer. Each helper is
 * given both the owner and this holder.
 */
package o;

public final class ViewModelHolder extends BaseReference {

    private final HolderComponents.LazyProvider remoteLazy;
    private final HolderComponents.Factory iconFactory;
    private final HolderComponents.LazyProvider viewModelsLazy;
    private final HolderComponents.Factory writeFactory;
    private final Object owner;
    private final HolderComponents.Writer lazyWriter;
    private final HolderComponents.Factory defaultFactory;
    private final HolderComponents.Factory readFactory;

    public ViewModelHolder(final Object owner) {
        super(owner);
        // This assignment has to happen before the helpers below are created, because they read
        // the owner through the overridden getOwner. If it came later, getOwner would return null
        // while they are being built.
        this.owner = owner;

        Object facadeViewModel = getOwner();
        defaultFactory = new HolderComponents.Factory(facadeViewModel, -2, this);
        readFactory = new HolderComponents.Factory(getOwner(), 0, this);
        // The expression 3 >> 3 evaluates to 0, so this provider gets code 0 and remoteLazy gets
        // code 1.
        viewModelsLazy = new HolderComponents.LazyProvider(getOwner(), 3 >> 3, this);
        writeFactory = new HolderComponents.Factory(getOwner(), -1, this);
        iconFactory = new HolderComponents.Factory(getOwner(), 1, this);
        remoteLazy = new HolderComponents.LazyProvider(getOwner(), 1, this);
        lazyWriter = new HolderComponents.Writer(getOwner(), this);
    }

    public final HolderComponents.LazyProvider getViewModelsLazy() {
        return viewModelsLazy;
    }

    public final HolderComponents.Factory getDefaultFactory() {
        return defaultFactory;
    }

    @Override
    public Object getOwner() {
        return this.owner;
    }

    public final HolderComponents.Factory getWriteFactory() {
        return writeFactory;
    }

    public final HolderComponents.LazyProvider getRemoteLazy() {
        return remoteLazy;
    }


}
