package o

class _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_BindsModule {

    companion object {

        private val byteTable = ByteArray(0)

        private val byteTableBase = 78

        private var dispatchCounter = 0

        private var dispatchStep = 1

        private var stateCounter = 0

        private var stateStep = 1

        private var keyPartFirst: Char = '\uAEA0'

        private var keyPartSecond: Char = '\uEE39'

        private var keyPartThird: Char = '\uF82C'

        private var keyPartFourth: Char = '\uE829'

        private var intTable: IntArray = IntArray(0)

        @JvmStatic
        fun write(args: Array<Any?>, x: Int, y: Int, z: Int): Any? {
            // Opaque arithmetic; the result is not used.
            val mixed = x * 755 + y * -753 +
                    (((x.inv() or y).inv()) or ((x.inv() or z).inv()) or ((y or z).inv())) * -754 +
                    (((x.inv() or y or z).inv()) or ((z.inv() or x or y).inv())) * -754 +
                    (x.inv() or z.inv()) * 754
            return dispatch(args)
        }
    }
}
