/*
 * Declares event data: a name, a size, byte reads, and EventData results from a Step or
 * OptionsBuilder.
 */
package o;

public interface EventData {
    public String name();

    public int size();

    public EventData resolve(Step step);

    public EventData update(OptionsBuilder options);

    public byte[] readBytes(int count, boolean flag);
}
