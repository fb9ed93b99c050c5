/*
 * Runs one deferred action on an owning Scope as a no-argument function, with the action fixed by
 * the kind given at construction. Kind 0 closes the scope: it flags the scope closed, logs its id
 * at debug level, requires its instance list to be empty, clears that list, and removes the id
 * from the registry's scope map. Kind 1 reads the owner's stack and yields null when the stack is
 * empty. Any other kind just empties the stack.
 */
package di.scope;

import app.logging.KoinLogger;

import androidx.appcompat.widget.k3_2;

import kotlin.jvm.functions.Function0;

import cf.StackElement;

import d8.AppUtils;

import de.LambdaBase;

import app.di.ScopeRegistry;

import kotlin.collections.d_2;

import org.koin.core.logger.Level;

import kotlin.Unit;

import ve.ScopeContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ScopeCloser extends LambdaBase implements Function0 {

    /**
     * Fixed at construction and read by both invoke and close, so one instance always performs the
     * same action.
     */
    public final int kind;
    public final Scope owner;

    public ScopeCloser(Scope owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.close();
                return Unit.INSTANCE;
            case 1:
                d_2 d = owner.stack;
                // An empty stack returns null without calling p().
                return (StackElement) (d.isEmpty() ? null : d.p());
            default:
                this.close();
                return Unit.INSTANCE;
        }
    }

    public final void close() {
        Scope scope = this.owner;
        switch (this.kind) {
            case 0:
                // Set before any later step can throw, so the scope already reads as closed if one
                // of them does.
                scope.closed = true;
                ScopeContext second = scope.context;
                KoinLogger logger = second.logger;
                String string = scope.id;
                // The message is built every time, but it is only written when DEBUG is enabled.
                String msg = "|- (-) Scope - id:'" + string + "'";
                Level level = Level.DEBUG;
                if (logger.isEnabled(level)) {
                    KoinLogger.log(level, msg);
                }
                ArrayList instances = scope.instances;
                Iterator iterator = instances.iterator();
                if (iterator.hasNext()) {
                    // no element is expected here
                    AppUtils.unexpected(iterator.next());
                    throw null;
                }
                // Reached only when the iterator found no element, so the list is empty by this
                // point.
                instances.clear();
                ScopeRegistry scopeRegistry = second.scopeRegistry;
                k3_2 registry = scopeRegistry.koin.instanceRegistry;
                Iterable iterable = (Iterable) ((Map) registry.b).values();
                ArrayList destination = new ArrayList<>();
                for (Object element : iterable) {}
                Iterator iterator1 = destination.iterator();
                if (iterator1.hasNext()) {
                    AppUtils.unexpected(iterator1.next());
                    throw null;
                }
                // The scope is removed by its id string, so its lookup entry must use that same
                // key.
                scopeRegistry.scopes.remove(string);
                return;
            default:
                // Kinds other than 0 only empty the stack; the scope stays open and stays
                // registered.
                scope.stack.clear();
                return;
        }
    }
}
