/*
 * Holds seven shared lambda values. Each one is built once, when the object is first initialized,
 * by passing a distinct integer, false and a singleton instance to
 * ComposableLambdaSupport.lambdaInstance. The result is cast to a function type that takes a
 * Composer and an Int, plus a leading scope or Boolean argument in all but activityLambda. Callers
 * can read them as fields or through the getters, and because the fields are public vars, a
 * reassignment is seen by every later read.
 */
package o

import androidx.compose.runtime.Composer

/**
 * At runtime the casts check only the Function2 or Function3 interface, not its type arguments, so
 * a wrong argument type fails only when the lambda is invoked.
 */
@Suppress("UNCHECKED_CAST")
public object ComposeLambdas {

    @JvmField
    public var activityLambda: Function2<Composer, Int, Unit> =
        ComposableLambdaSupport.lambdaInstance(-1217693445, false, EmptyContentLambda.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    public var readLambda: Function3<ItemScope, Composer, Int, Unit> =
        ComposableLambdaSupport.lambdaInstance(-962836413, false, ItemScopeLambda.INSTANCE) as Function3<ItemScope, Composer, Int, Unit>

    @JvmField
    public var writeLambda: Function3<ContentScope, Composer, Int, Unit> =
        ComposableLambdaSupport.lambdaInstance(-314420474, false, FirstContentScopeLambda.INSTANCE) as Function3<ContentScope, Composer, Int, Unit>

    @JvmField
    public var writeReadLambda: Function3<ContentScope, Composer, Int, Unit> =
        ComposableLambdaSupport.lambdaInstance(-978618179, false, SecondContentScopeLambda.INSTANCE) as Function3<ContentScope, Composer, Int, Unit>

    @JvmField
    public var invokeLambda: Function3<ContentScope, Composer, Int, Unit> =
        ComposableLambdaSupport.lambdaInstance(-2082954014, false, ThirdContentScopeLambda.INSTANCE) as Function3<ContentScope, Composer, Int, Unit>

    @JvmField
    public var viewModelsLambda: Function3<ContentScope, Composer, Int, Unit> =
        ComposableLambdaSupport.lambdaInstance(599595531, false, FourthContentScopeLambda.INSTANCE) as Function3<ContentScope, Composer, Int, Unit>

    /**
     * This is the only lambda whose first parameter is a Boolean rather than a scope object.
     */
    @JvmField
    public var viewModelsDefaultLambda: Function3<Boolean, Composer, Int, Unit> =
        ComposableLambdaSupport.lambdaInstance(-70141849, false, BooleanLambda.INSTANCE) as Function3<Boolean, Composer, Int, Unit>

    /**
     * Each getter returns the field's current value, so it reflects any earlier reassignment
     * instead of creating a new instance.
     */
    public fun getViewModelsDefaultLambda(): Function3<Boolean, Composer, Int, Unit> {
        return viewModelsDefaultLambda
    }

    public fun getViewModelsLambda(): Function3<ContentScope, Composer, Int, Unit> {
        return viewModelsLambda
    }

    public fun getInvokeLambda(): Function3<ContentScope, Composer, Int, Unit> {
        return invokeLambda
    }

    public fun getWriteReadLambda(): Function3<ContentScope, Composer, Int, Unit> {
        return writeReadLambda
    }

    public fun getWriteLambda(): Function3<ContentScope, Composer, Int, Unit> {
        return writeLambda
    }

    public fun getReadLambda(): Function3<ItemScope, Composer, Int, Unit> {
        return readLambda
    }

    public fun getActivityLambda(): Function2<Composer, Int, Unit> {
        return activityLambda
    }
}
