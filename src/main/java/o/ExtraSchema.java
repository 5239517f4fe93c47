package o;

public final class ExtraSchema extends ModeRange
{
    ExtraSchema(Compatibility compatibility) {
        super(SchemaHolder.INSTANCE);
    }

    private ExtraSchema() {
        super(null);
        throw null;
    }
}
