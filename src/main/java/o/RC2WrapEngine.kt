/*
 * Holds one RC564Engine, fixed at construction, and returns it from getEngine.
 */
package o

class RC2WrapEngine(engine: RC564Engine) {
    private val engine: RC564Engine

    init {
        this.engine = engine
    }

    fun getEngine(): RC564Engine {
        return engine
    }
}
