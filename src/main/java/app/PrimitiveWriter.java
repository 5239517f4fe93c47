/*
 * Passes a stored primitive value and its flag to PrimitiveValue.dispatch whenever it is written.
 */
package app;

public final class PrimitiveWriter implements ValueWriter {
    public final boolean flag;
    public final PrimitiveValue primitive;

    @Override // app.ValueWriter
    public final void write(WriteTarget target) {
        // Ignores target; the flag is boxed and placed after the primitive in the argument array.
        PrimitiveValue.dispatch(new Object[]{this.primitive, Boolean.valueOf(this.flag)}, -1158854651, 1158854651, (int) System.currentTimeMillis());
    }

    public PrimitiveWriter(PrimitiveValue primitive, boolean flag) {
        this.primitive = primitive;
        this.flag = flag;
    }
}
