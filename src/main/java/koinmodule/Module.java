/*
 * Wraps Koin's Module and exposes its eager instances as the Collection c. Adding to c registers a
 * factory for creation at start, while iterating c or reading its size reads the module's current
 * eager set, so nothing is copied.
 */
package koinmodule;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

import koinfactories.SingleInstanceFactory;

/**
 * Koin's Module under the code's names over the real org.koin.core.module.Module (module): a =
 * createdAtStart, a(factory) = indexPrimaryType, c = the eager instances.
 */
public class Module {
    public final org.koin.core.module.Module module;
    public final boolean a;
    public final Collection c;

    public Module(boolean createdAtStart) {
        this.module = new org.koin.core.module.Module(createdAtStart);
        this.a = createdAtStart;
        this.c = new AbstractCollection() {
            @Override
            public boolean add(Object factory) {
                // The cast means c accepts only koinfactories.SingleInstanceFactory; anything else
                // throws ClassCastException. add always reports true, even for a factory already
                // present.
                module.prepareForCreationAtStart(((SingleInstanceFactory) factory).factory);
                return true;
            }

            @Override
            public Iterator iterator() {
                return module.getEagerInstances().iterator();
            }

            @Override
            public int size() {
                return module.getEagerInstances().size();
            }
        };
    }

    /**
     * Indexes the wrapped Koin factory under its primary type so lookups by that type find it.
     */
    public final void a(SingleInstanceFactory factory) {
        module.indexPrimaryType(factory.factory);
    }
}
