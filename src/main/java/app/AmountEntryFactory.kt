/*
 * Builds AmountEntry values either from an ErrorTypeNetwork or from an AmountSource, and uses
 * BigDecimal.ZERO wherever an amount comes back null. write reuses read with an empty application
 * string. fromSource fixes the third constructor argument at zero and takes the fourth from the
 * source's write().
 */
package app

import java.math.BigDecimal

object AmountEntryFactory {
    @JvmStatic
    fun read(
            network: ErrorTypeNetwork,
            description: String,
            application: String,
    ): AmountEntry {
        val primary: BigDecimal = network.firstAmount()
                ?: BigDecimal.ZERO
        val antenna: BigDecimal = network.read()
                ?: BigDecimal.ZERO
        return AmountEntry(description, primary, antenna, application)
    }

    @JvmStatic
    fun write(
            equipment: ErrorTypeNetwork,
            description: String,
    ): AmountEntry {
        // Any amount handling change in read also applies here, because this path only adds the
        // empty application argument.
        return read(equipment, description, "")
    }

    @JvmStatic
    fun fromSource(
            equipment: AmountSource,
            description: String,
    ): AmountEntry {
        val antenna: BigDecimal = equipment.amount()
                ?: BigDecimal.ZERO
        return AmountEntry(
                description,
                antenna,
                BigDecimal.ZERO,
                equipment.write()
        )
    }
}
