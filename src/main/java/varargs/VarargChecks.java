package varargs;

import java.util.Objects;

/** The check the code runs on a message's format arguments. */
public final class VarargChecks {
    private VarargChecks() {
    }

    public static Object[] check(Object[] args) {
        return Objects.requireNonNull(args);
    }
}
