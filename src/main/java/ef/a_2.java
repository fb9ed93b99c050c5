package ef;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/** The code's name for Koin's ScopeRegistry constants: e = the root scope qualifier. */
public final class a_2 {
    public static final Qualifier e = ScopeRegistry.Companion.getRootScopeQualifier();

    private a_2() {
    }
}
