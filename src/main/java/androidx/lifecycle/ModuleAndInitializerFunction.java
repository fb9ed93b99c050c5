package androidx.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared one-argument lambdas without captured state. INSTANCE_14 to INSTANCE_17 are the click
 * listeners of the four level rows of the purchases screen once that level is owned: the click
 * does nothing.
 */
public final class ModuleAndInitializerFunction extends Lambda implements Function1 {
    public static final ModuleAndInitializerFunction INSTANCE_14 = new ModuleAndInitializerFunction(14);
    public static final ModuleAndInitializerFunction INSTANCE_15 = new ModuleAndInitializerFunction(15);
    public static final ModuleAndInitializerFunction INSTANCE_16 = new ModuleAndInitializerFunction(16);
    public static final ModuleAndInitializerFunction INSTANCE_17 = new ModuleAndInitializerFunction(17);

    public final int kind;

    public ModuleAndInitializerFunction(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        return Unit.INSTANCE;
    }
}
