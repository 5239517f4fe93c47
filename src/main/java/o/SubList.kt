package o

/**
 * The scope that keyboard (IME) action callbacks run in, as Compose's KeyboardActionScope: [read]
 * runs the default action of the given IME action (app.ImeActionRunner implements it).
 */
interface SubList {
    fun read(imeAction: Int)
}
