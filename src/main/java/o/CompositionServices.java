/*
 * Runnable that holds a removeValueIf.RemoteActionCompatParcelizer and a boolean given at
 * construction; run copies both fields into locals and nothing more.
 */
package o;

public final class CompositionServices implements Runnable {
    public final removeValueIf.RemoteActionCompatParcelizer valueRemover;
    public final boolean flag;

    @Override // java.lang.Runnable
    public final void run() {
        removeValueIf.RemoteActionCompatParcelizer remover = this.valueRemover;
        boolean value = this.flag;
    }

    public CompositionServices(removeValueIf.RemoteActionCompatParcelizer remover, boolean value) {
        this.valueRemover = remover;
        this.flag = value;
    }
}
