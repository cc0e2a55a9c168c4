/*
 * Picks eligible work specs from the work database and hands them to a list of schedulers. All
 * database reads and last-time updates happen in one block bracketed by calls on the database, and
 * scheduling runs only after that block ends. Schedulers that report limited slots receive the
 * limited list, and the rest receive every eligible spec.
 */
package scheduling;

import android.os.Build;

import androidx.work.a_2;
import androidx.work.b0_2;
import androidx.work.impl.WorkDatabase;
import androidx.work.s_2;

import app.tasks.WorkSpec;
import app.tasks.WorkSpecDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Schedulers {
    public static final String TAG = s_2.f("Schedulers");

    /**
     * Stamps every spec in the list with one shared current wall-clock time, and an empty list
     * does nothing. The clock argument is only null-checked through getClass; the time itself
     * comes from System.currentTimeMillis.
     */
    public static void setLastScheduledTimes(WorkSpecDao workSpecDao, b0_2 clock, ArrayList arrayList) {
        if (arrayList.size() > 0) {
            clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                workSpecDao.setLastEnqueuedTime(((WorkSpec) it.next()).id, currentTimeMillis);
            }
        }
    }

    public static void scheduleWorkInBackground(a_2 config, WorkDatabase workDatabase, List schedulers) {
        // With no schedulers the database is not touched at all.
        if (schedulers == null || schedulers.size() == 0) {
            return;
        }
        WorkSpecDao workSpecDao = workDatabase.v();
        workDatabase.c();
        ArrayList eligibleWorkForLimit;
        ArrayList allEligibleWork;
        try {
            ArrayList scheduledWork = null;
            // From API 24 on, the already-scheduled specs are restamped and appended to the
            // limited list, so limited schedulers see them again.
            if (Build.VERSION.SDK_INT >= 24) {
                scheduledWork = workSpecDao.getScheduledWork();
                setLastScheduledTimes(workSpecDao, config.c, scheduledWork);
            }
            eligibleWorkForLimit = workSpecDao.getEligibleWorkForLimit(config.j);
            setLastScheduledTimes(workSpecDao, config.c, eligibleWorkForLimit);
            if (scheduledWork != null) {
                eligibleWorkForLimit.addAll(scheduledWork);
            }
            allEligibleWork = workSpecDao.getAllEligibleWork();
            // o runs only if every read above succeeded, while k in the finally block runs either
            // way.
            workDatabase.o();
        } finally {
            workDatabase.k();
        }
        // Schedulers with limited slots get the limited list, all others get every eligible spec.
        if (eligibleWorkForLimit.size() > 0) {
            // With one limited and one unlimited scheduler, for example, the limited one gets
            // these specs and the unlimited one gets the allEligibleWork array below.
            WorkSpec[] workSpecArr = (WorkSpec[]) eligibleWorkForLimit.toArray(new WorkSpec[eligibleWorkForLimit.size()]);
            Iterator it = schedulers.iterator();
            while (it.hasNext()) {
                Scheduler scheduler = (Scheduler) it.next();
                if (scheduler.hasLimitedSchedulingSlots()) {
                    scheduler.schedule(workSpecArr);
                }
            }
        }
        // Each list is skipped when empty, so no scheduler is ever called with an empty array.
        if (allEligibleWork.size() > 0) {
            WorkSpec[] workSpecArr2 = (WorkSpec[]) allEligibleWork.toArray(new WorkSpec[allEligibleWork.size()]);
            Iterator it2 = schedulers.iterator();
            while (it2.hasNext()) {
                Scheduler scheduler2 = (Scheduler) it2.next();
                if (!scheduler2.hasLimitedSchedulingSlots()) {
                    scheduler2.schedule(workSpecArr2);
                }
            }
        }
    }
}
