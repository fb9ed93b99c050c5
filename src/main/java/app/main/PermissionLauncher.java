package app.main;

import androidx.activity.result.ActivityResultLauncher;

/**
 * MainActivity's notification permission request under the name its callers use: u0(permission)
 * launches it.
 */
public final class PermissionLauncher {
    public final ActivityResultLauncher<String> launcher;

    public PermissionLauncher(ActivityResultLauncher<String> launcher) {
        this.launcher = launcher;
    }

    public final void u0(String permission) {
        this.launcher.launch(permission);
    }
}
