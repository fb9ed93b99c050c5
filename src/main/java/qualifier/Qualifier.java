package qualifier;

/** Koin's root scope qualifier ("_root_") as the code creates it: new Qualifier(). */
public class Qualifier implements org.koin.core.qualifier.Qualifier {
    @Override
    public String getValue() {
        return "_root_";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof org.koin.core.qualifier.Qualifier
                && getValue().equals(((org.koin.core.qualifier.Qualifier) other).getValue());
    }

    @Override
    public int hashCode() {
        return getValue().hashCode();
    }

    @Override
    public String toString() {
        return getValue();
    }
}
