/*
 * Supplies local and remote version numbers for a given name and context.
 */
package app.loader;

import android.content.Context;

public interface VersionPolicy {

    int getLocalVersion(Context context, String name);

    int getRemoteVersion(Context context, String name, boolean local);
}
