// Stand-in for com.nimasystems.lightcast.threading.TaskChain, written from its callers.
package com.nimasystems.lightcast.threading;

/**
 * Readable names of the task runner's task and completion (see a_2).
 */
public final class TaskChain {

    private TaskChain() {
    }

    public interface Task extends a_2.Task {
    }

    public interface Completion extends TaskRunner.TaskCallback {
    }
}
