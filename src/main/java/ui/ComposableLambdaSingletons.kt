/*
 * Holds eleven composable function values that are each built once, when the object is
 * initialized, and then shared by every caller. Each field comes from
 * ComposableLambdaFactory.createLambda, which gets a fixed integer key, the flag false and a
 * lambda object, and the result is cast to the function type the field declares. The getters only
 * return the current field values. The fields are public vars, so anything that reassigns one
 * changes what every later getter call returns.
 */
package ui

import androidx.compose.runtime.Composer

/**
 * The lambdas have three shapes. lambda1 takes only the Composer and an Int, lambda2 adds a
 * StateContentScope and a Boolean, and the rest take a ContentScope plus either a PainterSpec with
 * an ImageSource or a BasicSpec.
 */
object ComposableLambdaSingletons {
    @JvmField
    var lambda1: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.createLambda(-1644053783, false, SingletonLambda1) as Function2<Composer, Int, Unit>

    /**
     * The cast is unchecked, so a wrong argument type only fails when the lambda is invoked.
     */
    @JvmField
    var lambda2: FourArgFunction<StateContentScope, Boolean, Composer, Int, Unit> =
        ComposableLambdaFactory.createLambda(632210927, false, SingletonLambda2)
            as FourArgFunction<StateContentScope, Boolean, Composer, Int, Unit>

    /**
     * Each key passed to createLambda is distinct within this object.
     */
    @JvmField
    var lambda3: FiveArgFunction<ContentScope, ContentSpec.PainterSpec, ImageSource, Composer, Int, Unit> =
        ComposableLambdaFactory.createLambda(597103018, false, SingletonLambda3)
            as FiveArgFunction<ContentScope, ContentSpec.PainterSpec, ImageSource, Composer, Int, Unit>

    @JvmField
    var lambda4: FiveArgFunction<ContentScope, ContentSpec.PainterSpec, ImageSource, Composer, Int, Unit> =
        ComposableLambdaFactory.createLambda(675753921, false, SingletonLambda4)
            as FiveArgFunction<ContentScope, ContentSpec.PainterSpec, ImageSource, Composer, Int, Unit>

    /**
     * lambda5, lambda8 and lambda11 take a BasicSpec rather than a PainterSpec and receive no
     * ImageSource.
     */
    @JvmField
    var lambda5: FourArgFunction<ContentScope, ContentSpec.BasicSpec, Composer, Int, Unit> =
        ComposableLambdaFactory.createLambda(-1872291624, false, SingletonLambda5)
            as FourArgFunction<ContentScope, ContentSpec.BasicSpec, Composer, Int, Unit>

    @JvmField
    var lambda6: FiveArgFunction<ContentScope, ContentSpec.PainterSpec, ImageSource, Composer, Int, Unit> =
        ComposableLambdaFactory.createLambda(14850926, false, SingletonLambda6)
            as FiveArgFunction<ContentScope, ContentSpec.PainterSpec, ImageSource, Composer, Int, Unit>

    @JvmField
    var lambda7: FiveArgFunction<ContentScope, ContentSpec.PainterSpec, ImageSource, Composer, Int, Unit> =
        ComposableLambdaFactory.createLambda(-602552315, false, SingletonLambda7)
            as FiveArgFunction<ContentScope, ContentSpec.PainterSpec, ImageSource, Composer, Int, Unit>

    @JvmField
    var lambda8: FourArgFunction<ContentScope, ContentSpec.BasicSpec, Composer, Int, Unit> =
        ComposableLambdaFactory.createLambda(1474641820, false, SingletonLambda8)
            as FourArgFunction<ContentScope, ContentSpec.BasicSpec, Composer, Int, Unit>

    @JvmField
    var lambda9: FiveArgFunction<ContentScope, ContentSpec.PainterSpec, ImageSource, Composer, Int, Unit> =
        ComposableLambdaFactory.createLambda(-178424379, false, SingletonLambda9)
            as FiveArgFunction<ContentScope, ContentSpec.PainterSpec, ImageSource, Composer, Int, Unit>

    /**
     * Key -1219523058 is the same number PainterImageLambda.render passes to traceEventStart, so
     * the trace events it emits can be matched to this field.
     */
    @JvmField
    var lambda10: FiveArgFunction<ContentScope, ContentSpec.PainterSpec, ImageSource, Composer, Int, Unit> =
        ComposableLambdaFactory.createLambda(-1219523058, false, PainterImageLambda)
            as FiveArgFunction<ContentScope, ContentSpec.PainterSpec, ImageSource, Composer, Int, Unit>

    @JvmField
    var lambda11: FourArgFunction<ContentScope, ContentSpec.BasicSpec, Composer, Int, Unit> =
        ComposableLambdaFactory.createLambda(1257814871, false, SingletonLambda11)
            as FourArgFunction<ContentScope, ContentSpec.BasicSpec, Composer, Int, Unit>

    /**
     * The getters are declared in descending order, but each one returns the field with its own
     * number.
     */
    fun getLambda9(): FiveArgFunction<ContentScope, ContentSpec.PainterSpec, ImageSource, Composer, Int, Unit> {
        return lambda9
    }

    fun getLambda8(): FourArgFunction<ContentScope, ContentSpec.BasicSpec, Composer, Int, Unit> {
        return lambda8
    }

    fun getLambda7(): FiveArgFunction<ContentScope, ContentSpec.PainterSpec, ImageSource, Composer, Int, Unit> {
        return lambda7
    }

    fun getLambda6(): FiveArgFunction<ContentScope, ContentSpec.PainterSpec, ImageSource, Composer, Int, Unit> {
        return lambda6
    }

    fun getLambda5(): FourArgFunction<ContentScope, ContentSpec.BasicSpec, Composer, Int, Unit> {
        return lambda5
    }

    fun getLambda4(): FiveArgFunction<ContentScope, ContentSpec.PainterSpec, ImageSource, Composer, Int, Unit> {
        return lambda4
    }

    fun getLambda3(): FiveArgFunction<ContentScope, ContentSpec.PainterSpec, ImageSource, Composer, Int, Unit> {
        return lambda3
    }

    fun getLambda2(): FourArgFunction<StateContentScope, Boolean, Composer, Int, Unit> {
        return lambda2
    }

    fun getLambda11(): FourArgFunction<ContentScope, ContentSpec.BasicSpec, Composer, Int, Unit> {
        return lambda11
    }

    fun getLambda10(): FiveArgFunction<ContentScope, ContentSpec.PainterSpec, ImageSource, Composer, Int, Unit> {
        return lambda10
    }

    /**
     * These return the live field, so a reassignment made before the call is what the caller
     * receives.
     */
    fun getLambda1(): Function2<Composer, Int, Unit> {
        return lambda1
    }
}
