/*
 * Keeps the dashboard screen state in one data class of forty-six val properties, so every change
 * is a new instance built by copy or by copyDefault. Plain slots default to null or false, and the
 * dialog and pair slots default to an empty Option. The three dialog slots are JVM fields and also
 * have explicit getters. copyDefault rebuilds a whole state from an old one plus two bit masks
 * that choose, slot by slot, between the old value and a given one.
 */
package o

import shared.ViewState

/**
 * State of the dashboard screen whose handlers are the DashboardViewModelHandleEvent10x lambdas of
 * ro.fenbeto.enrollment.viewmodel.tabs. The compiled handlers address its forty-six slots by position;
 * the ones they name are the three dialogs ([primaryDialog], [secondaryDialog], [tertiaryDialog]):
 * each holds a [Timer] of whether it is shown, its message and its action. The slots named fieldN are
 * ones that no handler in the tree names, so they keep a positional name (and, where no handler sets
 * them, an unknown content type).
 */
data class DashboardState(
    val field0: Boolean = false,
    val field1: Any? = null,
    val field2: Any? = null,
    val field3: Any? = null,
    val field4: Any? = null,
    val field5: Any? = null,
    val field6: Any? = null,
    val field7: Any? = null,
    val field8: Any? = null,
    val field9: Any? = null,
    val field10: Any? = null,
    val field11: Any? = null,
    val field12: Any? = null,
    val field13: Any? = null,
    val field14: Any? = null,
    val field15: Any? = null,
    val field16: Any? = null,
    val field17: Boolean = false,
    val field18: Any? = null,
    val field19: Any? = null,
    val field20: Any? = null,
    val field21: Any? = null,
    val field22: Any? = null,
    val field23: Any? = null,
    val field24: Any? = null,
    val field25: Any? = null,
    val field26: Any? = null,
    val field27: Any? = null,
    val field28: Any? = null,
    val field29: Any? = null,
    val field30: Any? = null,
    val field31: Any? = null,
    val field32: Any? = null,
    val field33: Option<Timer<Boolean, String, Function0<Unit>>> = Option(),
    @JvmField val primaryDialog: Option<Timer<Boolean, String, Function0<Unit>>> = Option(),
    @JvmField val secondaryDialog: Option<Timer<Boolean, String, Function0<Unit>>> = Option(),
    val field36: Option<Pair<Boolean, Function0<*>>> = Option(),
    val field37: Option<Pair<Boolean, Function0<*>>> = Option(),
    @JvmField val tertiaryDialog: Option<Timer<Boolean, String, Function0<Unit>>> = Option(),
    val field39: Option<Timer<Boolean, String, Function0<Unit>>> = Option(),
    val field40: Option<Timer<Boolean, String, Function0<Unit>>> = Option(),
    val field41: Any? = null,
    val field42: Any? = null,
    val field43: Any? = null,
    val field44: Any? = null,
    val field45: Any? = null,
) : ViewState {

    // @JvmField stops Kotlin from generating a getter for primaryDialog, so this method supplies
    // one. Java code can read the field directly or call this method, and gets the same object
    // either way.
    fun getPrimaryDialog(): Option<Timer<Boolean, String, Function0<Unit>>> = primaryDialog

    // Same arrangement as getPrimaryDialog, for the secondary dialog slot.
    fun getSecondaryDialog(): Option<Timer<Boolean, String, Function0<Unit>>> = secondaryDialog

    // Same arrangement again, for the tertiary dialog at slot 38.
    fun getTertiaryDialog(): Option<Timer<Boolean, String, Function0<Unit>>> = tertiaryDialog

    // @JvmStatic lets Java call copyDefault on DashboardState itself rather than through the
    // Companion instance.
    companion object {
        /**
         * The copy call that the compiled code makes for default arguments: each set bit of [defaults]
         * (bit 0 for field0 up to bit 31 for field31) and of [moreDefaults] (bit 0 for field32 up to
         * bit 13 for field45) keeps the value of [state]; a clear bit takes the given value.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copyDefault(
            state: DashboardState,
            field0: Boolean,
            field1: Any?,
            field2: Any?,
            field3: Any?,
            field4: Any?,
            field5: Any?,
            field6: Any?,
            field7: Any?,
            field8: Any?,
            field9: Any?,
            field10: Any?,
            field11: Any?,
            field12: Any?,
            field13: Any?,
            field14: Any?,
            field15: Any?,
            field16: Any?,
            field17: Boolean,
            field18: Any?,
            field19: Any?,
            field20: Any?,
            field21: Any?,
            field22: Any?,
            field23: Any?,
            field24: Any?,
            field25: Any?,
            field26: Any?,
            field27: Any?,
            field28: Any?,
            field29: Any?,
            field30: Any?,
            field31: Any?,
            field32: Any?,
            field33: Option<Timer<Boolean, String, Function0<Unit>>>?,
            primaryDialog: Option<Timer<Boolean, String, Function0<Unit>>>?,
            secondaryDialog: Option<Timer<Boolean, String, Function0<Unit>>>?,
            field36: Option<Pair<Boolean, Function0<*>>>?,
            field37: Option<Pair<Boolean, Function0<*>>>?,
            tertiaryDialog: Option<Timer<Boolean, String, Function0<Unit>>>?,
            field39: Option<Timer<Boolean, String, Function0<Unit>>>?,
            field40: Option<Timer<Boolean, String, Function0<Unit>>>?,
            field41: Any?,
            field42: Any?,
            field43: Any?,
            field44: Any?,
            field45: Any?,
            defaults: Int,
            moreDefaults: Int,
        ): DashboardState {
            // Decides one slot: positions 0 to 31 test their bit in defaults, and positions 32 to
            // 45 test bit slot minus 32 in moreDefaults. Example: primaryDialog is slot 34, so it
            // tests bit 2. With moreDefaults = 4 the old state.primaryDialog is kept; with
            // moreDefaults = 0 the given argument is used.
            fun <T> pick(slot: Int, given: T?, kept: T): T {
                // Infix and binds tighter than !=, so the masked value is what gets compared with
                // zero. Slot 31 tests the sign bit, 1 shl 31, which works because the check is
                // against zero rather than for a positive result.
                val keep = if (slot < 32) defaults and (1 shl slot) != 0 else moreDefaults and (1 shl (slot - 32)) != 0
                // A clear bit takes the given argument through an unchecked cast. So for the
                // nullable Option parameters, a clear bit needs a non-null argument, because the
                // public constructor takes those slots as non-null and rejects null.
                return if (keep) kept else given as T
            }
            // Arguments follow constructor order and the bit numbering, with the dialogs at slots
            // 34, 35 and 38. Adding, removing or moving a property means changing this list, the
            // parameter list and the mask layout together, or values land in the wrong slot.
            return DashboardState(
                pick(0, field0, state.field0),
                pick(1, field1, state.field1),
                pick(2, field2, state.field2),
                pick(3, field3, state.field3),
                pick(4, field4, state.field4),
                pick(5, field5, state.field5),
                pick(6, field6, state.field6),
                pick(7, field7, state.field7),
                pick(8, field8, state.field8),
                pick(9, field9, state.field9),
                pick(10, field10, state.field10),
                pick(11, field11, state.field11),
                pick(12, field12, state.field12),
                pick(13, field13, state.field13),
                pick(14, field14, state.field14),
                pick(15, field15, state.field15),
                pick(16, field16, state.field16),
                pick(17, field17, state.field17),
                pick(18, field18, state.field18),
                pick(19, field19, state.field19),
                pick(20, field20, state.field20),
                pick(21, field21, state.field21),
                pick(22, field22, state.field22),
                pick(23, field23, state.field23),
                pick(24, field24, state.field24),
                pick(25, field25, state.field25),
                pick(26, field26, state.field26),
                pick(27, field27, state.field27),
                pick(28, field28, state.field28),
                pick(29, field29, state.field29),
                pick(30, field30, state.field30),
                pick(31, field31, state.field31),
                pick(32, field32, state.field32),
                pick(33, field33, state.field33),
                pick(34, primaryDialog, state.primaryDialog),
                pick(35, secondaryDialog, state.secondaryDialog),
                pick(36, field36, state.field36),
                pick(37, field37, state.field37),
                pick(38, tertiaryDialog, state.tertiaryDialog),
                pick(39, field39, state.field39),
                pick(40, field40, state.field40),
                pick(41, field41, state.field41),
                pick(42, field42, state.field42),
                pick(43, field43, state.field43),
                pick(44, field44, state.field44),
                pick(45, field45, state.field45),
            )
        }
    }
}
