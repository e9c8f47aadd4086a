// Stand-in for com.nimasystems.lightcast.threading.ThreadManager, written from its callers.
package com.nimasystems.lightcast.threading;

/**
 * Readable names of the task runner's task and completion (see a_2).
 */
public final class ThreadManager {

    private ThreadManager() {
    }

    public interface Task extends a_2.Task {
    }

    public interface Completion extends TaskChain.Completion {
    }

    public interface TaskCallback extends ThreadingTasks.TaskCallback {
    }
}
