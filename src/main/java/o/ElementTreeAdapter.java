/*
 * Converts between a token stream and a tree of ep nodes. Containers are en, whose children have
 * no names, and er, whose children are named. Scalars are es, and eq is the null node. Reading
 * works without recursion: a Deque of open parent containers replaces the call stack, so nesting
 * depth is bounded by heap rather than stack size. Writing walks the tree recursively, dispatching
 * on the node class. IconCompatParcelizer and RemoteActionCompatParcelizer are the two overridden
 * entry points, for reading and writing respectively.
 */
package o;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.Set;

final class ElementTreeAdapter extends AssetPackErrorCode {
    // Opens a container for token 1 (children without names) or token 3 (named children); otherwise null.
    private static ep createContainer(getInstallErrorCode reader, int token) throws IOException {
        // Token 1 and token 3 each trigger their own reader call before the empty container is
        // made. Every other token leaves the reader untouched, so createValue can still consume
        // it.
        ep container;
        switch (token) {
            case 1: {
                reader.ActivityViewModelLazyKtviewModels2();
                container = new en();
                break;
            }
            case 3: {
                reader.viewModelsdefault();
                container = new er();
                break;
            }
            default: {
                container = null;
                break;
            }
        }

        return container;
    }

    /**
     * Builds a leaf for tokens 6 to 9. Token 9 returns the single shared
     * eq.RemoteActionCompatParcelizer rather than a new object. Any other token, including a
     * container token passed here by mistake, throws IllegalStateException naming the token.
     */
    private static ep createValue(getInstallErrorCode reader, int token) throws IOException {
        ep value;
        switch (token) {
            case 6: {
                value = new es(reader.read());
                break;
            }
            case 7: {
                // Token 7 reads the same way as token 6, but wraps the result in
                // IntentSenderForResultStarter before storing it in es.
                value = new es(new IntentSenderForResultStarter(reader.read()));
                break;
            }
            case 8: {
                value = new es(Boolean.valueOf(reader.BackEventCompat()));
                break;
            }
            case 9: {
                reader.viewModels();
                value = eq.RemoteActionCompatParcelizer;
                break;
            }
            default: {
                throw new IllegalStateException("Unexpected token: ".concat(getInstallStatus.IconCompatParcelizer(token)));
            }
        }

        return value;
    }

    /**
     * Worked trace for input token 1 holding a token-6 value and then an empty token-3 container.
     * The root token 1 gives an en as current. The loop condition is true, token 6 yields an es
     * that is added to the en, and the loop continues. It is true again, and token 3 yields an er
     * that is added to the en; the en is pushed and current becomes the er. The condition is then
     * false, so the er level ends, the en is popped, and control breaks out. The condition is
     * false once more, and with the stack empty the en is returned.
     */
    @Override
    public final Object IconCompatParcelizer(getInstallErrorCode reader) throws IOException {
        int token = reader.ActivityViewModelLazyKtviewModelsfactoryPromise2();
        ep current = ElementTreeAdapter.createContainer(reader, token);
        // A null here means the root token is a scalar, which is handled by the final createValue
        // call at the bottom.
        if (current != null) {
            Deque<ep> parents = new ArrayDeque<>();
            while (true) {
                // The name is reset whenever a level is entered or resumed. Unnamed en children
                // therefore pass null to nothing, and a stale name is never reused.
                String name = null;
                while (true) {
                    // The inner loop keeps reading children of current for as long as this call
                    // returns true. When it returns false, current is complete.
                    if (reader.ActivityViewModelLazyKtviewModels3()) {
                        // A name is consumed only inside an er, before the child's token, so
                        // name/value pairs stay aligned in the stream.
                        if (current instanceof er) {
                            name = reader.RemoteActionCompatParcelizer();
                        }

                        token = reader.ActivityViewModelLazyKtviewModelsfactoryPromise2();
                        ep container = ElementTreeAdapter.createContainer(reader, token);
                        ep child = container;
                        // A null container means the token is a scalar. createValue then consumes
                        // it, or throws if it is unknown.
                        if (child == null) {
                            child = ElementTreeAdapter.createValue(reader, token);
                        }

                        // The child is attached to its parent before its own contents are read. A
                        // nested container is therefore linked into the tree even while it is
                        // still empty.
                        if (current instanceof en) {
                            ((en) current).read(child);
                        }
                        else {
                            ((er) current).IconCompatParcelizer(name, child);
                        }

                        // Scalar children need no descent, so reading stays at the same level.
                        if (container == null) {
                            continue;
                        }

                        // The current container is saved so reading can resume in it once the new
                        // child container is finished.
                        parents.addLast(current);
                        current = child;
                    }
                    else {
                        // The closing call is chosen by the kind of container being finished, so
                        // it matches the call made when that container was opened.
                        if (current instanceof en) {
                            reader.ActivityViewModelLazyKtviewModels1();
                        }
                        else {
                            reader.invoke();
                        }

                        // An empty stack means the finished container is the root.
                        if (parents.isEmpty()) {
                            return current;
                        }

                        // Breaking to the outer loop, rather than continuing, is what clears the
                        // name before the parent's remaining children are read.
                        current = parents.removeLast();
                        break;
                    }
                }
            }
        }

        return ElementTreeAdapter.createValue(reader, token);
    }

    /**
     * Both a null reference and an eq node produce the same writer call, so the two cannot be told
     * apart in the output.
     */
    public final void writeNode(getClientVersionStalenessDays writer, ep node) throws IOException {
        if (node == null || node instanceof eq) {
            writer.IconCompatParcelizer();
            return;
        }

        if (node instanceof es) {
            es primitive = (es) node;
            // The two predicates choose among three writer calls. The final read() branch serves
            // any es for which both predicates are false.
            if (primitive.ActivityViewModelLazyKtviewModels1()) {
                writer.write(primitive.RemoteActionCompatParcelizer());
                return;
            }

            if (primitive.viewModelsdefault()) {
                writer.RemoteActionCompatParcelizer(primitive.viewModels());
                return;
            }

            writer.RemoteActionCompatParcelizer(primitive.read());
            return;
        }

        if (node instanceof en) {
            // Indirect call on the writer; its result is not used.
            getClientVersionStalenessDays arrayWriter = (getClientVersionStalenessDays) getClientVersionStalenessDays.ActivityViewModelLazyKt(new Object[]{writer},
                    -179286147, 179286149, System.identityHashCode(writer));
            // Children are written in iteration order, each one recursively. Deep trees therefore
            // consume call stack here, unlike when reading.
            for (ep child : (Iterable<ep>) (en) node) {
                this.writeNode(writer, child);
            }

            writer.read();
            return;
        }

        // Any ep subclass other than eq, es, en and er ends in IllegalArgumentException carrying
        // its class name.
        if (!(node instanceof er)) {
            Class nodeClass = node.getClass();
            throw new IllegalArgumentException("Couldn't write ".concat(String.valueOf(String.valueOf(nodeClass))));
        }

        // For er, each entry key is written before its value, in the iteration order of the entry
        // set returned by write().
        writer.RemoteActionCompatParcelizer();
        for (Map.Entry entry : (Set<Map.Entry>) node.IconCompatParcelizer().write()) {
            writer.IconCompatParcelizer((String) entry.getKey());
            this.writeNode(writer, (ep) entry.getValue());
        }

        // Indirect call on the writer; its result is not used.
        getClientVersionStalenessDays objectWriter = (getClientVersionStalenessDays) getClientVersionStalenessDays.ActivityViewModelLazyKt(new Object[]{writer},
                524037903, -524037900, System.identityHashCode(writer));
    }

    /**
     * The value is cast straight to ep, so a non-null object of any other type throws
     * ClassCastException before writeNode runs.
     */
    @Override
    public final void RemoteActionCompatParcelizer(getClientVersionStalenessDays writer, Object value) throws IOException {
        this.writeNode(writer, (ep) value);
    }
}
