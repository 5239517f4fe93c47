/*
 * Runnable that, when run, forwards its view model to a static dispatch method, together with two
 * fixed integers and the current time.
 */
package o;

public final class BlockBackAction implements Runnable {
    public final PagoActivityViewModeldisplayLoadingWithDelay2 viewModel;

    public BlockBackAction(PagoActivityViewModeldisplayLoadingWithDelay2 viewModel) {

        this.viewModel = viewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The cast to int keeps only the low 32 bits of the millisecond clock.
        PagoActivityViewModeldisplayLoadingWithDelay2.RemoteActionCompatParcelizer(new Object[]{viewModel}, 1184939712, -1184939712, (int) System.currentTimeMillis());
    }
}
