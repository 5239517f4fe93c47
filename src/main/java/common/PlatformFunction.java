/*
 * Registers internal.platform with a getVersion method bound to this object; calling it directly
 * returns undefinedValue regardless of arguments.
 */
package common;

public final class PlatformFunction extends BaseFunction {
    public PlatformFunction() {
        super("internal.platform");
        this.functions.put("getVersion", new BoundMethod(this, "getVersion"));
    }

    @Override
    public final Value2 call(FunctionContext context, java.util.List list) {
        return undefinedValue;
    }
}
