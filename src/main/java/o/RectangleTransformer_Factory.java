/*
 * Runnable that recomputes its owner's value with computeValue and writes the result back into
 * owner.value, changing state the owner shares.
 */
package o;

final class RectangleTransformer_Factory implements Runnable
{
    final RectangleTransformer_FactoryInstanceHolder owner;
    
    RectangleTransformer_Factory(final RectangleTransformer_FactoryInstanceHolder owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        final RectangleTransformer_FactoryInstanceHolder owner = this.owner;
        owner.value = RectangleTransformer_FactoryInstanceHolder.computeValue(owner);
    }
}
