package o

import androidx.room.RoomDatabase as DatabaseHandle
import androidx.room.SharedSQLiteStatement as SharedStatement
import androidx.sqlite.db.SupportSQLiteStatement as CompiledStatement

/**
 * Subclasses supply the SQL and the binding. Every handle call acquires the statement once and
 * releases it in finally, even when bind or executeUpdateDelete throws.
 */
abstract class EntityStatementAdapter<T>(database: DatabaseHandle) :
    SharedStatement(database) {
    /**
     * Runs the shared statement once for the entity.
     * @param entity the entity to bind
     * @return the count reported by the statement
     */
    fun handle(entity: T): Int {
        val stmt = acquire()
        try {
            bind(stmt, entity)
            return stmt.executeUpdateDelete()
        } finally {
            release(stmt)
        }
    }

    /**
     * Runs the shared statement for each entity.
     * @param entities the entities to bind
     * @return the sum of the counts reported by the statement
     */
    fun handleMultiple(entities: Iterable<T>): Int {
        // One acquired statement is rebound and executed for each item. An empty input returns 0
        // without executing.
        val stmt = acquire()
        try {
            var total = 0
            for (item in entities) {
                bind(stmt, item)
                total += stmt.executeUpdateDelete()
            }
            return total
        } finally {
            release(stmt)
        }
    }

    /**
     * Runs the shared statement for each entity.
     * @param entities the entities to bind
     * @return the sum of the counts reported by the statement
     */
    fun handleMultiple(entities: Array<out T>): Int {
        val stmt = acquire()
        try {
            var total = 0
            for (item in entities) {
                bind(stmt, item)
                total += stmt.executeUpdateDelete()
            }
            return total
        } finally {
            release(stmt)
        }
    }

    protected abstract override fun createQuery(): String

    /**
     * Called once per entity on the same reused statement, right before each executeUpdate.
     */
    protected abstract fun bind(statement: CompiledStatement, entity: T)
}
