package workimpl;

import android.content.Context;

/** Stand-in for WorkManager (not built in): WorkManagerImpl with its database; it holds no work. */
public class WorkRuntime {
    private static final WorkRuntime instance = new WorkRuntime();
    public final Database workDatabase = new Database();

    public static WorkRuntime getInstance(Context context) {
        return instance;
    }

    /** The work database. */
    public static class Database {
        public Dao workSpecDao() {
            return new Dao();
        }
    }

    /** Work spec queries. */
    public static class Dao {
        public workmodel.WorkSpec getWorkSpec(String id) {
            return null;
        }
    }
}
