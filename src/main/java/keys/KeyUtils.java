/*
 * Forwards to Koin's indexKey, which builds the string key under which a definition is registered
 * and looked up from its type, qualifier and scope qualifier.
 */
package keys;

import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.qualifier.Qualifier;

/** The code's name for Koin's BeanDefinitionKt (indexKey). */
public final class KeyUtils {
    private KeyUtils() {
    }

    public static String indexKey(KClass type, Qualifier qualifier, Qualifier scopeQualifier) {
        return BeanDefinitionKt.indexKey(type, qualifier, scopeQualifier);
    }
}
