package a4;

import koinbeans.BeanDefinition;
import koinmodule.Module;

import org.koin.core.instance.FactoryInstanceFactory;

/** The code's name for Koin's module factory registration: v(definition, module). */
public final class b_2 {
    private b_2() {
    }

    /** Registers the definition in the module as a factory: a new instance on every request. */
    public static void v(BeanDefinition definition, Module module) {
        module.module.indexPrimaryType(new FactoryInstanceFactory(definition.koin()));
    }
}
