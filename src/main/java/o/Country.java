/*
 * Pairs a boolean flag with a JsonPrimitive, and its write step hands both to the static
 * JsonPrimitive.write call.
 */
package o;

public final class Country implements JsonWritable {
    public final JsonPrimitive primitive;

    public final boolean flag;

    public Country(boolean z, JsonPrimitive jsonPrimitive) {
        this.flag = z;
        this.primitive = jsonPrimitive;
    }

    @Override
    public final void write(JsonWriter writer) {
        JsonPrimitive.write(this.flag, this.primitive);
    }
}
