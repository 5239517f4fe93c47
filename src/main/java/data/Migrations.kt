/*
 * Holds the Room schema migrations that move the database from version 9 to 17, one object per
 * single-version step, and hands them out together through allMigrations. Each step runs SQL on
 * the SupportSQLiteDatabase that Room passes to migrate. Most steps add columns or tables, and one
 * rebuilds PagoPersonEntity by copying, dropping and renaming. The 9-to-10 step builds its
 * statement text at run time in decode, using static helpers looked up by reflection through
 * ReflectionCache and cached under fixed integer keys. All migration objects live in this
 * singleton, so their fields are shared across calls.
 */
package data

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import java.lang.reflect.Method

object Migrations {

    /**
     * Step from schema 9 to 10; its fields persist between migrate and decode calls because the
     * object is created once with the singleton.
     */
    private val migration1To2: Migration = object : Migration(9, 10) {
        private val nameBytes = byteArrayOf()
        private var stepLow = 0
        private var stepHigh = 1
        // callCount and callParity are bumped on each migrate and kept in 0..127 by the % 128
        // steps; nothing else reads them.
        private var callCount = 0
        private var callParity = 1
        private val table = charArrayOf()
        private val keySeed = -1975575260
        private var readsChars = true
        private var readsBytes = true

        override fun migrate(db: SupportSQLiteDatabase) {
            // Worked example: with callCount 0, entry is 99 and callParity 99, then exit is 172
            // and callCount becomes 44.
            val entry = callCount + 99
            callParity = entry % 128
            // The SQL text comes from decode rather than a literal, and intern() returns the
            // pooled copy of that text.
            db.execSQL(decode(null, 127, null, byteArrayOf()).intern())
            val exit = callParity + 73
            callCount = exit % 128
        }

        // Rebuilds the statement text at run time from the shifted table and one of the index sources.
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
            val state = CipherState()
            val source = CharArray(table.size) { shiftChar(table[it]) }
            val key = keyOf(keySeed)
            // readsBytes and readsChars start true and no code here reassigns them, so only the
            // byte path from the line-75 branch is reached.
            if (!readsBytes) {
                if (!readsChars) {
                    state.length = ints!!.size
                    val out = CharArray(state.length)
                    state.index = 0
                    val start = stepLow + 39
                    stepHigh = start % 128
                    while (state.index < state.length) {
                        val step = stepLow + 73
                        stepHigh = step % 128
                        if (step % 2 == 0) {
                            out[state.index] = (source[ints[state.length / 1 + state.index] - offset].code / key).toChar()
                            state.index++
                            continue
                        }
                        out[state.index] = (source[ints[state.length - 1 - state.index] - offset].code - key).toChar()
                        state.index++
                    }
                    return String(out)
                }
                val start = stepLow + 87
                stepHigh = start % 128
                state.length = chars!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = stepHigh + 1
                    stepLow = step % 128
                    if (step % 2 != 0) {
                        out[state.index] =
                            (source[chars[(state.length ushr 1) - state.index].code + offset].code shl key).toChar()
                    } else {
                        out[state.index] =
                            (source[chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    }
                    advance(state)
                    val next = stepLow + 81
                    stepHigh = next % 128
                }
                return String(out)
            }
            // stepLow and stepHigh take part only in this modulo-128 bookkeeping and never change
            // the decoded text on this path.
            val start = stepLow + 45
            stepHigh = start % 128
            state.length = bytes!!.size
            val out = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Reads bytes back to front, so for length 3, index 0 uses bytes[2]. The byte plus
                // offset selects a char of the shifted table, and key is subtracted from its code.
                out[state.index] = (source[bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                // The reflective helper receives the same CipherState twice and must move
                // state.index forward, otherwise this loop never ends.
                advance(state)
            }
            return String(out)
        }

        private fun shiftChar(c: Char): Char {
            try {
                // Resolves the reflective helper once, then reuses the Method cached under this
                // key; invoke with a null receiver requires a static method.
                var method = ReflectionCache.methodCache[678113782]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    method = owner.getMethod(methodName(0, 0, nameBytes.size), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[678113782] = method
                }
                return (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps the helper's own exception in InvocationTargetException, so
                // rethrowing the cause surfaces the helper's original error.
                throw e.cause ?: e
            }
        }

        // Produces the per-call integer key from keySeed through another cached static helper that
        // takes one int.
        private fun keyOf(seed: Int): Int {
            try {
                var method = ReflectionCache.methodCache[1899903855]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    method = owner.getMethod(methodName(0, 0, 3), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[1899903855] = method
                }
                return (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Looked up with two Object parameters so the CipherState can be passed as both arguments.
        private fun advance(state: CipherState) {
            try {
                var method = ReflectionCache.methodCache[-1584789702]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    method = owner.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-1584789702] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective member name from the running byte differences.
        private fun methodName(first: Byte, second: Short, third: Int): String {
            // With second 0 the output is one byte long, so every current call returns after
            // writing third + 97 and never reads nameBytes.
            val size = 1 - second * 2
            val source = nameBytes
            var value = third + 97
            var position = 3 - first * 3
            val out = ByteArray(size)
            var index = 0
            while (true) {
                position++
                val next = index + 1
                out[index] = value.toByte()
                if (next == size) {
                    // Masking with 0xff maps negative bytes to 128..255 before they become chars.
                    return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
                }
                val delta = source[position]
                index = next
                // For longer names each following byte is the previous one minus the next
                // nameBytes entry, starting at position 4 when first is 0.
                value += -delta
            }
        }
    }

    private val migration2To3: Migration = object : Migration(10, 11) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Added columns are nullable, so existing rows get NULL in the new column.
            db.execSQL("ALTER TABLE RcaPolicyEntity ADD COLUMN editable INTEGER")
        }
    }

    private val migration3To4: Migration = object : Migration(11, 12) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE UserProfileEntity (id INTEGER NOT NULL, email TEXT, PRIMARY KEY(id))")
        }
    }

    private val migration4To5: Migration = object : Migration(12, 13) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // SQLite's ALTER TABLE cannot change the key or constraints, so the table is recreated
            // with the new definition and then filled from the old one.
            db.execSQL("CREATE TABLE PersonEntityBackup (uuid TEXT, id TEXT NOT NULL, createdAt INTEGER NOT NULL, firstName TEXT, lastName TEXT, cnp TEXT, ci TEXT, directInsurancePolicy TEXT, driverLicenseStartDate INTEGER, phoneNumber TEXT, isCompany INTEGER, hasDriverLicense INTEGER NOT NULL, PRIMARY KEY(id))")

            // The INSERT matches columns by position, so this SELECT list must follow the order of
            // the backup table's columns.
            db.execSQL("INSERT INTO PersonEntityBackup SELECT uuid, id, createdAt, firstName, lastName, cnp, ci, directInsurancePolicy, driverLicenseStartDate, phoneNumber, isCompany, hasDriverLicense FROM PagoPersonEntity")

            // The drop and rename must run after the copy. Renaming frees the original name for
            // the rebuilt table.
            db.execSQL("DROP TABLE PagoPersonEntity")
            db.execSQL("ALTER TABLE PersonEntityBackup RENAME to PagoPersonEntity")
        }
    }

    private val migration5To6: Migration = object : Migration(13, 14) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE PagoCarEntity ADD COLUMN complete INTEGER")
        }
    }

    private val migration6To7: Migration = object : Migration(14, 15) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // SQLite only allows an added NOT NULL column when it has a default. The defaults fill
            // the rows that already exist.
            db.execSQL("ALTER TABLE UserProfileEntity ADD COLUMN deletedData INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE UserProfileEntity ADD COLUMN consentStatus TEXT NOT NULL DEFAULT 'NON_BT'")
        }
    }

    private val migration7To8: Migration = object : Migration(15, 16) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE UserProfileEntity ADD COLUMN seePolicy INTEGER")
        }
    }

    private val migration8To9: Migration = object : Migration(16, 17) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("DROP TABLE UserExtraInfoEntity")
        }
    }

    /**
     * Room matches these by their start and end versions, so the order of the array does not
     * decide the order in which they run. Each call returns a new array that holds the same shared
     * objects.
     */
    fun allMigrations(): Array<Migration> =
        arrayOf(
            migration1To2,
            migration2To3,
            migration3To4,
            migration4To5,
            migration5To6,
            migration6To7,
            migration7To8,
            migration8To9
        )
}
