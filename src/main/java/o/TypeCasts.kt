package o

public fun <T : Any> checkedCast(captured: TypeCheck<T>, value: Any?): T
{
    if (!captured.accepts(value)) {
        throw ClassCastException("Value cannot be cast to " + captured.typeName())
    }
    return value as T
}

public fun <T : Any> castOrNull(captured: TypeCheck<T>, value: Any?): T?
{
    return if (captured.accepts(value)) value as T else null
}
