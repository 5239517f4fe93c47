/*
 * Reads the device gyroscope, smooths the first two values of each event with a low-pass filter,
 * and pushes each smoothed pitch and roll pair as a TiltReading into a flow object that callers
 * get from getFlow. The SensorManager is fetched lazily on first use, through a service name that
 * the companion builds at run time with a digraph grid decoder. That decoder gets its grid
 * characters and helper methods through reflection cached in ReflectionCache. Callers check
 * isAvailable, call startListening to begin receiving events and stopListening to end the
 * registration. The filter state is kept across a stop and a later start.
 */
package o

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import java.lang.reflect.Method
import kotlin.Lazy
import shared.DigraphState

class SensorStateFlows(context: Context) : SensorEventListener {
    /**
     * The manager is computed on first access and reused by every later getSensorManager call.
     */
    private val sensorManagerLazy: Lazy<SensorManager> = lazy {
        // Sets the shared round counter to another counter plus a constant, modulo 128. For
        // example, lookupRound 0 gives next 57, which is odd, so only the plain lookup at the end
        // runs.
        val next = lookupRound + 57
        invokeRound = next % 128
        if (next % 2 == 0) {
            lookupSensorManager(context)
            throw ArithmeticException("/ by zero")
        }
        lookupSensorManager(context)
    }
    /**
     * One object is shared by onSensorChanged, which writes each smoothed reading into it, and
     * getFlow, which hands it out.
     */
    private val _pitchFlow: SydeVioFragmentonViewCreated21<TiltReading> =
        SydeVioFragmentsetupObservers2.read(Int.MAX_VALUE, null, 6)
    /**
     * Both filter values start at zero, so the first outputs sit near zero until the filter
     * catches up with the real readings.
     */
    private var lastPitch: Float = 0f
    private var lastRoll: Float = 0f
    private fun getSensorManager(): SensorManager = sensorManagerLazy.value

    fun startListening() {
        // With no gyroscope, getDefaultSensor returns null and the let skips registration, so
        // startListening does nothing; isAvailable lets a caller check for this first.
        val gyroscope = getSensorManager().getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        gyroscope?.let { getSensorManager().registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
    }

    fun stopListening() {
        // Removes this listener from every sensor it was registered with, so no further readings
        // reach _pitchFlow.
        getSensorManager().unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // A null event is ignored.
        event?.let {
            val pitch = it.values[0]
            val roll = it.values[1]
            // Low-pass filter with a smoothing factor of 0.1
            lastPitch = lastPitch + 0.1f * (pitch - lastPitch)
            // Roll follows the same rule as pitch. From 0 with a steady input of 1.0, successive
            // values are 0.1, 0.19 and 0.271, each step closing a tenth of the remaining gap.
            lastRoll = lastRoll + 0.1f * (roll - lastRoll)
            // Each filtered pair is wrapped in a new TiltReading and passed to
            // _pitchFlow.RemoteActionCompatParcelizer, and that result goes to
            // SydeVioFragmentsetupObservers21.read.
            SydeVioFragmentsetupObservers21.read(_pitchFlow.RemoteActionCompatParcelizer(TiltReading(lastPitch, lastRoll)))
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // No implementation needed
    }

    /**
     * Checks the same sensor type that startListening registers, so false means startListening
     * would register nothing.
     */
    fun isAvailable(): Boolean {
        return getSensorManager().getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null
    }

    fun getFlow(): SydeVioFragmentonViewCreated21<TiltReading> = _pitchFlow

    companion object {
        private val methodNameData = byteArrayOf()
        private const val methodNameSeed = 6
        /**
         * Each update sets one counter to another counter plus a constant, modulo 128, so every
         * counter stays in 0..127. Their parity chooses branches in the methods below.
         */
        private var outerRound = 0
        private var innerRound = 1
        private var lookupRound = 0
        private var invokeRound = 1
        private val cipherGrid = charArrayOf()
        /**
         * The unmasked code of this char gives the grid width that decode uses.
         */
        private const val gridKey = '\u54b7'

        private fun lookupSensorManager(context: Context): SensorManager {
            val next = invokeRound + 1
            lookupRound = next % 128
            // The parity of the advanced counter chooses which of two decoded names goes to
            // getSystemService, and the result is cast to SensorManager.
            val manager = if (next % 2 != 0) {
                context.getSystemService(decode(71, 38, charArrayOf()).intern()) as SensorManager
            } else {
                context.getSystemService(decode(16, 6, charArrayOf()).intern()) as SensorManager
            }
            val after = invokeRound + 35
            lookupRound = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return manager
        }

        private fun unmask(value: Int): Char {
            try {
                // The reflective Method is resolved once and cached under a fixed key, so later
                // calls skip the class and method lookup.
                var method = ReflectionCache.methodCache.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                    method = owner.getMethod(methodName(53, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(592732776, method)
                }
                return (method as Method).invoke(null, value) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps errors from the target in InvocationTargetException.
                // Rethrowing the cause, or the throwable itself when it has none, gives callers
                // the underlying exception.
                throw e.cause ?: e
            }
        }

        // Digraph substitution over the key grid; an odd trailing char is only shifted.
        private fun decode(shift: Int, length: Int, data: CharArray): String {
            // Holds the current pair and its row and column fields, and is passed by reference to
            // the reflectively invoked helpers.
            val state = DigraphState()
            var size = length
            val source = cipherGrid
            val start = innerRound + 91
            outerRound = start % 128
            val grid = CharArray(source.size)
            // The round parity picks whether unmasking starts at index 0 or 1. The grid always has
            // the same size as cipherGrid.
            var position = if (start % 2 != 0) 1 else 0
            while (position < source.size) {
                grid[position] = unmask(source[position].code)
                position++
                val next = outerRound + 87
                innerRound = next % 128
            }
            // Grid width: cell (row, column) sits at row * width + column, so with width 5, row 2
            // and column 3 is index 13.
            val width = unmask(gridKey.code).code
            val output = CharArray(size)
            // An odd length leaves one char with no partner. It is decoded by subtracting shift
            // alone, and the pair loop then covers the first size - 1 chars.
            if (size % 2 != 0) {
                size--
                output[size] = (data[size].code - shift).toChar()
                val next = innerRound + 17
                outerRound = next % 128
            }
            if (size > 1) {
                state.index = 0
                while (state.index < size) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // A doubled char has no distinct partner to substitute, so both chars are
                    // shifted down by shift.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - shift).toChar()
                        output[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val column: Int
                        try {
                            var method = ReflectionCache.methodCache.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                                method = owner.getMethod(
                                    methodName(0, 0, 0),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(-40273166, method)
                            }
                            // The helper receives the state and width in a repeated pattern and
                            // returns a column, which is compared with state.secondColumn to
                            // choose one of the substitution cases.
                            column = (method as Method).invoke(
                                null,
                                state, state, width, state, state, width,
                                state, state, width, state, state, width, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                var method = ReflectionCache.methodCache.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                                    method = owner.getMethod(
                                        methodName(methodNameSeed - 4, 0, 0),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(2034981593, method)
                                }
                                firstIndex = (method as Method).invoke(
                                    null,
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // When the columns match, the first output comes from the index
                            // returned by the second helper, and the second output from the second
                            // char's own cell.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            output[state.index] = grid[firstIndex]
                            output[state.index + 1] = grid[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one place left and wraps. Adding width -
                            // 1 before the modulo keeps the result non-negative, so with width 5,
                            // column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            output[state.index] = grid[state.firstRow * width + state.firstColumn]
                            output[state.index + 1] = grid[state.secondRow * width + state.secondColumn]
                        } else {
                            // Otherwise the two chars swap columns and keep their rows, taking the
                            // opposite corners of their rectangle.
                            output[state.index] = grid[state.firstRow * width + state.secondColumn]
                            output[state.index + 1] = grid[state.secondRow * width + state.firstColumn]
                        }
                    }
                    // Pairs are consumed two at a time, and size is even here, so index + 1 stays
                    // in range.
                    state.index += 2
                }
            }
            var index = 0
            while (index < output.size) {
                val next = outerRound + 91
                innerRound = next % 128
                // Each visited char is XORed with one of two constants chosen by the round parity.
                // On the even branch the index advances by 101, so the chars in between are not
                // touched on that step.
                if (next % 2 == 0) {
                    output[index] = (output[index].code xor 0x3560).toChar()
                    index += 101
                } else {
                    output[index] = (output[index].code xor 0x359a).toChar()
                    index++
                }
            }
            return String(output)
        }

        // Builds a name from a running byte sum over the stored deltas.
        private fun methodName(base: Int, step: Int, half: Int): String {
            val source = methodNameData
            // The output length is always odd: half 0 gives one byte and half 1 gives three.
            val size = half * 2 + 1
            // Reading starts at position 4 when step is 0, and each unit of step moves the start
            // four places back.
            var position = 4 - step * 4
            // The first byte is base + 65, and each later byte adds the next stored delta to the
            // one before it.
            var value = base + 65
            val out = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    // Each byte is masked to 0..255 before widening, so it becomes the char with
                    // that unsigned value rather than a sign-extended one.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val delta = source[position]
                index++
                position++
                value += delta
            }
        }
    }
}
