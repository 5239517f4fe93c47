/*
 * Runnable that calls ActivityViewModelLazyKtviewModels4 on its owner when run; index is only
 * stored as a public field.
 */
package o;

public final class Trimmer implements Runnable
{
    public final findAbsoluteInsertIndex owner;
    public final int index;
    
    @Override
    public final void run() {
        this.owner.ActivityViewModelLazyKtviewModels4();
    }
    
    public Trimmer(final findAbsoluteInsertIndex owner, final int index) {
        this.owner = owner;
        this.index = index;
    }
}
