package modules;

import java.util.Collection;
import java.util.HashMap;

import factories.Registration;

/**
 * The code's name for a Koin module (koinmodule.Module) in app.di2.AppModule: register =
 * indexPrimaryType, eager = createdAtStart, eagerInstances, mappings (saveMapping).
 */
public class DefinitionModule extends koinmodule.Module {
    public final boolean eager;
    public final Collection eagerInstances;
    public final HashMap mappings = new HashMap() {
        @Override
        public Object put(Object key, Object registration) {
            Registration mapped = (Registration) registration;
            // The secondary types the code set on its definition after registering it.
            mapped.factory.getBeanDefinition().setSecondaryTypes(mapped.definition.secondaryTypes);
            module.saveMapping((String) key, mapped.factory);
            return super.put(key, registration);
        }
    };

    public DefinitionModule(boolean createdAtStart) {
        super(createdAtStart);
        this.eager = this.a;
        this.eagerInstances = this.c;
    }

    public final void register(Registration registration) {
        a(registration);
    }
}
