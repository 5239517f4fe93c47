/*
 * An interface supplying start size, end size and scale. defaultSize combines two 48.0f values,
 * each converted by getTransactionExecutor.ActivityViewModelLazyKt, and maxFloat returns
 * Float.MAX_VALUE.
 */
package o;

public interface AbstractSavedStateViewModelFactoryCompanion
{
    default long defaultSize() {
        return inTransaction.IconCompatParcelizer(getTransactionExecutor.ActivityViewModelLazyKt(48.0f), getTransactionExecutor.ActivityViewModelLazyKt(48.0f));
    }
    
    default float maxFloat() {
        return Float.MAX_VALUE;
    }
    
    long startSize();
    
    long endSize();
    
    float scale();
}
