package o;

/**
 * Stateless singleton; bind only forwards to ItemBinder.Companion.bindDefault.
 */
public final class ItemBindingSink implements ItemBinder {
    public static final ItemBindingSink INSTANCE = new ItemBindingSink();

    private ItemBindingSink() {
    }

    @Override // o.ItemBinder
    public void bind(IxsafenItemNfcInstructionBinding binding) {
        ItemBinder.Companion.bindDefault(binding);
    }
}
