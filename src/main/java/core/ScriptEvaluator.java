/*
 * Sets up a script runtime and runs code elements through it. The constructor builds one
 * Evaluator, a root scope bound to it plus a child scope, and a module registry exposed through
 * require, with internal.platform registered by constructor reference and runtime.counter starting
 * at 0.
 */
package core;

public final class ScriptEvaluator {
    final Evaluator evaluator;
    final Scope rootScope;
    final Scope childScope;
    final ModuleRegistry modules;

    public ScriptEvaluator() {
        this.evaluator = new Evaluator();
        this.rootScope = new Scope(null, this.evaluator);
        this.childScope = this.rootScope.createChild();
        this.modules = new ModuleRegistry();
        this.rootScope.define("require", new RequireFunction(this.modules));
        this.modules.register("internal.platform", PlatformModule::new);
        this.rootScope.define("runtime.counter", new NumberValue(0.0));
    }

    /**
     * Each element is converted and, if it is an expression or statement, evaluated in ctx; the
     * last result is returned, or Value.EMPTY when no elements are given.
     */
    public final Value write(final Scope ctx, CodeElement... codeBlock) {
        Value lastStatement = Value.EMPTY;
        for (final CodeElement value : codeBlock) {
            lastStatement = ValueConverter.read(value);
            CertificateTransparencyException.check(this.rootScope);
            if (lastStatement instanceof ExpressionValue || lastStatement instanceof StatementValue) {
                lastStatement = this.evaluator.write(ctx, lastStatement);
            }
        }
        return lastStatement;
    }
}
