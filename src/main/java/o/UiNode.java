/*
 * Exposes the constructor and three setters of Compose's layout node under many names, both as
 * static methods of UiNode and as instance methods of Holder, and each method reads its value from
 * the cached companion each time it is called. No method keeps state or builds a function itself:
 * the result is whatever the companion's getter returns. Callers pick a name and get back a raw
 * Function0 or Function2; they invoke a setter with the node first and the value second.
 */
package o;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The layout node operations of Compose UI (ComposeUiNode.Companion: the node constructor and the setters
 * that the layout code applies through an updater) under the names the compiled layout code uses. Every
 * name below hands back the library's own function; the holders (Companion, FACTORY, OPS, ...) are the
 * same operations under the other names that the code reaches them by.
 */
@SuppressWarnings("rawtypes")
public final class UiNode {
    /**
     * Read once when the class initializes, and all 92 methods (46 static, 46 in Holder) go
     * through this field. Holder's methods can read it because a nested class may reach its outer
     * class's private static members.
     */
    private static final ComposeUiNode.Companion NODE_COMPANION = ComposeUiNode.Companion;

    /**
     * Thirty-six holders, each a separate instance with no fields, so whichever one a caller
     * reaches, its methods call the same companion getters. Only an identity check (==) tells them
     * apart, since Holder keeps Object's equals. They are created after NODE_COMPANION because
     * static fields initialize in source order.
     */
    public static final Holder Actions = new Holder();
    public static final Holder CALLBACKS = new Holder();
    public static final Holder COMPANION = new Holder();
    public static final Holder Companion = new Holder();
    public static final Holder DEFAULTS = new Holder();
    public static final Holder Defaults = new Holder();
    public static final Holder FACTORIES = new Holder();
    public static final Holder FACTORY = new Holder();
    public static final Holder Factory = new Holder();
    public static final Holder HOOKS = new Holder();
    public static final Holder Hooks = new Holder();
    public static final Holder NODE = new Holder();
    public static final Holder NODES = new Holder();
    public static final Holder NODE_OPS = new Holder();
    public static final Holder NodeFactory = new Holder();
    public static final Holder OPERATIONS = new Holder();
    public static final Holder OPS = new Holder();
    public static final Holder Ops = new Holder();
    public static final Holder SETTERS = new Holder();
    public static final Holder SETUP = new Holder();
    public static final Holder Setters = new Holder();
    public static final Holder Setup = new Holder();
    public static final Holder Operations = new Holder();
    public static final Holder Shared = new Holder();
    public static final Holder callbacks = new Holder();
    public static final Holder companion = new Holder();
    public static final Holder defaults = new Holder();
    public static final Holder factories = new Holder();
    /**
     * Java keeps fields and methods in separate namespaces, so this field sits beside the static
     * factory() method: UiNode.factory is a Holder, UiNode.factory() returns the node constructor,
     * and UiNode.factory.factory() returns it too.
     */
    public static final Holder factory = new Holder();
    public static final Holder hooks = new Holder();
    public static final Holder instance = new Holder();
    public static final Holder nodeOps = new Holder();
    public static final Holder nodes = new Holder();
    public static final Holder operations = new Holder();
    public static final Holder ops = new Holder();
    public static final Holder setters = new Holder();

    /**
     * Private, so UiNode itself is never instantiated; its members are reached statically or
     * through a Holder.
     */
    private UiNode() {
    }

    /**
     * The ten names from here through nodeFactory all return the companion's Constructor, a
     * function of no arguments. Invoking it, as in constructor().invoke(), yields a ComposeUiNode,
     * which the caller must cast because the raw Function0 returns Object.
     */
    public static Function0 constructor() {
        return NODE_COMPANION.getConstructor();
    }

    public static Function0 constructorFactory() {
        return NODE_COMPANION.getConstructor();
    }

    public static Function0 constructorFunction() {
        return NODE_COMPANION.getConstructor();
    }

    public static Function0 constructorRef() {
        return NODE_COMPANION.getConstructor();
    }

    public static Function0 create() {
        return NODE_COMPANION.getConstructor();
    }

    public static Function0 creator() {
        return NODE_COMPANION.getConstructor();
    }

    public static Function0 factory() {
        return NODE_COMPANION.getConstructor();
    }

    public static Function0 newNode() {
        return NODE_COMPANION.getConstructor();
    }

    public static Function0 nodeConstructor() {
        return NODE_COMPANION.getConstructor();
    }

    public static Function0 nodeFactory() {
        return NODE_COMPANION.getConstructor();
    }

    /**
     * The nine names from here through setKeyHash return SetCompositeKeyHash, a Kotlin function
     * with a ComposeUiNode receiver and an Int parameter. That is why it surfaces in Java as
     * Function2, with the receiver as the first argument: setKey().invoke(node, 42) boxes 42 to an
     * Integer and sets that node's composite key hash to 42.
     */
    public static Function2 applyKeyHash() {
        return NODE_COMPANION.getSetCompositeKeyHash();
    }

    public static Function2 compositeKeyHashSetter() {
        return NODE_COMPANION.getSetCompositeKeyHash();
    }

    public static Function2 hashSetter() {
        return NODE_COMPANION.getSetCompositeKeyHash();
    }

    public static Function2 keyHashSetter() {
        return NODE_COMPANION.getSetCompositeKeyHash();
    }

    public static Function2 keyHashUpdater() {
        return NODE_COMPANION.getSetCompositeKeyHash();
    }

    public static Function2 setCompositeKeyHash() {
        return NODE_COMPANION.getSetCompositeKeyHash();
    }

    public static Function2 setHash() {
        return NODE_COMPANION.getSetCompositeKeyHash();
    }

    public static Function2 setKey() {
        return NODE_COMPANION.getSetCompositeKeyHash();
    }

    public static Function2 setKeyHash() {
        return NODE_COMPANION.getSetCompositeKeyHash();
    }

    /**
     * The fourteen names from here through setPolicy, read among them, return SetMeasurePolicy.
     * Invoke it as setMeasurePolicy().invoke(node, policy), node first, to give the node the
     * MeasurePolicy that decides how it measures and places its children.
     */
    public static Function2 applyMeasurePolicy() {
        return NODE_COMPANION.getSetMeasurePolicy();
    }

    public static Function2 layoutPolicySetter() {
        return NODE_COMPANION.getSetMeasurePolicy();
    }

    public static Function2 measurePolicySetter() {
        return NODE_COMPANION.getSetMeasurePolicy();
    }

    public static Function2 measurePolicyUpdater() {
        return NODE_COMPANION.getSetMeasurePolicy();
    }

    public static Function2 measureRuleSetter() {
        return NODE_COMPANION.getSetMeasurePolicy();
    }

    public static Function2 measureRulesUpdater() {
        return NODE_COMPANION.getSetMeasurePolicy();
    }

    public static Function2 measureStrategySetter() {
        return NODE_COMPANION.getSetMeasurePolicy();
    }

    /**
     * Because the returned Function2 is raw, the compiler checks neither argument; passing
     * something other than a node and a MeasurePolicy fails only when the function runs.
     */
    public static Function2 policySetter() {
        return NODE_COMPANION.getSetMeasurePolicy();
    }

    public static Function2 read() {
        return NODE_COMPANION.getSetMeasurePolicy();
    }

    public static Function2 setLayoutPolicy() {
        return NODE_COMPANION.getSetMeasurePolicy();
    }

    public static Function2 setMeasurePolicy() {
        return NODE_COMPANION.getSetMeasurePolicy();
    }

    public static Function2 setMeasureRule() {
        return NODE_COMPANION.getSetMeasurePolicy();
    }

    public static Function2 setMeasureRules() {
        return NODE_COMPANION.getSetMeasurePolicy();
    }

    public static Function2 setPolicy() {
        return NODE_COMPANION.getSetMeasurePolicy();
    }

    /**
     * The thirteen names from here through setResolvedLocals return SetResolvedCompositionLocals,
     * whose second argument is a CompositionLocalMap. Invoking it as setLocals().invoke(node, map)
     * hands that map to the node.
     */
    public static Function2 applyLocalMap() {
        return NODE_COMPANION.getSetResolvedCompositionLocals();
    }

    public static Function2 compositionLocalsSetter() {
        return NODE_COMPANION.getSetResolvedCompositionLocals();
    }

    public static Function2 localMapSetter() {
        return NODE_COMPANION.getSetResolvedCompositionLocals();
    }

    public static Function2 localMapUpdater() {
        return NODE_COMPANION.getSetResolvedCompositionLocals();
    }

    public static Function2 localValuesSetter() {
        return NODE_COMPANION.getSetResolvedCompositionLocals();
    }

    public static Function2 localValuesUpdater() {
        return NODE_COMPANION.getSetResolvedCompositionLocals();
    }

    public static Function2 localsSetter() {
        return NODE_COMPANION.getSetResolvedCompositionLocals();
    }

    public static Function2 setCompositionLocalMap() {
        return NODE_COMPANION.getSetResolvedCompositionLocals();
    }

    public static Function2 setCompositionLocals() {
        return NODE_COMPANION.getSetResolvedCompositionLocals();
    }

    public static Function2 setLocalMap() {
        return NODE_COMPANION.getSetResolvedCompositionLocals();
    }

    public static Function2 setLocalValues() {
        return NODE_COMPANION.getSetResolvedCompositionLocals();
    }

    public static Function2 setLocals() {
        return NODE_COMPANION.getSetResolvedCompositionLocals();
    }

    /**
     * This is the last of the static names; Holder below repeats all forty-six of them.
     */
    public static Function2 setResolvedLocals() {
        return NODE_COMPANION.getSetResolvedCompositionLocals();
    }

    /** The same operations reached through a holder. */
    public static final class Holder {
        /**
         * Package-private, so only code in package o can make a Holder; outside callers get the
         * public instances above.
         */
        Holder() {
        }

    /**
     * These instance methods read no instance state. Each one calls the same companion getter as
     * the static method of the same name on UiNode, so UiNode.OPS.constructor() and
     * UiNode.constructor() both go to getConstructor.
     */
    public Function0 constructor() {
            return NODE_COMPANION.getConstructor();
        }

        public Function0 constructorFactory() {
            return NODE_COMPANION.getConstructor();
        }

        public Function0 constructorFunction() {
            return NODE_COMPANION.getConstructor();
        }

        public Function0 constructorRef() {
            return NODE_COMPANION.getConstructor();
        }

        public Function0 create() {
            return NODE_COMPANION.getConstructor();
        }

        public Function0 creator() {
            return NODE_COMPANION.getConstructor();
        }

        public Function0 factory() {
            return NODE_COMPANION.getConstructor();
        }

        public Function0 newNode() {
            return NODE_COMPANION.getConstructor();
        }

        public Function0 nodeConstructor() {
            return NODE_COMPANION.getConstructor();
        }

        public Function0 nodeFactory() {
            return NODE_COMPANION.getConstructor();
        }

        /**
         * These are Holder's key-hash setters; as with the static ones, the Function2 takes the
         * node first and the boxed Int hash second.
         */
        public Function2 applyKeyHash() {
            return NODE_COMPANION.getSetCompositeKeyHash();
        }

        public Function2 compositeKeyHashSetter() {
            return NODE_COMPANION.getSetCompositeKeyHash();
        }

        public Function2 hashSetter() {
            return NODE_COMPANION.getSetCompositeKeyHash();
        }

        public Function2 keyHashSetter() {
            return NODE_COMPANION.getSetCompositeKeyHash();
        }

        public Function2 keyHashUpdater() {
            return NODE_COMPANION.getSetCompositeKeyHash();
        }

        public Function2 setCompositeKeyHash() {
            return NODE_COMPANION.getSetCompositeKeyHash();
        }

        public Function2 setHash() {
            return NODE_COMPANION.getSetCompositeKeyHash();
        }

        public Function2 setKey() {
            return NODE_COMPANION.getSetCompositeKeyHash();
        }

        public Function2 setKeyHash() {
            return NODE_COMPANION.getSetCompositeKeyHash();
        }

        /**
         * These are Holder's measure-policy setters, read among them; each calls
         * getSetMeasurePolicy on the shared companion.
         */
        public Function2 applyMeasurePolicy() {
            return NODE_COMPANION.getSetMeasurePolicy();
        }

        public Function2 layoutPolicySetter() {
            return NODE_COMPANION.getSetMeasurePolicy();
        }

        public Function2 measurePolicySetter() {
            return NODE_COMPANION.getSetMeasurePolicy();
        }

        public Function2 measurePolicyUpdater() {
            return NODE_COMPANION.getSetMeasurePolicy();
        }

        public Function2 measureRuleSetter() {
            return NODE_COMPANION.getSetMeasurePolicy();
        }

        public Function2 measureRulesUpdater() {
            return NODE_COMPANION.getSetMeasurePolicy();
        }

        public Function2 measureStrategySetter() {
            return NODE_COMPANION.getSetMeasurePolicy();
        }

        public Function2 policySetter() {
            return NODE_COMPANION.getSetMeasurePolicy();
        }

        public Function2 read() {
            return NODE_COMPANION.getSetMeasurePolicy();
        }

        public Function2 setLayoutPolicy() {
            return NODE_COMPANION.getSetMeasurePolicy();
        }

        public Function2 setMeasurePolicy() {
            return NODE_COMPANION.getSetMeasurePolicy();
        }

        public Function2 setMeasureRule() {
            return NODE_COMPANION.getSetMeasurePolicy();
        }

        public Function2 setMeasureRules() {
            return NODE_COMPANION.getSetMeasurePolicy();
        }

        public Function2 setPolicy() {
            return NODE_COMPANION.getSetMeasurePolicy();
        }

        /**
         * These are Holder's composition-locals setters; invoke each with the node first and then
         * the CompositionLocalMap.
         */
        public Function2 applyLocalMap() {
            return NODE_COMPANION.getSetResolvedCompositionLocals();
        }

        public Function2 compositionLocalsSetter() {
            return NODE_COMPANION.getSetResolvedCompositionLocals();
        }

        public Function2 localMapSetter() {
            return NODE_COMPANION.getSetResolvedCompositionLocals();
        }

        public Function2 localMapUpdater() {
            return NODE_COMPANION.getSetResolvedCompositionLocals();
        }

        public Function2 localValuesSetter() {
            return NODE_COMPANION.getSetResolvedCompositionLocals();
        }

        public Function2 localValuesUpdater() {
            return NODE_COMPANION.getSetResolvedCompositionLocals();
        }

        public Function2 localsSetter() {
            return NODE_COMPANION.getSetResolvedCompositionLocals();
        }

        public Function2 setCompositionLocalMap() {
            return NODE_COMPANION.getSetResolvedCompositionLocals();
        }

        public Function2 setCompositionLocals() {
            return NODE_COMPANION.getSetResolvedCompositionLocals();
        }

        public Function2 setLocalMap() {
            return NODE_COMPANION.getSetResolvedCompositionLocals();
        }

        public Function2 setLocalValues() {
            return NODE_COMPANION.getSetResolvedCompositionLocals();
        }

        public Function2 setLocals() {
            return NODE_COMPANION.getSetResolvedCompositionLocals();
        }

        /**
         * Holder and the static methods list the same forty-six names in the same order, so a name
         * sits at the same position in both lists.
         */
        public Function2 setResolvedLocals() {
            return NODE_COMPANION.getSetResolvedCompositionLocals();
        }
    }
}
