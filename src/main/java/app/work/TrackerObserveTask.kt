package app.work

import androidx.work.s_2
import o2.g_2
import app.coroutines.channels.q_2

/**
 * Adds an observer to the holder's tracker under the tracker's lock, reading the initial state
 * when it is the first observer, then suspends until the scope is closed.
 */
class TrackerObserveTask(private val owner: TrackerHolder) {

    suspend fun run(scope: q_2) {
        val observer = TrackerObserver(owner, scope)
        val tracker = owner.tracker
        synchronized(tracker.c) {
            if (tracker.d.add(observer)) {
                // Only the first added observer computes e and calls c; later observers receive
                // the cached state.
                if (tracker.d.size == 1) {
                    tracker.e = tracker.a()
                    s_2.d().a(g_2.a, tracker.javaClass.simpleName + ": initial state = " + tracker.e)
                    tracker.c()
                }
                observer.a(tracker.e)
            }
        }
        // Must stay outside the synchronized block, since a monitor cannot be held across a
        // suspension.
        i2.g0_2.f(scope, y0.b_2(1, owner, observer))
    }
}
