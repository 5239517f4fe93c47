/*
 * Implements AtomicOperations with five reflective field updaters supplied at construction: two on
 * ThreadNode fields and three on FileResponse fields holding listener nodes, callback entries and
 * the result. Plain writes to a node use lazySet, conditional updates go through
 * LanguageInfo.compareAndSet, and the two swap methods use getAndSet.
 */
package app;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

final class AtomicUpdaters extends AtomicOperations {
    final AtomicReferenceFieldUpdater<ThreadNode, java.lang.Thread> threadUpdater;
    final AtomicReferenceFieldUpdater<ThreadNode, ThreadNode> nextUpdater;
    final AtomicReferenceFieldUpdater<? super FileResponse<?>, ThreadNode> listenersUpdater;
    final AtomicReferenceFieldUpdater<? super FileResponse<?>, CallbackEntry> statusUpdater;
    final AtomicReferenceFieldUpdater<? super FileResponse<?>, Object> resultUpdater;

    @Override
    final void putNext(ThreadNode node, ThreadNode value) {
        // lazySet is an ordered store without a full fence, so it is cheaper than a volatile
        // write, but other threads may not see the new link at once.
        this.nextUpdater.lazySet(node, value);
    }

    @Override
    final void putThread(ThreadNode node, java.lang.Thread threadValue) {
        this.threadUpdater.lazySet(node, threadValue);
    }

    @Override
    final boolean casResult(FileResponse owner, Object expect, Object update) {
        return LanguageInfo.compareAndSet(this.resultUpdater, owner, expect, update);
    }

    @Override
    final boolean casNodes(FileResponse owner, ThreadNode expect, ThreadNode update) {
        return LanguageInfo.compareAndSet(this.listenersUpdater, owner, expect, update);
    }

    @Override
    final CallbackEntry swapCallbacks(FileResponse owner, CallbackEntry newVal) {
        // The raw cast drops the wildcard owner type so getAndSet accepts a raw FileResponse; the
        // call returns the callback entry that was replaced.
        return (CallbackEntry) ((AtomicReferenceFieldUpdater) this.statusUpdater).getAndSet(owner, newVal);
    }

    @Override
    final ThreadNode swapNodes(FileResponse owner, ThreadNode newVal) {
        return (ThreadNode) ((AtomicReferenceFieldUpdater) this.listenersUpdater).getAndSet(owner, newVal);
    }

    @Override
    final boolean casCallbacks(FileResponse owner, CallbackEntry expect, CallbackEntry update) {
        return LanguageInfo.compareAndSet(this.statusUpdater, owner, expect, update);
    }

    AtomicUpdaters(AtomicReferenceFieldUpdater threadUpdater,
                   AtomicReferenceFieldUpdater nextUpdater,
                   AtomicReferenceFieldUpdater listenersUpdater,
                   AtomicReferenceFieldUpdater statusUpdater,
                   AtomicReferenceFieldUpdater resultUpdater) {
        // The superclass receives null; this class keeps its own state only in the five updater
        // fields set below.
        super(null);
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.listenersUpdater = listenersUpdater;
        this.statusUpdater = statusUpdater;
        this.resultUpdater = resultUpdater;
    }
}
