/*
 * Runs a lambda only when every nullable argument is non-null, passing it the smart-cast values,
 * and otherwise returns null without calling it. Overloads take two, three, four, five, six or
 * eight values, and each checks them in order with a short-circuit && chain. Because R may itself
 * be nullable, a null result can mean either a null argument or a block that returned null.
 */
package o

fun <T1, T2, R> safeLet(
    first: T1?,
    second: T2?,
    block: (t1: T1, t2: T2) -> R,
): R? {
    // For example, safeLet(1, 2) { a, b -> a + b } returns 3, while safeLet(1, null) { a, b -> a +
    // b } returns null and the block never runs.
    return if (first != null && second != null) block(
        first,
        second,
    ) else null
}

fun <T1, T2, T3, R> safeLet(
    first: T1?,
    second: T2?,
    third: T3?,
    block: (t1: T1, t2: T2, t3: T3) -> R,
): R? {
    return if (first != null && second != null && third != null) block(
        first,
        second,
        third,
    ) else null
}

fun <T1, T2, T3, T4, R> safeLet(
    first: T1?,
    second: T2?,
    third: T3?,
    fourth: T4?,
    block: (t1: T1, t2: T2, t3: T3, t4: T4) -> R,
): R? {
    return if (first != null && second != null && third != null && fourth != null) block(
        first,
        second,
        third,
        fourth,
    ) else null
}

fun <T1, T2, T3, T4, T5, R> safeLet(
    first: T1?,
    second: T2?,
    third: T3?,
    fourth: T4?,
    fifth: T5?,
    block: (t1: T1, t2: T2, t3: T3, t4: T4, t5: T5) -> R,
): R? {
    return if (first != null && second != null && third != null && fourth != null && fifth != null) block(
        first,
        second,
        third,
        fourth,
        fifth,
    ) else null
}

fun <T1, T2, T3, T4, T5, T6, R> safeLet(
    first: T1?,
    second: T2?,
    third: T3?,
    fourth: T4?,
    fifth: T5?,
    sixth: T6?,
    block: (
        t1: T1,
        t2: T2,
        t3: T3,
        t4: T4,
        t5: T5,
        t6: T6,
    ) -> R,
): R? {
    // The && chain stops at the first null, so later arguments are not compared, though all of
    // them were already evaluated at the call site.
    return if (first != null &&
        second != null &&
        third != null &&
        fourth != null &&
        fifth != null &&
        sixth != null
    ) {
        block(
            first,
            second,
            third,
            fourth,
            fifth,
            sixth,
        )
    } else {
        null
    }
}

fun <T1, T2, T3, T4, T5, T6, T7, T8, R> safeLet(
    first: T1?,
    second: T2?,
    third: T3?,
    fourth: T4?,
    fifth: T5?,
    sixth: T6?,
    seventh: T7?,
    eighth: T8?,
    block: (
        t1: T1,
        t2: T2,
        t3: T3,
        t4: T4,
        t5: T5,
        t6: T6,
        t7: T7,
        t8: T8,
    )
    -> R,
): R? {
    return if (first != null &&
        second != null &&
        third != null &&
        fourth != null &&
        fifth != null &&
        sixth != null &&
        seventh != null &&
        eighth != null
    ) {
        // Arguments are passed in declaration order, so the block's parameters line up by position
        // with first through eighth.
        block(
            first,
            second,
            third,
            fourth,
            fifth,
            sixth,
            seventh,
            eighth,
        )
    } else {
        null
    }
}
