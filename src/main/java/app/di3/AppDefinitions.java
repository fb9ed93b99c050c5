/*
 * Gives readable static names to the definition functions that DefinitionLambda exposes as
 * INSTANCE_0 through INSTANCE_12, one field per instance in index order. The fields are read once,
 * when this class is initialized, so each holds whatever its instance refers to at that moment.
 */
package app.di3;

import kotlin.jvm.functions.Function2;

/** The Koin definitions that app.di3.DefinitionLambda holds (ids 0 to 12), under the names androidx.lifecycle.k0_2 registers. */
public final class AppDefinitions {
    /**
     * The pairing is by index only: INSTANCE_0 is taken as the slices definition, INSTANCE_1 as
     * the exercise audio one, and so on. Nothing checks that a name fits its instance.
     */
    public static final Function2 slicesDefinition = DefinitionLambda.INSTANCE_0;
    public static final Function2 exerciseAudioDefinition = DefinitionLambda.INSTANCE_1;
    public static final Function2 mirroringDefinition = DefinitionLambda.INSTANCE_2;
    public static final Function2 colorGameDefinition = DefinitionLambda.INSTANCE_3;
    public static final Function2 menuDefinition = DefinitionLambda.INSTANCE_4;
    public static final Function2 policyDefinition = DefinitionLambda.INSTANCE_5;
    public static final Function2 game2Definition = DefinitionLambda.INSTANCE_6;
    public static final Function2 soundPlayerDefinition = DefinitionLambda.INSTANCE_7;
    public static final Function2 appDatabaseDefinition = DefinitionLambda.INSTANCE_8;
    public static final Function2 daoAdaptersDefinition = DefinitionLambda.INSTANCE_9;
    public static final Function2 timeModelDaoDefinition = DefinitionLambda.INSTANCE_10;
    public static final Function2 preferenceSourceDefinition = DefinitionLambda.INSTANCE_11;
    public static final Function2 resultsPrefsDefinition = DefinitionLambda.INSTANCE_12;

    /**
     * Private and empty, so the class serves only as a holder of static fields.
     */
    private AppDefinitions() {
    }
}
