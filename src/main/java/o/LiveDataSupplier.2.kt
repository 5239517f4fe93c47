package o

import androidx.lifecycle.LiveData

internal class LiveDataSupplier(private val digest: PushTokenStep) : () -> LiveData<String> {

    override fun invoke(): LiveData<String> = write()

    fun write(): LiveData<String> = Accessor.switchMap(AccessCodeReader(digest))
}
