/*
 * Keeps the four parts the code supplies and builds Koin's own definition on demand. qualifier is
 * always null, and secondaryTypes starts as an empty list that callers may replace, since that
 * field is not final.
 */
package koinbeans;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.Kind;
import org.koin.core.qualifier.Qualifier;

/**
 * Koin's BeanDefinition as the code builds it (scope qualifier, type, definition, kind; no
 * qualifier); koin() makes the real org.koin.core.definition.BeanDefinition.
 */
public class BeanDefinition {
    public final Qualifier scopeQualifier;
    public final KClass primaryType;
    public final Qualifier qualifier = null;
    public final Function2 definition;
    public final Kind kind;
    public List secondaryTypes = CollectionsKt.emptyList();

    public BeanDefinition(Qualifier scopeQualifier, KClass primaryType, Function2 definition, Kind kind) {
        this.scopeQualifier = scopeQualifier;
        this.primaryType = primaryType;
        this.definition = definition;
        this.kind = kind;
    }

    /**
     * Makes a new Koin definition on each call, so two calls give two distinct objects.
     * secondaryTypes is read at call time, so it must be set before calling.
     */
    public final org.koin.core.definition.BeanDefinition koin() {
        return new org.koin.core.definition.BeanDefinition(scopeQualifier, primaryType, qualifier, definition, kind, secondaryTypes);
    }
}
