package core;

/** An interface with no members that contract.SettingsContract extends. */
public interface Callback {
}
