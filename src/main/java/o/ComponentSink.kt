/*
 * Defines a sink that accepts SinkInput; create obtains the registered implementation from
 * ComponentLocator.
 */
package o

interface ComponentSink {
    fun accept(input: SinkInput)

    companion object {
        fun create(): ComponentSink {
            val component: Any = ComponentLocator.locate(ComponentRoot.instance)
                .component(ComponentSink::class.java)
            // An unchecked cast: a non-sink component throws ClassCastException.
            return component as ComponentSink
        }
    }
}
