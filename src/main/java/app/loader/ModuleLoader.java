/*
 * Declares loading a named module, with a policy supplying its versions.
 */
package app.loader;

import android.content.Context;

import modules.LoadResult;

public interface ModuleLoader {

    LoadResult loadModule(Context context, String name, VersionPolicy policy);
}
