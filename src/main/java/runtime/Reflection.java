package runtime;

import kotlin.reflect.KClass;

/** The code's name for kotlin.jvm.internal.Reflection, whose getOrCreateKotlinClass it also calls kClass. */
public class Reflection extends kotlin.jvm.internal.Reflection {
    public static KClass kClass(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }
}
