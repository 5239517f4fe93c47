/*
 * Each call delegates to create() on SharedComponent.Holder.INSTANCE.
 */
package common

internal val SharedComponentProvider: () -> SharedComponent = {
    SharedComponent.Holder.INSTANCE.create()
}
