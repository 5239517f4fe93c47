/*
 * Wraps a suspending block as a channel-backed flow. collectTo runs the block against the producer
 * scope, and create rebuilds the flow around the same block with new context, capacity and
 * overflow settings.
 */
package app;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.internal.ChannelFlow;

import o.CoroutineMarkers;

class BlockFlow<T> extends ChannelFlow<T> {
  private final Function2<ProducerScope<? super T>, Continuation<? super Unit>, Object> block;

  @Override
  public ChannelFlow<T> create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
    // The copy keeps the same block, so only buffering and context differ.
    return new BlockFlow<>(this.block, context, capacity, onBufferOverflow);
  }

  @Override
  public String toString() {
    return "block[" + this.block + "] -> " + super.toString();
  }

  @Override
  public Object collectTo(ProducerScope<? super T> collector, Continuation<? super Unit> completion) {
    Object result = this.block.invoke(collector, completion);
    // A result identical to CoroutineMarkers.coroutineSuspended() goes back unchanged so the
    // caller suspends; any other result becomes Unit.
    return ((result == CoroutineMarkers.coroutineSuspended()) ? result : Unit.INSTANCE);
  }

  public BlockFlow(Function2<? super ProducerScope<? super T>, ? super Continuation<? super Unit>, ?> block, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
    super(context, capacity, onBufferOverflow);
    this.block = (Function2<ProducerScope<? super T>, Continuation<? super Unit>, Object>) block;
  }
}
