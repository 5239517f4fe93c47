/*
 * Empty abstract generic type, parameterized by a containing message type and a value type.
 */
package app;

import o.ProtoMessage;

public abstract class ForegroundInfoAsync<ContainingType extends ProtoMessage, Type>
{
}
