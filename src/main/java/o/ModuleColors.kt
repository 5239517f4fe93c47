/*
 * Picks a packed Long color for a module inside composition. resolveTourKey checks the
 * default-color flag first, then two code groups, then a decoded code match, and only after all of
 * these fails does it hand off to resolveFallbackKey. That method uses the module's own color
 * value or a neutral one. Both methods step the shared branchSeed and branchState counters, which
 * stay within 0 to 127.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.isTraceInProgress

class ModuleColors {

    private companion object {
        // Counters stepped on each branch taken below
        private var branchSeed: Int = 0
        private var branchState: Int = 0

        @Composable
        private fun resolveTourKey(module: ModuleEntry): Long {
            val color: Long
            // The checks run in order and the first match wins, so a default-color module never
            // reaches the code-group lookups.
            if (module.usesDefaultColor()) {
                color = Palette.defaultColor()
                branchState = (branchSeed + 1) % 128
            } else if (ModuleCodeGroups.firstCodes().contains(module.code())) {
                branchState = (branchSeed + 65) % 128
                color = Palette.defaultColor()
            } else if (ModuleCodeGroups.secondCodes().contains(module.code())) {
                val step = branchSeed + 67
                branchState = step % 128
                color = Palette.defaultColor()
                if (step % 2 == 0) {
                    // An even step dereferences a null array
                    throw NullPointerException()
                }
            } else {
                val code = module.code()
                val decoded = arrayOfNulls<Any>(1)
                unmaskString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), decoded)
                // The comparison ignores case, so a code that differs only in letter case still
                // gets the highlight color.
                if (TextCompare.isEqual((decoded[0] as String).intern(), code, true)) {
                    color = Palette.highlightColor()
                } else {
                    color = resolveFallbackKey(module = module)
                    branchSeed = (branchState + 105) % 128
                }
            }
            if (isTraceInProgress()) {
                // This runs after every branch that returns, so while tracing it overwrites any
                // seed set by the fallback branch.
                branchSeed = (branchState + 79) % 128
            }
            return color
        }

        @Composable
        private fun resolveFallbackKey(module: ModuleEntry): Long {
            branchState = (branchSeed + 73) % 128
            return if (hasCustomColor(module)) {
                val number: Number? = module.colorValue()
                // A null color value falls back to the default color converted to ARGB, so a
                // custom-color module without a stored value still gets a color.
                val argb: Int = if (number != null) {
                    branchState = (branchSeed + 21) % 128
                    number.toInt()
                } else {
                    ColorConvert.toArgb(ColorDefaults.fallback.invoke())
                }
                val color = ColorConvert.fromArgb(argb)
                branchSeed = (branchState + 27) % 128
                color
            } else {
                Palette.neutralColor()
            }
        }
    }
}
