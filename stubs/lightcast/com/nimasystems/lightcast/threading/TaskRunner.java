// Stand-in for com.nimasystems.lightcast.threading.TaskRunner, written from its callers.
package com.nimasystems.lightcast.threading;

import java.util.concurrent.Executor;

/**
 * Readable names of the task runner's task and completion (see a_2).
 */
public final class TaskRunner {

    private TaskRunner() {
    }

    public interface Task extends a_2.Task {
        void a(Executor executor, Callback completion);

        @Override
        default void run(Executor executor, a_2.c_2 completion) {
            a(executor, completion);
        }
    }

    public interface ThreadTask extends a_2.Task {
    }

    /**
     * A task's completion: every name calls onComplete(result) once. The completion names form
     * one line, each usable where any name above it is expected (see a_2.c_2 at the bottom).
     */
    public interface CompletionListener {
        void onComplete(Object result);

        default void onComplete() {
            onComplete(null);
        }

        default void onLoaded() {
            onComplete(null);
        }

        default void done(Object result) {
            onComplete(result);
        }

        default void complete(Object result) {
            onComplete(result);
        }

        default void onDone(Object result) {
            onComplete(result);
        }

        default void onFinished(Object result) {
            onComplete(result);
        }

        default void onCompleted(Object result) {
            onComplete(result);
        }
    }

    public interface CompletionCallback extends CompletionListener {
    }

    public interface Completion extends CompletionCallback {
    }

    public interface TaskCallback extends Completion {
    }

    public interface TaskCompletion extends TaskQueue.Completion {
    }

    public interface Callback extends ThreadManager.TaskCallback {
    }
}
