package app.input

/**
 * Suspending call that returns the result of the router's updater.
 */
class SessionLoader(private val router: InputRouter) {

    suspend fun load(): Any? {
        // Returns whatever the updater yields, possibly null, with no handling here.
        return router.updater.o()
    }
}
