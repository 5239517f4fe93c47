/*
 * Provides one shared InstructionItemBinder that hands all binding work to the interface's NoOp
 * binder.
 */
package o;

import core.InstructionItemBinder;

/**
 * Stateless singleton; bind only forwards to InstructionItemBinder.NoOp.bind.
 */
public final class ItemBindingSink implements InstructionItemBinder {
    public static final ItemBindingSink INSTANCE = new ItemBindingSink();

    /**
     * Private, so INSTANCE is the only way to obtain one.
     */
    private ItemBindingSink() {
    }

    @Override // core.InstructionItemBinder
    public void bind(OnfidoItemNfcInstructionBinding binding) {
        InstructionItemBinder.NoOp.bind(binding);
    }
}
