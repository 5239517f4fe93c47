/*
 * Passes the key to closeKey before passing true to write, the flag that confirmCloseWaiter checks
 * before reading closeKey.
 */
package o

import domain.Slot

internal suspend fun confirmCloseCollector(closeKey: Slot<CloseAccountKey>,
                                    write: Slot<Boolean>) {
    closeKey.read(CloseAccountKey.read.read)
    write.read(true)
}
