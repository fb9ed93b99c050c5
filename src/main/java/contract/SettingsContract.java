/*
 * Combines SettingsBase and Callback into one type, adding no members.
 */
package contract;

import core.Callback;

public interface SettingsContract extends SettingsBase, Callback {
}
