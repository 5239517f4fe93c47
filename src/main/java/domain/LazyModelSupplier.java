/*
 * Function0 that reads a ModelOutput from the held SourceModel on every invoke. Nothing is cached
 * between calls.
 */
package domain;

public final class LazyModelSupplier implements kotlin.jvm.functions.Function0 {
    public final SourceModel model;

    @Override
    public final Object invoke() {
        return (ModelOutput) SourceModel.read(new Object[]{model}, -454119426, 454119427, (int) System.currentTimeMillis());
    }

    public LazyModelSupplier(SourceModel model) {
        this.model = model;
    }
}
