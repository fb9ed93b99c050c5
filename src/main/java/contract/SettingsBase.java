package contract;

/** An interface with no members that SettingsContract extends. */
public interface SettingsBase {
}
