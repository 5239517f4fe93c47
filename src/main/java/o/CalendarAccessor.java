/*
 * Runs a Fetcher callback through an implementation and returns its typed result.
 */
package o;

public interface CalendarAccessor
{
    <T> T run(Fetcher<T> fetcher);

    public interface Fetcher<T>
    {
        T fetch();
    }
}
