/*
 * Koin definition that assembles an IntroActionHolder from three inputs. A WorkSetup and an
 * InstanceHolder come from the scope, resolved in that order, and a BubbleContent is passed in the
 * same constructor order.
 */
package core

import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MainModule8: 
    Function2<Scope, ParametersHolder, IntroActionHolder> {
        
    override fun invoke(scope: Scope, params: ParametersHolder): IntroActionHolder {
        val workSetup: WorkSetup = scope.get(ClassHolderFactory.create(WorkSetup::class.java), null, null)
        val instanceHolder: InstanceHolder = scope.get(ClassHolderFactory.create(InstanceHolder::class.java), null, null)
        // BubbleContent is not resolved through the scope; it comes from its own provide call on
        // every invocation.
        val bubbleContent = BubbleContent.provide()
        return IntroActionHolder(workSetup, instanceHolder, bubbleContent)
    }
    
}
