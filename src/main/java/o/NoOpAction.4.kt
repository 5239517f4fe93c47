package o

/**
 * Zero-argument action with an empty body; invoking it has no effect.
 */
internal object NoOpAction : Function0<Unit>
{
    override fun invoke()
    {

    }
}
