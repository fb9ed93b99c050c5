/*
 * Delegates one page load to the loader held by the given BaseLoader and returns its result.
 */
package app.coroutine

import app.request.LoadRequest

class LoadPageAction(private val documentLoader: BaseLoader, private val pageLoad: LoadRequest) {

    public suspend fun invoke(): Any? {
        return documentLoader.loader.load(pageLoad)
    }
}
