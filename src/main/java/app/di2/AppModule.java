/*
 * Koin module body that registers the application context as a singleton, with the variant chosen
 * by index. Index 0 registers the Application instance under the Application type. It also adds
 * Context and Application as secondary types and maps each to the same registration, so it
 * resolves under either type. Any other index registers the context under Context only. invoke
 * runs declare with the module and returns Unit.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import app.di.ScopeRegistry;

import kotlin.jvm.internal.Intrinsics;

import com.zenvalor.reaction.app.MApplication;

import kotlin.reflect.KClass;

import kotlin.Unit;

import definitions.BeanDefinition;

import factories.Registration;

import functions.OneArgFunction;

import java.util.ArrayList;
import java.util.Collection;

import keys.KeyUtils;

import kotlin.collections.ArraysKt;

import modules.DefinitionModule;

import org.koin.core.definition.Kind;

import org.koin.core.qualifier.Qualifier;

import runtime.LambdaBase;
import runtime.Reflection;

public final class AppModule extends LambdaBase implements OneArgFunction {
    public final int index;
    public final Context context;

    public AppModule(MApplication mApplication, int i) {
        super(1);
        this.index = i;
        this.context = mApplication;
    }

    public final void declare(DefinitionModule module) {
        // Every definition here uses the root scope qualifier.
        Qualifier qualifier = ScopeRegistry.ROOT_QUALIFIER;
        int i = this.index;
        Context context = this.context;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Provider index 0 returns the context cast to Application, matching this
                // definition's primary type.
                ContextProvider provider = new ContextProvider(context, 0);
                Kind kind = Kind.Singleton;
                BeanDefinition definition = new BeanDefinition(qualifier, Reflection.kClass(Application.class), provider, kind);
                Registration registration = new Registration(definition);
                module.register(registration);
                // In an eager module the registration also joins the eager instances, which Koin
                // creates at start.
                if (module.eager) {
                    module.eagerInstances.add(registration);
                }
                // The definition keeps its existing secondary types and gains these two, so the
                // list grows by exactly two.
                KClass[] types = {Reflection.kClass(Context.class), Reflection.kClass(Application.class)};
                Collection secondaryTypes = (Collection) definition.secondaryTypes;
                Intrinsics.checkNotNullParameter(secondaryTypes, "<this>");
                ArrayList arrayList = new ArrayList(secondaryTypes.size() + 2);
                arrayList.addAll(secondaryTypes);
                arrayList.addAll((Collection) ArraysKt.asList(types));
                definition.secondaryTypes = arrayList;
                // Each key combines a type with the definition's qualifier and scope qualifier;
                // e.g. a lookup for Context now finds this Application registration.
                for (int n = 0; n < 2; n++) {
                    String key = KeyUtils.indexKey(types[n], definition.qualifier, definition.scopeQualifier);
                    Intrinsics.checkNotNullParameter(key, "mapping");
                    module.mappings.put(key, registration);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Provider index 1 returns the context as a plain Context.
                ContextProvider provider = new ContextProvider(context, 1);
                Kind kind = Kind.Singleton;
                BeanDefinition definition = new BeanDefinition(qualifier, Reflection.kClass(Context.class), provider, kind);
                Registration registration = new Registration(definition);
                module.register(registration);
                if (module.eager) {
                    module.eagerInstances.add(registration);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                declare((DefinitionModule) obj);
                return unit;
            default:
                declare((DefinitionModule) obj);
                return unit;
        }
    }
}
