/*
 * Places layout nodes from LayoutFrame data and registers measured children in a LayoutState. Both
 * placeWithFrame overloads end in the four-argument one, which subtracts the packed offset from
 * the frame's left and top. It uses a plain placement when the frame has the default transform,
 * and otherwise a layered placement that copies only the non-NaN frame properties onto the layer.
 * registerChildren picks a key for each child and maps the child under that key's string form.
 */
@file:JvmName("FramePlacement")

package o

/**
 * Each call returns a distinct instance, which is compared by identity.
 */
fun createUniqueId(): Any {
    return object {}
}

fun placeWithFrame(
    scope: PlaceableNode.Placer,
    node: PlaceableNode,
    frame: LayoutFrame,
) {
    placeWithFrame(
        scope,
        node,
        frame,
        PackedOffset.Defaults.zero(),
    )
}

fun placeWithFrame(
    scope: PlaceableNode.Placer,
    node: PlaceableNode,
    frame: LayoutFrame,
    elapsedTimeUnit: Long,
) {
    // A frame whose visibility equals 8 is skipped entirely, so the node is neither placed nor
    // given a layer.
    if (frame.visibility == 8) return

    val ASYNCHRONOUS: Boolean = frame.isDefaultTransform()
    // Example: left 10 and top 20, with an offset whose x is 4 and y is 5, place the node at (6,
    // 15) on either path.
    if (ASYNCHRONOUS) {
        PlaceableNode.Placer.place(
            scope,
            node,
            OffsetFactory.pack(
                frame.left
                        -
                        PackedOffset.x(elapsedTimeUnit),
                frame.top
                        -
                        PackedOffset.y(elapsedTimeUnit),
            ),
        )
    } else {
        val layerBlock: (LayerTransform) -> Unit = { layer ->
            if (!frame.pivotX.isNaN()
                ||
                !frame.pivotY.isNaN()
            ) {
                // NaN marks an unset value. When only one pivot coordinate is set, the other
                // defaults to 0.5, so pivotX NaN with pivotY 0 gives an origin of (0.5, 0).
                layer.
                setTransformOrigin(
                    OriginFactory.create(
                        if (frame.pivotX.isNaN())
                            0.5F
                        else
                            frame.pivotX,
                        if (!frame.pivotY.isNaN())
                            frame.pivotY
                        else
                            0.5F,
                    )
                )
            }
            if (!frame.rotationX.isNaN())
                layer.
                setRotationX(frame.rotationX)
            if (!frame.rotationY.isNaN())
                layer.
                setRotationY(frame.rotationY)
            if (!frame.rotationZ.isNaN())
                layer.
                setRotationZ(frame.rotationZ)
            if (!frame.translationX.isNaN())
                layer.
                setTranslationX(frame.translationX)
            if (!frame.translationY.isNaN())
                layer.
                setTranslationY(frame.translationY)
            if (!frame.translationZ.isNaN())
                layer.
                setElevation(frame.translationZ)
            if (
                !frame.scaleX.isNaN()
                ||
                !frame.scaleY.isNaN()
            ) {
                // Setting either scale sets both, and the unset axis stays at 1.0.
                layer.
                setScaleX(
                    if (frame.scaleX.isNaN())
                        1.0F
                    else
                        frame.scaleX,
                )
                layer.
                setScaleY(
                    if (frame.scaleY.isNaN())
                        1.0F
                    else
                        frame.scaleY,
                )
            }
            if (!frame.alpha.isNaN())
                layer.
                setAlpha(frame.alpha)
        }
        // translationZ is used twice: as the layer's elevation above, and here as the z value,
        // which is 0 when it is unset.
        scope.placeWithLayer(
            node,
            frame.left
                    -
                    PackedOffset.x(elapsedTimeUnit),
            frame.top
                    -
                    PackedOffset.y(elapsedTimeUnit),
            if (frame.translationZ.isNaN())
                0.0F
            else
                frame.translationZ,
            layerBlock,
        )
    }
}

fun registerChildren(
    perfettoTrace: LayoutState,
    callStack: List<MeasuredChild>
) {
    for (i in callStack.indices) {
        val stackElement = callStack[i]
        var callerClassName: Any? = LayoutIdLookup.layoutId(stackElement)
        if (callerClassName == null) {
            // The key comes from the layout id, then the constraint id, and only then from a fresh
            // object, whose string form is its default toString.
            callerClassName = ((ChildConstraints.constraintId(stackElement)) ?: createUniqueId())
        }
        perfettoTrace.map(callerClassName.toString(), stackElement)
        val arg = ChildConstraints.constraintTag(stackElement)
        // A tag is stored only when both the tag and the key are Strings, so children keyed by a
        // fallback object or a non-String id get none.
        if (arg != null) {
            if (arg is String) {
                if (callerClassName is String) {
                    perfettoTrace.setTag(callerClassName, arg)
                }
            }
        }
    }
}
