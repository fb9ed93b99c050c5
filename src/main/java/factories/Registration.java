package factories;

import koinbeans.BeanDefinition;

/** The code's other name for koinfactories.SingleInstanceFactory. */
public class Registration extends koinfactories.SingleInstanceFactory {
    public Registration(BeanDefinition definition) {
        super(definition);
    }
}
