/*
 * Immutable holder for one CBOR map key and its value, stored as given with no null checks.
 */
package o;

public final class  CborPair
{
    private final Value key;
    private final Value value;

    public final Value getValue()
    {
        return value;
    }

    public final Value getKey()
    {
        return key;
    }

    public  CborPair(Value mapKey, Value mapValue)
    {
        this.key = mapKey;
        this.value = mapValue;
    }
}
