/*
 * Component methods forward their arguments as an Object array, with integer selectors, to a
 * static read overload, and results come back as Any? to be cast. Two companion counters,
 * drawnIndex and accessIndex, are stepped modulo 128 on each pass and kept between calls.
 * decodeString builds ISO-8859-1 strings from the shared stringTable.
 */
package app

import ro.fenbeto.enrollment.model.StatisticsCategoryModel

class StatisticsCategoryComponent : BaseComponent<ComponentState, ComponentContract.Action, ComponentContract.Action.Result, ComponentContract.Action.Result.Effect>() {

    companion object {
        @JvmStatic
        private val stringTable: ByteArray?

        @JvmStatic
        fun invokeRead(closed: StatisticsCategoryComponent, year: ComponentEvent) {
            // Packs the component and event into one array; the last argument is the current time
            // in milliseconds truncated to Int.
            read(arrayOf<Any?>(closed, year), 691806192, -691806191, System.currentTimeMillis().toInt())
        }

        // Builds a string from the byte table: each step adds the next table byte to the running character value.
        @JvmStatic
        private fun decodeString(key: Int, shift: Byte, length: Int, result: Array<Any?>) {
            val bytes = stringTable
            var i = 122 - key
            var offset = (shift.toInt() * 2) + 4
            var index = -1
            // The output holds length*2+1 bytes; for length 2, size is 5 and end is 4.
            val size = (length * 2) + 1
            val out = ByteArray(size)
            val end = size - 1
            // With no table, offset moves by one and end is added to the starting value.
            if (bytes == null) {
                offset++
                i += end
            }

            while (true) {
                index++
                out[index] = i.toByte()
                // The break comes before the table read, so a run writes size bytes but reads only
                // end table bytes, four in the example.
                if (index == end) {
                    break
                }
                val b = bytes!![offset]
                offset++
                i += b
            }

            // ISO-8859-1 maps each byte to one char, so the string has exactly size characters.
            result[0] = String(out, Charsets.ISO_8859_1)
        }

        @JvmStatic
        private var drawnIndex: Int = 0

        @JvmStatic
        private var accessIndex: Int = 0

        @JvmStatic
        @Throws(Throwable::class)
        private fun <T : Throwable> rethrow(thrown: Throwable?): RuntimeException {
            // The return type is never produced; the call always throws, and a null argument
            // throws NullPointerException from the !! instead.
            throw thrown!!
        }

        // Unpacks the arguments passed through read(Object[], ...) and forwards them to read(year).
        @JvmStatic
        private fun invokeRead(os: Array<Any?>): Any? {
            // Element order must match the packing in invokeRead(closed, year), or these casts
            // throw ClassCastException.
            val closed = os[0] as StatisticsCategoryComponent
            val year = os[1] as ComponentEvent

            try {
                val counter: Int = accessIndex + 87
                drawnIndex = counter % 128
            } catch (exception: java.lang.Exception) {
                throw exception
            }

            closed.read(year)
            val nextCounter: Int = drawnIndex + 13
            accessIndex = nextCounter % 128
            if (nextCounter % 2 != 0) {
                try {
                    val quotient = 66
                } catch (error: Throwable) {
                    throw error
                }
            }
            return null
        }
    }

    fun read(year: ComponentEvent) {
        // The counters update in sequence, so each uses the other's freshly stored value.
        val counter: Int = drawnIndex + 95
        accessIndex = counter % 128

        val nextCounter: Int = accessIndex + 77
        drawnIndex = nextCounter % 128
        if (nextCounter % 2 == 0) {
            try {
                val array: Array<Any>? = null
                val length: Int = array?.size ?: 0
            } catch (error: Throwable) {
                throw error
            }
        }
    }

    private fun keyModuleFor(optionList: List<StatisticsCategoryModel>): _ro_fenbeto_enrollment_viewmodel_CloseAccountViewModel_HiltModules_KeyModule? {
        // Passes this object's identity hash code; the result is cast to the nullable key-module
        // type.
        return read(arrayOf<Any?>(this, optionList), 1414047019, -1414047019, System.identityHashCode(this)) as _ro_fenbeto_enrollment_viewmodel_CloseAccountViewModel_HiltModules_KeyModule?
    }

}
