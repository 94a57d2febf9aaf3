/*
 * Runs an AsyncTask on the shared thread pool, so it can run alongside other tasks.
 */
package unnamed;

import android.os.AsyncTask;

class TaskExecutor {
    static void executeOnPool(AsyncTask task, Object... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
