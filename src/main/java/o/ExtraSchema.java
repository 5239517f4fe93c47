/*
 * Passes SchemaHolder.INSTANCE to TransactionRange, ignoring the Compatibility argument.
 */
package o;

public final class ExtraSchema extends TransactionRange
{
    ExtraSchema(Compatibility compatibility) {
        super(SchemaHolder.INSTANCE);
    }

    private ExtraSchema() {
        super(null);
        throw null;
    }
}
