package app;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

class BlockFlow<T> extends ChannelBackedFlow<T> {
  private final Function2<FlowProducerScope<? super T>, Continuation<? super Unit>, Object> block;

  @Override
  public ChannelBackedFlow<T> create(CoroutineContext context, int capacity, OverflowPolicy onBufferOverflow) {
    return new BlockFlow<>(this.block, context, capacity, onBufferOverflow);
  }

  @Override
  public String toString() {
    return "block[" + this.block + "] -> " + super.toString();
  }

  @Override
  public Object collectTo(FlowProducerScope<? super T> collector, Continuation<? super Unit> completion) {
    Object result = this.block.invoke(collector, completion);
    return ((result == SuspendMarkers.coroutineSuspended()) ? result : Unit.INSTANCE);
  }

  public BlockFlow(Function2<? super FlowProducerScope<? super T>, ? super Continuation<? super Unit>, ?> block, CoroutineContext context, int capacity, OverflowPolicy onBufferOverflow) {
    super(context, capacity, onBufferOverflow);
    this.block = (Function2<FlowProducerScope<? super T>, Continuation<? super Unit>, Object>) block;
  }
}
