package app.di;

import core.Koin;

import qualifier.Qualifier;

import scope.Scope;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import runtime.Intrinsics;

public final class ScopeRegistry {
    /**
     * One qualifier is shared by the root scope of every registry.
     */
    public static final Qualifier ROOT_QUALIFIER = new Qualifier();
    public final Koin koin;
    public final HashSet names;
    public final ConcurrentHashMap scopes;
    public final Scope scope;

    /**
     * The root scope is registered in both names and scopes at construction, so neither collection
     * starts empty.
     */
    public ScopeRegistry(Koin koin) {
        Intrinsics.checkNotNullParameter(koin, "_koin");
        this.koin = koin;
        this.names = new HashSet();
        this.scopes = new ConcurrentHashMap();
        Scope scope = new Scope(ROOT_QUALIFIER, koin);
        this.scope = scope;
        Qualifier qualifier = scope.name;
        this.names.add(qualifier);
        this.scopes.put(scope.id, scope);
    }
}
