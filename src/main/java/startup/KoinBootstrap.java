package startup;

import com.zenvalor.reaction.app.MApplication;

import org.koin.core.KoinApplication;

import app.di2.AppModule;
import app.di3.Registrations;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import modules.DefinitionModule;

/**
 * The app's Koin declaration, run by MApplication on the new KoinApplication: kind 2 hands the
 * Application to Koin (app.di2.AppModule, the androidContext module) and loads the app's modules
 * (app.di3.Registrations).
 */
public final class KoinBootstrap extends Lambda implements Function1 {
    public final int kind;
    public final MApplication application;

    public KoinBootstrap(int kind, MApplication application) {
        super(1);
        this.kind = kind;
        this.application = application;
    }

    public final void configure(KoinApplication koinApplication) {
        // Application and Context resolve to this Application.
        DefinitionModule contextModule = new DefinitionModule(false);
        new AppModule(application, 0).invoke(contextModule);
        koinApplication.modules(contextModule.module);
        for (Object module : Registrations.items) {
            koinApplication.modules(((koinmodule.Module) module).module);
        }
    }

    @Override
    public final Object invoke(Object koinApplication) {
        configure((KoinApplication) koinApplication);
        return Unit.INSTANCE;
    }
}
