/*
 * Adds no state or behaviour. Its constructor passes all four arguments straight to
 * koinbeans.BeanDefinition, so the qualifier stays null and secondaryTypes starts empty.
 */
package definitions;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.Kind;
import org.koin.core.qualifier.Qualifier;

/** The code's other name for koinbeans.BeanDefinition. */
public class BeanDefinition extends koinbeans.BeanDefinition {
    public BeanDefinition(Qualifier scopeQualifier, KClass primaryType, Function2 definition, Kind kind) {
        super(scopeQualifier, primaryType, definition, kind);
    }
}
