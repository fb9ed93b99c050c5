package modules;

/** The code's name for a Koin module (koinmodule.Module) in app.di3.Registrations. */
public class BoolState extends koinmodule.Module {
    public BoolState(boolean createdAtStart) {
        super(createdAtStart);
    }
}
