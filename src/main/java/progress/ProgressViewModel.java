package progress;

import app.ui.common.BaseViewModel;

/**
 * The splash screen's view model (Koin registers it; the splash reads getSettings() and getStats()
 * from BaseViewModel).
 */
public final class ProgressViewModel extends BaseViewModel {
}
