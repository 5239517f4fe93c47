package app;

public abstract class ForegroundInfoAsync<ContainingType extends ProtoMessage, Type>
{
}
