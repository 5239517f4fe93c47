/*
 * Holds a names array, a flag fixed at false and an optional list of NameMapping, and exposes each
 * one through a plain getter.
 */
package core

class NameSet(names: Array<String>, flag: Boolean, mappings: List<NameMapping>?) {

    private val names: Array<String> = names

    // Always false, whatever the constructor receives.
    private val flag: Boolean = false

    private val mappings: List<NameMapping>? = mappings

    /**
     * Bit 4 of mask clears mappings: mask 5 passes null and mask 3 keeps the list.
     */
    constructor(names: Array<String>, mappings: List<NameMapping>?, mask: Int) :
        this(names, false, if ((mask and 4) != 0) null else mappings)

    fun flag(): Boolean {
        return flag
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    fun names(): Array<String> {
        return names
    }

    fun mappings(): List<NameMapping>? {
        return mappings
    }
}
