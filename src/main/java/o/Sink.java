package o;

public abstract interface Sink
{
  public abstract void write(BitReorganization reorganization);
}
