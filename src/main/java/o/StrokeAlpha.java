/*
 * Links an anchor by writing into a shared JSON object, under a key named from the index given at
 * construction. Each linkTo builds a four-element array holding the target anchor's id, its name,
 * then n and n2, and puts it under that same key.
 */
package o;

public abstract class StrokeAlpha implements AnchorLinker
{
    private final JsonObjectNode clock;
    private final String name;
    
    public StrokeAlpha(final JsonObjectNode clock, final int n) {
        this.name = AnchorNames.Companion.nameOf(n);
        this.clock = clock;
    }
    
    @Override
    public final void linkTo(final AnchorTypes.Anchor anchor, final float n, final float n2) {
        final String anchorName = AnchorNames.Companion.nameOf(anchor.getIndex());
        // The order of the array elements is the record layout: id string, anchor name, then the
        // two numbers.
        final JsonArrayNode array = new JsonArrayNode(new char[0]);
        array.add(JsonStringNode.from(anchor.getId().toString()));
        array.add(JsonStringNode.from(anchorName));
        array.add(new JsonNumberNode(n));
        array.add(new JsonNumberNode(n2));
        this.clock.put(this.name, array);
    }
}
