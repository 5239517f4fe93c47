package common

import android.content.Context

// Forwards calls to the registered handler; does nothing while none is set.
object EventDispatcher 
{
    private var round: EventHandler? = null
    fun record(message: String)
    {
        round?.write(message)
    }
    fun write(context: Context, engine: EventPayload)
    {
        round?.write(context, engine)
    }
    fun setListener(set: EventHandler)
    {
        round = set
    }
}
