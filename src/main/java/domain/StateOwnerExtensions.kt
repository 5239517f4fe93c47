/*
 * Mirrors state.isActionEnabled as a StateOwner property, reading and writing straight through.
 */
package domain

var StateOwner.isActionEnabled: Boolean
    inline get() = state.isActionEnabled
    inline set(value) {
        state.isActionEnabled = value
    }
