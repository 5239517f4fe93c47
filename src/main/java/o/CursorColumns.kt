/*
 * Looks up column indexes on a Room cursor. The four array-taking functions read the Cursor from
 * args[0] and the column name from args[1], ignore their three ints, and return
 * getColumnIndexOrThrow's index, which throws if the column is missing. The two-argument overload
 * uses getColumnIndex, which returns -1 instead.
 */
package o

import android.database.Cursor
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow

/** Cache of reflected members and class look-ups of the obfuscated code (see ReflectionCache). */
object CursorColumns {
    @JvmStatic
    fun columnIndex(args: Array<Any?>, id: Int, check: Int, salt: Int): Any = getColumnIndexOrThrow(args[0] as Cursor, args[1] as String)

    @JvmStatic
    fun columnIndex(cursor: Cursor, name: String): Int = getColumnIndex(cursor, name)

    @JvmStatic
    fun indexOf(args: Array<Any?>, id: Int, check: Int, salt: Int): Any = getColumnIndexOrThrow(args[0] as Cursor, args[1] as String)

    @JvmStatic
    fun requiredColumnIndex(args: Array<Any?>, id: Int, check: Int, salt: Int): Any = getColumnIndexOrThrow(args[0] as Cursor, args[1] as String)

    @JvmStatic
    fun resolveIndex(args: Array<Any?>, id: Int, check: Int, salt: Int): Any = getColumnIndexOrThrow(args[0] as Cursor, args[1] as String)
}
