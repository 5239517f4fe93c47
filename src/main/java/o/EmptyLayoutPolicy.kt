/*
 * Ignores the measurables and places nothing. Each dimension takes the maximum only when it is
 * fixed, otherwise zero.
 */
package o

internal object EmptyLayoutPolicy : LayoutMeasurePolicy {

	override fun measure(scope: LayoutMeasureScope, measurables: List<LayoutMeasurable>, constraints: LayoutConstraints): LayoutMeasureResult {
		return scope.layout(
			if (constraints.hasFixedWidth) constraints.maxWidth else 0,
			if (constraints.hasFixedHeight) constraints.maxHeight else 0
		) {}
	}
}
