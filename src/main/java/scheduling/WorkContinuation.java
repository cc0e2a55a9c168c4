/*
 * Holds a list of work requests for a WorkManagerImpl together with their ids as strings. The
 * constructor fills allIds and workIds with the same ids, in request order. hasCyclicDependency
 * adds a continuation's ids to a shared set and checks every member of that set against the set
 * returned by emptyIdSet.
 */
package scheduling;

import androidx.work.e0_2;
import androidx.work.s_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.tasks.Operation;
import app.work.BaseContinuation;

public final class WorkContinuation extends BaseContinuation {
    public static final String TAG = s_2.f("WorkContinuationImpl");
    public boolean enqueued;
    public Operation operation;
    public final WorkManagerImpl workManager;
    public final List workRequests;
    public final ArrayList allIds;
    public final ArrayList workIds;

    public WorkContinuation(WorkManagerImpl workManagerImpl, List list) {
        this.workManager = workManagerImpl;
        this.workRequests = list;
        this.allIds = new ArrayList(list.size());
        this.workIds = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            // Each id is the toString of the request's a field, checked to be non-null.
            String uuid = ((e0_2) list.get(i)).a.toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "id.toString()");
            this.allIds.add(uuid);
            this.workIds.add(uuid);
        }
    }

    /**
     * Returns true as soon as any id in the set is also in the set from emptyIdSet. Otherwise this
     * continuation's ids are removed from the set again before it returns false.
     */
    public static boolean hasCyclicDependency(WorkContinuation workContinuation, HashSet hashSet) {
        hashSet.addAll(workContinuation.allIds);
        HashSet emptyIdSet = emptyIdSet(workContinuation);
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            String id = (String) it.next();
            if (emptyIdSet.contains(id)) {
                return true;
            }
        }
        hashSet.removeAll(workContinuation.allIds);
        return false;
    }

    /**
     * Returns a new empty set every time; getClass only null-checks the argument.
     */
    public static HashSet emptyIdSet(WorkContinuation workContinuation) {
        HashSet hashSet = new HashSet();
        workContinuation.getClass();
        return hashSet;
    }
}
