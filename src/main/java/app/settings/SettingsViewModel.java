/*
 * Adds nothing to BaseViewModel; both settings classes call its inherited getSettings().
 */
package app.settings;

import app.ui.common.BaseViewModel;

public final class SettingsViewModel extends BaseViewModel {}
