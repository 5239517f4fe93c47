package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class CipherState {
    /**
     * These three Int fields keep their names exactly as spelled, capitals included; Java reaches
     * them as state.RemoteActionCompatParcelizer and so on, and the companion function of that
     * same name coexists with the field because the JVM keeps fields and methods apart.
     */
    @JvmField var ActivityViewModelLazyKt: Int = 0
    @JvmField var IconCompatParcelizer: Int = 0
    @JvmField var RemoteActionCompatParcelizer: Int = 0
    @JvmField var acc: Int = 0
    @JvmField var activities: Int = 0
    @JvmField var base: Int = 0
    @JvmField var blockIndex: Int = 0
    /**
     * carry has the same Char type as in CipherCursor, so a value copies across between the two
     * unchanged.
     */
    @JvmField var carry: Char = '\u0000'
    @JvmField var charA: Char = '\u0000'
    @JvmField var charB: Char = '\u0000'
    @JvmField var charC: Char = '\u0000'
    @JvmField var col: Int = 0
    @JvmField var dataIndex: Int = 0
    @JvmField var col1: Int = 0
    @JvmField var col2: Int = 0
    @JvmField var colA: Int = 0
    @JvmField var colB: Int = 0
    @JvmField var colC: Int = 0
    @JvmField var column1: Int = 0
    @JvmField var column2: Int = 0
    @JvmField var count: Int = 0
    @JvmField var counter: Int = 0
    @JvmField var current: Char = '\u0000'
    @JvmField var currentChar: Char = '\u0000'
    @JvmField var currentKey: Char = '\u0000'
    @JvmField var cursor: Int = 0
    @JvmField var decoded: Int = 0
    /**
     * feedback is a Char here but an Int in CipherCursor: copying from there needs toChar() in
     * Kotlin or a (char) cast in Java, and copying back needs .code in Kotlin or Java's implicit
     * widening.
     */
    @JvmField var feedback: Char = '\u0000'
    @JvmField var first: Char = '\u0000'
    @JvmField var firstChar: Char = '\u0000'
    @JvmField var firstColumn: Int = 0
    @JvmField var firstRow: Int = 0
    @JvmField var index: Int = 0
    @JvmField var indexD: Int = 0
    @JvmField var indexL: Int = 0
    @JvmField var indexR: Int = 0
    @JvmField var indexV: Int = 0
    @JvmField var inputIndex: Int = 0
    /**
     * key is an Int here but a Char in CipherCursor, the reverse of feedback, so the same
     * conversions apply in the opposite direction.
     */
    @JvmField var key: Int = 0
    @JvmField var keyA: Int = 0
    @JvmField var keyB: Int = 0
    @JvmField var keyIndex: Int = 0
    /**
     * keyChar and keyValue hold Char values next to the Int fields key, keyA, keyB and keyIndex;
     * assigning a Char to one of those Int fields needs .code in Kotlin, though Java widens it
     * implicitly.
     */
    @JvmField var keyChar: Char = '\u0000'
    @JvmField var keyValue: Char = '\u0000'
    @JvmField var label: Char = '\u0000'
    @JvmField var lastChar: Char = '\u0000'
    @JvmField var lastKey: Char = '\u0000'
    @JvmField var lastValue: Char = '\u0000'
    @JvmField var left: Int = 0
    @JvmField var length: Int = 0
    @JvmField var mixed: Char = '\u0000'
    @JvmField var name: Int = 0
    @JvmField var nextChar: Char = '\u0000'
    @JvmField var nextKey: Char = '\u0000'
    @JvmField var offset: Int = 0
    @JvmField var output: Char = '\u0000'
    @JvmField var outputIndex: Int = 0
    @JvmField var posA: Int = 0
    @JvmField var posB: Int = 0
    @JvmField var position: Int = 0
    @JvmField var previous: Char = '\u0000'
    @JvmField var read: Int = 0
    @JvmField var readCountTmp: Int = 0
    @JvmField var relativeIndex: Int = 0
    @JvmField var relativePosition: Int = 0
    @JvmField var remoteIndex: Int = 0
    @JvmField var result: Char = '\u0000'
    @JvmField var right: Int = 0
    @JvmField var rotation: Int = 0
    /**
     * round here is an Int field while the companion also has round(Int); Java tells them apart as
     * state.round versus CipherState.round(x).
     */
    @JvmField var round: Int = 0
    @JvmField var row: Int = 0
    @JvmField var row1: Int = 0
    @JvmField var row2: Int = 0
    @JvmField var rowA: Int = 0
    @JvmField var rowB: Int = 0
    @JvmField var rowC: Int = 0
    @JvmField var second: Char = '\u0000'
    @JvmField var secondChar: Char = '\u0000'
    @JvmField var secondColumn: Int = 0
    @JvmField var secondRow: Int = 0
    /**
     * seed is both an Int field and a companion function taking a Long key, a CharArray and an
     * offset; the two do not collide.
     */
    @JvmField var seed: Int = 0
    @JvmField var shift: Int = 0
    @JvmField var shiftedIndex: Int = 0
    @JvmField var size: Int = 0
    @JvmField var state: Int = 0
    @JvmField var stateB: Int = 0
    @JvmField var step: Int = 0
    @JvmField var target: Int = 0
    @JvmField var v0: Int = 0
    @JvmField var v1: Int = 0
    /**
     * value is a Char here but an Int in CipherBlock, so copying from CipherBlock needs an
     * explicit narrowing, which keeps only the low 16 bits: 0x10041 becomes 'A' (0x41).
     */
    @JvmField var value: Char = '\u0000'
    /**
     * write, like round and seed, names both a field and companion functions.
     */
    @JvmField var write: Int = 0
    @JvmField var x: Int = 0
    @JvmField var y: Int = 0

    companion object {
        @JvmStatic
        fun applyKey(keys: IntArray): Unit = HiddenTable.missing("CipherState.applyKey")

        @JvmStatic
        fun applyKeys(keys: IntArray): Unit = HiddenTable.missing("CipherState.applyKeys")

        @JvmStatic
        fun checkKey(keys: IntArray): Unit = HiddenTable.missing("CipherState.checkKey")

        /**
         * decode and the other functions of this shape take a Long key, a CharArray and an Int
         * offset and return a CharArray from HiddenTable.missing, told apart there only by their
         * own name string.
         */
        @JvmStatic
        fun decode(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CipherState.decode")

        @JvmStatic
        fun decodeChars(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CipherState.decodeChars")

        @JvmStatic
        fun decrypt(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CipherState.decrypt")

        /**
         * expand(Long, CharArray, Int) and expand(IntArray) below pass the same string
         * "CipherState.expand", so the string alone does not show which overload was called; Java
         * and Kotlin choose between them by argument types.
         */
        @JvmStatic
        fun expand(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CipherState.expand")

        @JvmStatic
        fun expand(keys: IntArray): Unit = HiddenTable.missing("CipherState.expand")

        @JvmStatic
        fun expandKey(keys: IntArray): Unit = HiddenTable.missing("CipherState.expandKey")

        @JvmStatic
        fun expandKeys(keys: IntArray): Unit = HiddenTable.missing("CipherState.expandKeys")

        @JvmStatic
        fun feistel(value: Int): Int = HiddenTable.missing("CipherState.feistel")

        @JvmStatic
        fun flipKeys(keys: IntArray): Unit = HiddenTable.missing("CipherState.flipKeys")

        @JvmStatic
        fun initChars(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CipherState.initChars")

        @JvmStatic
        fun loadSubkeys(keys: IntArray): Unit = HiddenTable.missing("CipherState.loadSubkeys")

        @JvmStatic
        fun mix(value: Int): Int = HiddenTable.missing("CipherState.mix")

        @JvmStatic
        fun mixBlock(value: Int): Int = HiddenTable.missing("CipherState.mixBlock")

        @JvmStatic
        fun mixHalf(value: Int): Int = HiddenTable.missing("CipherState.mixHalf")

        @JvmStatic
        fun mixKey(keys: IntArray): Unit = HiddenTable.missing("CipherState.mixKey")

        @JvmStatic
        fun mixKeys(keys: IntArray): Unit = HiddenTable.missing("CipherState.mixKeys")

        @JvmStatic
        fun mixRound(value: Int): Int = HiddenTable.missing("CipherState.mixRound")

        @JvmStatic
        fun mixSchedule(keys: IntArray): Unit = HiddenTable.missing("CipherState.mixSchedule")

        @JvmStatic
        fun mixWord(value: Int): Int = HiddenTable.missing("CipherState.mixWord")

        @JvmStatic
        fun permute(keys: IntArray): Unit = HiddenTable.missing("CipherState.permute")

        @JvmStatic
        fun permuteKey(keys: IntArray): Unit = HiddenTable.missing("CipherState.permuteKey")

        @JvmStatic
        fun permuteKeys(keys: IntArray): Unit = HiddenTable.missing("CipherState.permuteKeys")

        /**
         * prepare has the same pair of overloads as expand, and both pass "CipherState.prepare".
         */
        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CipherState.prepare")

        @JvmStatic
        fun prepare(keys: IntArray): Unit = HiddenTable.missing("CipherState.prepare")

        @JvmStatic
        fun prepareBuffer(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CipherState.prepareBuffer")

        @JvmStatic
        fun prepareChars(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CipherState.prepareChars")

        @JvmStatic
        fun prepareKey(keys: IntArray): Unit = HiddenTable.missing("CipherState.prepareKey")

        @JvmStatic
        fun prepareKeys(keys: IntArray): Unit = HiddenTable.missing("CipherState.prepareKeys")

        @JvmStatic
        fun processKey(keys: IntArray): Unit = HiddenTable.missing("CipherState.processKey")

        @JvmStatic
        fun processKeys(keys: IntArray): Unit = HiddenTable.missing("CipherState.processKeys")

        /**
         * RemoteActionCompatParcelizer passes its capitalized name in its string, matching the Int
         * field of the same name only in spelling.
         */
        @JvmStatic
        fun RemoteActionCompatParcelizer(key: Long, input: CharArray, offset: Int): CharArray =
            HiddenTable.missing("CipherState.RemoteActionCompatParcelizer")

        @JvmStatic
        fun refreshKey(keys: IntArray): Unit = HiddenTable.missing("CipherState.refreshKey")

        @JvmStatic
        fun refreshKeys(keys: IntArray): Unit = HiddenTable.missing("CipherState.refreshKeys")

        @JvmStatic
        fun reorder(keys: IntArray): Unit = HiddenTable.missing("CipherState.reorder")

        @JvmStatic
        fun reorderKey(keys: IntArray): Unit = HiddenTable.missing("CipherState.reorderKey")

        @JvmStatic
        fun reorderKeys(keys: IntArray): Unit = HiddenTable.missing("CipherState.reorderKeys")

        @JvmStatic
        fun returnFullString(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CipherState.returnFullString")

        @JvmStatic
        fun reverse(keys: IntArray): Unit = HiddenTable.missing("CipherState.reverse")

        @JvmStatic
        fun reverseKey(keys: IntArray): Unit = HiddenTable.missing("CipherState.reverseKey")

        @JvmStatic
        fun reverseKeys(keys: IntArray): Unit = HiddenTable.missing("CipherState.reverseKeys")

        @JvmStatic
        fun rotateKeys(keys: IntArray): Unit = HiddenTable.missing("CipherState.rotateKeys")

        @JvmStatic
        fun round(value: Int): Int = HiddenTable.missing("CipherState.round")

        @JvmStatic
        fun roundFunction(value: Int): Int = HiddenTable.missing("CipherState.roundFunction")

        @JvmStatic
        fun roundInput(value: Int): Int = HiddenTable.missing("CipherState.roundInput")

        /**
         * roundValue(Int) returns an Int and roundValue(IntArray) returns Unit, yet both pass
         * "CipherState.roundValue".
         */
        @JvmStatic
        fun roundValue(value: Int): Int = HiddenTable.missing("CipherState.roundValue")

        @JvmStatic
        fun roundValue(keys: IntArray): Unit = HiddenTable.missing("CipherState.roundValue")

        @JvmStatic
        fun scheduleKey(keys: IntArray): Unit = HiddenTable.missing("CipherState.scheduleKey")

        @JvmStatic
        fun scheduleKeys(keys: IntArray): Unit = HiddenTable.missing("CipherState.scheduleKeys")

        @JvmStatic
        fun scramble(value: Int): Int = HiddenTable.missing("CipherState.scramble")

        @JvmStatic
        fun scrambleKey(keys: IntArray): Unit = HiddenTable.missing("CipherState.scrambleKey")

        @JvmStatic
        fun seed(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CipherState.seed")

        @JvmStatic
        fun shuffle(keys: IntArray): Unit = HiddenTable.missing("CipherState.shuffle")

        @JvmStatic
        fun shuffleKey(keys: IntArray): Unit = HiddenTable.missing("CipherState.shuffleKey")

        @JvmStatic
        fun shuffleKeys(keys: IntArray): Unit = HiddenTable.missing("CipherState.shuffleKeys")

        @JvmStatic
        fun substitute(value: Int): Int = HiddenTable.missing("CipherState.substitute")

        @JvmStatic
        fun swapKey(keys: IntArray): Unit = HiddenTable.missing("CipherState.swapKey")

        @JvmStatic
        fun swapKeyOrder(keys: IntArray): Unit = HiddenTable.missing("CipherState.swapKeyOrder")

        @JvmStatic
        fun swapKeys(keys: IntArray): Unit = HiddenTable.missing("CipherState.swapKeys")

        @JvmStatic
        fun toggleKeyOrder(keys: IntArray): Unit = HiddenTable.missing("CipherState.toggleKeyOrder")

        @JvmStatic
        fun toggleSchedule(keys: IntArray): Unit = HiddenTable.missing("CipherState.toggleSchedule")

        /**
         * transform has three overloads, for the key-and-chars shape, a single Int and an
         * IntArray, and all three pass "CipherState.transform"; a call such as transform(5)
         * selects the Int one by its argument type.
         */
        @JvmStatic
        fun transform(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CipherState.transform")

        @JvmStatic
        fun transform(value: Int): Int = HiddenTable.missing("CipherState.transform")

        @JvmStatic
        fun transform(keys: IntArray): Unit = HiddenTable.missing("CipherState.transform")

        @JvmStatic
        fun transformBlock(value: Int): Int = HiddenTable.missing("CipherState.transformBlock")

        @JvmStatic
        fun transformHalf(value: Int): Int = HiddenTable.missing("CipherState.transformHalf")

        @JvmStatic
        fun transformKey(keys: IntArray): Unit = HiddenTable.missing("CipherState.transformKey")

        @JvmStatic
        fun transformKeys(keys: IntArray): Unit = HiddenTable.missing("CipherState.transformKeys")

        @JvmStatic
        fun transformValue(value: Int): Int = HiddenTable.missing("CipherState.transformValue")

        @JvmStatic
        fun unpack(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CipherState.unpack")

        @JvmStatic
        fun unscramble(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CipherState.unscramble")

        @JvmStatic
        fun updateKey(keys: IntArray): Unit = HiddenTable.missing("CipherState.updateKey")

        @JvmStatic
        fun updateKeys(keys: IntArray): Unit = HiddenTable.missing("CipherState.updateKeys")

        /**
         * write(Int) and write(IntArray) also share one name string; unlike CipherBlock's versions
         * they pass "CipherState.write", so the string still tells the two classes apart.
         */
        @JvmStatic
        fun write(value: Int): Int = HiddenTable.missing("CipherState.write")

        @JvmStatic
        fun write(keys: IntArray): Unit = HiddenTable.missing("CipherState.write")
    }
}
