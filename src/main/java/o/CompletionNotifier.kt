package o

import domain.Slot

internal class CompletionNotifier(private val offset: Completable,
                                  private val flag: Slot<Boolean>) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        write()
    }

    fun write() {
        // The flag is cleared only while offset is still incomplete.
        if (offset.isCompleted) {
            return
        }
        flag.read(false)
    }
}
