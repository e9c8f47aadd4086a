// Stand-in for com.nimasystems.lightcast.threading.TaskQueue, written from its callers.
package com.nimasystems.lightcast.threading;

import java.util.concurrent.Executor;

/**
 * Readable names of the task runner's task and completion (see a_2).
 */
public final class TaskQueue {

    private TaskQueue() {
    }

    public interface Task extends a_2.Task {
        void a(Executor executor, Completion completion);

        @Override
        default void run(Executor executor, a_2.c_2 completion) {
            a(executor, completion);
        }
    }

    public interface Runner extends a_2.Task {
    }

    public interface Callback extends ThreadManager.Completion {
    }

    public interface TaskCallback extends Callback {
    }

    public interface Completion extends TaskCallback {
    }
}
