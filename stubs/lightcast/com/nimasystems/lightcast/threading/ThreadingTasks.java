// Stand-in for com.nimasystems.lightcast.threading.ThreadingTasks, written from its callers.
package com.nimasystems.lightcast.threading;

/**
 * Readable names of the task runner's task and completion (see a_2).
 */
public final class ThreadingTasks {

    private ThreadingTasks() {
    }

    public interface TaskItem extends a_2.Task {
    }

    public interface TaskCallback extends TaskRunner.TaskCompletion {
    }
}
