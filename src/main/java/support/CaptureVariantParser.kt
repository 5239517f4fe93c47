package support

/** Reads the capture variant that a screen was started with. */
object CaptureVariantParser {

    /**
     * The call form of the obfuscated build: [args] holds the variant's name (or null), the three keys
     * select the routine and are not needed to read the name.
     */
    @JvmStatic
    fun parse(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any = CaptureVariant(args.firstOrNull() as String?)
}
