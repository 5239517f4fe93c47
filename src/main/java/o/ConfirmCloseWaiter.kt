/*
 * Calls host.viewModels() only when write holds true and closeKey holds CloseAccountKey.read.read,
 * and otherwise does nothing.
 */
package o

import domain.Slot

internal suspend fun confirmCloseWaiter(write: Slot<Boolean>,
                                    closeKey: Slot<CloseAccountKey>, host: ViewModelHost) {
    if (!write.read()) {
        return
    }
    val key = closeKey.read()
    if (key == CloseAccountKey.read.read) {
        host.viewModels()
    }
}
