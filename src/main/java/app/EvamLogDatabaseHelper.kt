/*
 * Keeps a SQLite queue of outgoing requests in one EvamLog table, tracking for each row whether it
 * was synced, whether that sync succeeded, and how many retries it has had. insertEntry adds rows
 * with the success flag cleared, and updateSyncStatus marks rows synced with a success or failure
 * flag. incrementTryCount bumps the retry counter, while getPendingEntries and getSyncItemCount
 * read only rows that were synced, failed, and are still below maxRetryCount. deleteEntry removes
 * one request together with every row at the retry limit. Every public method locks on this and
 * opens and closes its own database handle.
 */
package app

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log
import java.util.Date

// The schema version passed to SQLiteOpenHelper is always 2; the version argument is not used.
class EvamLogDatabaseHelper(
    private val context: Context,
    name: String = "EVAM_LOG_DB",
    version: Int = 2
) : SQLiteOpenHelper(context, name, null, 2) {

    /**
     * These names are the on-disk schema; onCreate only runs on a fresh database, so changing a
     * name without raising the version passed to SQLiteOpenHelper leaves existing tables with the
     * old column.
     */
    private val evamLogTableName = "EvamLog"
    private val idColumn = "_id"
    private val parametersColumn = "_paramaters"
    private val requestIdColumn = "_requestId"
    private val urlColumn = "_url"
    private val dateColumn = "_date"
    private val isSyncColumn = "_isSync"
    private val isSyncSuccessColumn = "_isSyncSuccess"
    private val tryCountColumn = "_tryCount"
    private val httpMethodColumn = "_httpMethod"
    private val LOG = "Evam ${javaClass.simpleName}"
    /**
     * With a limit of 1, only rows whose tryCount is 0 count as pending; one incrementTryCount
     * call moves a row past the limit, after which deleteEntry's extra condition removes it.
     */
    private val maxRetryCount = 1

    /**
     * Runs when the database file is first created and again from onUpgrade, where "if not exists"
     * makes the statement harmless for a table that is already present. Errors are logged and
     * swallowed, so a failed create leaves no table and later queries fail inside their own catch
     * blocks.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        synchronized(this) {
            try {
                Log.d(LOG, "DatabaseWrapper onCreate called.")

                // The date column is filled from the wall clock at insert time and is never read
                // back by this class.
                val sql =
                    "CREATE TABLE if not exists " + evamLogTableName + " (" +
                            idColumn + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            parametersColumn + "  VARCHAR(256), " +
                            httpMethodColumn + "  VARCHAR(20), " +
                            requestIdColumn + "  VARCHAR(256)," +
                            urlColumn + "  VARCHAR(256)," +
                            dateColumn + "  LONG, " +
                            isSyncColumn + "  INTEGER, " +
                            tryCountColumn + "  INTEGER, " +
                            isSyncSuccessColumn + "  INT)"

                db?.execSQL(sql)
            } catch (e: Exception) {
                Log.e(LOG, "An error occurred during database creation: ${e.message}", e)
            }
        }
    }


    /**
     * Drops and recreates the table, so every queued entry is discarded whenever the schema
     * version rises.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        synchronized(this) {
            if (newVersion > oldVersion) {
                try {
                    Log.i(LOG, "Database upgrade started from version $oldVersion to $newVersion.")
                    db?.execSQL("DROP TABLE IF EXISTS $evamLogTableName")
                    onCreate(db)
                } catch (e: Exception) {
                    Log.e(LOG, "Error upgrading database from version $oldVersion to $newVersion: ${e.message}", e)
                }
            }
        }
    }

    /**
     * Stores a new row with the caller's isSync and tryCount, unless requestId is empty or the
     * pending count is too high; the second parameter is the queue limit.
     */
    fun insertEntry(
        requestDto: RequestDto,
        DatabaseConfig_OFFLINE_SYNC_QUEUE_SIZE: Int
    ) {
        synchronized(this) {
            if (requestDto.requestId.isEmpty()) {
                Log.d(LOG, "Data insertion ignored: requestId is empty.")
                return
            }

            // Nothing is stored once the pending queue is larger than the allowed size.
            val syncItemCount = getSyncItemCount()
            // The comparison is strict: with a limit of 10, a count of 10 still inserts and a
            // count of 11 is skipped. The count covers only synced, failed rows below the retry
            // limit, not rows still waiting for their first sync. A null count from a failed query
            // lets the insert go ahead.
            if (syncItemCount != null && syncItemCount > DatabaseConfig_OFFLINE_SYNC_QUEUE_SIZE) {
                Log.d(
                    LOG,
                    "Data insertion skipped: Offline queue size exceeded (itemCount: $syncItemCount, offlineQueueSize: $DatabaseConfig_OFFLINE_SYNC_QUEUE_SIZE)."
                )
                return
            } else if (syncItemCount == null) {
                Log.d(LOG, "Unable to determine sync item count: syncItemCount is null.")
            }

            var db: SQLiteDatabase? = null
            try {
                db = writableDatabase
                val contentValues = ContentValues()

                contentValues.put(parametersColumn, requestDto.parameters)
                contentValues.put(urlColumn, requestDto.url)
                contentValues.put(requestIdColumn, requestDto.requestId)
                contentValues.put(dateColumn, Date().time)
                contentValues.put(isSyncColumn, requestDto.isSync)
                contentValues.put(tryCountColumn, requestDto.tryCount)
                contentValues.put(httpMethodColumn, requestDto.httpMethod)
                // Every new row starts unsuccessful, so a caller-supplied isSync of 1 with
                // tryCount 0 makes the row match the pending filter immediately.
                contentValues.put(isSyncSuccessColumn, 0)

                db.insert(evamLogTableName, null, contentValues)
                Log.d(LOG, "Data inserted into database, requestId: ${requestDto.requestId}")
            } catch (e: Exception) {
                Log.e(
                    LOG,
                    "Error inserting data into database for requestId '${requestDto.requestId}': ${e.message}",
                    e
                )
            } finally {
                // Closing here means no connection is held between calls.
                db?.close()
            }
        }
    }

    /**
     * Adds one to tryCount on every row with this requestId; with maxRetryCount 1, a row going
     * from 0 to 1 stops appearing in getPendingEntries and getSyncItemCount. An unknown requestId
     * updates nothing and raises no error.
     */
    fun incrementTryCount(requestId: String) {
        synchronized(this) {
            if (requestId.isEmpty()) {
                Log.d(LOG, "Increase try count request ignored: requestId is empty.")
                return
            }

            var db: SQLiteDatabase? = null
            try {
                db = writableDatabase
                db.execSQL(
                    "UPDATE " + evamLogTableName + " set " + tryCountColumn + " = " +
                            tryCountColumn + " + 1 where " +
                            requestIdColumn + " = ?",
                    arrayOf<Any>(requestId)
                )
                Log.d(LOG, "Try count incremented for requestId '$requestId'")
            } catch (e: Exception) {
                Log.e(LOG, "Error incrementing try count for requestId '$requestId': ${e.message}", e)
            } finally {
                db?.close()
            }
        }
    }

    /**
     * Marks the rows with this requestId as synced and stores the outcome as 1 for true or 0 for
     * false. After a false, a row with tryCount 0 becomes pending; after a true, the read queries
     * never return it. Only the literal 1 or 0 is spliced into the SQL, while requestId is bound
     * as an argument.
     */
    fun updateSyncStatus(requestId: String, isSuccess: Boolean) {
        synchronized(this) {
            if (requestId.isEmpty()) {
                Log.d(LOG, "Update sync request ignored: requestId is empty.")
                return
            }

            var db: SQLiteDatabase? = null
            try {
                db = writableDatabase
                db.execSQL(
                    "UPDATE " + evamLogTableName + " set " + isSyncColumn + " = 1, " +
                            isSyncSuccessColumn + " = " + (if (isSuccess) "1" else "0") +
                            " where " + requestIdColumn + " = ?",
                    arrayOf<Any>(requestId)
                )
                Log.d(LOG, "Sync status updated for requestId '$requestId'")
            } catch (e: Exception) {
                Log.e(LOG, "Error updating sync status for requestId '$requestId': ${e.message}", e)
            } finally {
                db?.close()
            }
        }
    }

    /**
     * Returns the rows eligible for retry as RequestDto objects: an empty list when none match,
     * null when the read throws. Because of LIMIT 1 the list holds at most one entry, so the loop
     * body runs once. The date and success columns are not copied into the DTO. The suppressed
     * lint check concerns getColumnIndex possibly returning -1; every name looked up is a column
     * created in onCreate.
     */
    @SuppressLint("Range")
    fun getPendingEntries(): List<RequestDto>? {
        synchronized(this) {
            var requestItems = ArrayList<RequestDto>()
            var db: SQLiteDatabase? = null

            try {
                db = readableDatabase
                // Reads at most one synced but unsuccessful entry that is still below the retry limit.
                val sql = "SELECT * FROM " + evamLogTableName + " WHERE " + isSyncSuccessColumn +
                        " = 0 and " + isSyncColumn + " = 1 and " + tryCountColumn + " < " +
                        maxRetryCount + " LIMIT 1"

                val cursor = db.rawQuery(sql, null)

                if (cursor.moveToFirst()) {
                    do {
                        val requestDto = RequestDto().apply {
                            parameters = cursor.getString(cursor.getColumnIndex(parametersColumn))
                            isSync = cursor.getInt(cursor.getColumnIndex(isSyncColumn))
                            tryCount = cursor.getInt(cursor.getColumnIndex(tryCountColumn))
                            url = cursor.getString(cursor.getColumnIndex(urlColumn))
                            requestId = cursor.getString(cursor.getColumnIndex(requestIdColumn))
                            httpMethod = cursor.getString(cursor.getColumnIndex(httpMethodColumn))
                        }

                        requestItems.add(requestDto)
                    } while (cursor.moveToNext())

                    Log.d(LOG, "Read ${requestItems.size} EvamLog entries from database.")
                } else {
                    Log.d(LOG, "No EvamLog entries found in database.")
                }

                cursor.close()
                return requestItems
            } catch (e: Exception) {
                Log.e(LOG, "An error occurred during database read operation: ${e.message}", e)
            } finally {
                db?.close()
            }

            return null
        }
    }

    /**
     * Counts rows matching the same filter as getPendingEntries but without the LIMIT, for
     * insertEntry's queue check; it returns null if the query fails.
     */
    fun getSyncItemCount(): Int? {
        synchronized(this) {
            var db: SQLiteDatabase? = null
            var itemCount: Int? = null
            var rawCursor: Cursor? = null
            var secandRawCursor: Cursor? = null

            try {
                db = readableDatabase
                val sql = "SELECT count (*) itemCount FROM " + evamLogTableName + " WHERE " +
                        isSyncSuccessColumn + " = 0 and " + isSyncColumn + " = 1 and " + tryCountColumn +
                        " < " + maxRetryCount
                // The query is opened twice; the count is read from the second cursor.
                secandRawCursor = db.rawQuery(sql, null)

                rawCursor = db.rawQuery(sql, null)

                if (rawCursor.moveToFirst()) {
                    // The count is read through its alias, itemCount, found via the name of the
                    // first column.
                    val columnName = rawCursor.getColumnName(0)
                    itemCount = rawCursor.getInt(rawCursor.getColumnIndex(columnName))
                }

                rawCursor?.close()
                secandRawCursor?.close()
            } catch (e: Exception) {
                Log.e(LOG, "An error occurred during database operation: $e")
                itemCount = null
            } finally {
                db?.close()
            }
            return itemCount
        }
    }

    /**
     * Because the where clause is an OR, deleting request A also removes an unrelated request B
     * whose tryCount is 1. The empty-requestId return happens before a handle is opened, so the
     * finally block has nothing to close.
     */
    fun deleteEntry(requestId: String) {
        synchronized(this) {
            var db: SQLiteDatabase? = null
            try {
                if (requestId.isEmpty()) {
                    Log.d(LOG, "Delete request ignored: requestId is empty.")
                    return
                }

                db = writableDatabase
                // Also removes every entry that has reached the retry limit.
                db.delete(
                    evamLogTableName,
                    requestIdColumn + " = ?" + " or " + tryCountColumn + " >= " + maxRetryCount,
                    arrayOf(requestId)
                )
            } catch (e: Exception) {
                Log.e(LOG, "Error deleting database record for requestId '$requestId': ${e.message}", e)
            } finally {
                db?.close()
            }
        }
    }

}
