package support

/**
 * Call route of the obfuscated build: the target method is named only by these keys, whose table is not in the tree,
 * so no call can be routed.
 */
object r8lambdaRLtuKZVotoVktWTqWUj_nNG2XOs {

    @JvmStatic
    fun write(args: Array<Any>, key: Int, salt: Int, seed: Int): Any =
        throw UnsupportedOperationException("no call route for key $key")
}
