package o;

public abstract interface Sink
{
  public abstract void write(BitReorganization reorganization);

    /**
     * Performs an operation on the given value.
     *
     * @param value the value to process
     */
    void accept(T value);
}
