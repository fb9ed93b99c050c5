/*
 * Builds a Koin scope registry seeded with one root scope whose id is "_root_". Its qualifier is
 * recorded in names and the scope itself in scopes, keyed by that id.
 */
package app.di;

import org.koin.core.Koin;

import qualifier.Qualifier;

import org.koin.core.scope.Scope;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ScopeRegistry {
    public static final Qualifier ROOT_QUALIFIER = new Qualifier();
    public final Koin koin;
    public final HashSet names;
    public final ConcurrentHashMap scopes;
    public final Scope scope;

    public ScopeRegistry(Koin koin) {
        Intrinsics.checkNotNullParameter(koin, "_koin");
        this.koin = koin;
        this.names = new HashSet();
        this.scopes = new ConcurrentHashMap();
        // The true argument marks this scope as the root scope.
        Scope scope = new Scope(ROOT_QUALIFIER, "_root_", true, koin);
        this.scope = scope;
        org.koin.core.qualifier.Qualifier qualifier = scope.getScopeQualifier();
        this.names.add(qualifier);
        this.scopes.put(scope.getId(), scope);
    }
}
