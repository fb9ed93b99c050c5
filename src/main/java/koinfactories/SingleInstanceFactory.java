package koinfactories;

import koinbeans.BeanDefinition;

/** Koin's SingleInstanceFactory over the code's BeanDefinition: factory is the real one. */
public class SingleInstanceFactory {
    public final BeanDefinition definition;
    public final org.koin.core.instance.SingleInstanceFactory factory;

    public SingleInstanceFactory(BeanDefinition definition) {
        this.definition = definition;
        this.factory = new org.koin.core.instance.SingleInstanceFactory(definition.koin());
    }
}
