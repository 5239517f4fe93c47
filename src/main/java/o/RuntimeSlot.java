/*
 * A SlotBase that carries one ComponentRuntime, fixed at construction and returned by getRuntime.
 */
package o;

final class RuntimeSlot extends SlotBase
{
    private final ComponentRuntime runtime;
    
    public RuntimeSlot(final ComponentRuntime runtime) {
        super((byte)0);
        this.runtime = runtime;
    }
    
    @Override
    public ComponentRuntime getRuntime() {
        return this.runtime;
    }
}
