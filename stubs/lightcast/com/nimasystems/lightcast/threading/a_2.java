// Stand-in for com.nimasystems.lightcast.threading.a_2 (the task runner), written from its callers.
package com.nimasystems.lightcast.threading;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs a batch of tasks: each is started in turn with the runner's executor (for the work it
 * hands off) and reports once through its completion; when every task has reported, the end
 * listener gets whether all went well and the results.
 */
public class a_2 {

    /**
     * What the runner runs: every task name below is one.
     */
    public interface Task {
        void run(Executor executor, c_2 completion);
    }

    /**
     * A task, usable in a list of any of the task names.
     */
    public interface b_2 extends TaskRunner.Task, TaskRunner.ThreadTask, TaskQueue.Task,
            TaskQueue.Runner, ThreadManager.Task, ThreadingTasks.TaskItem, TaskChain.Task {

        @Override
        void run(Executor executor, c_2 completion);

        @Override
        default void a(Executor executor, TaskRunner.Callback completion) {
            run(executor, (c_2) completion);
        }

        @Override
        default void a(Executor executor, TaskQueue.Completion completion) {
            run(executor, (c_2) completion);
        }
    }

    /**
     * A task's completion, usable as any of the completion names.
     */
    public interface c_2 extends TaskRunner.Callback {
    }

    /**
     * Called once when every task of a batch has completed.
     */
    public interface d_2 {
        void a(boolean allOk, List results);
    }

    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "task-runner");
        t.setDaemon(true);
        return t;
    });

    public a_2() {
    }

    public Executor d() {
        return executor;
    }

    /**
     * Runs every task; a result that is an error (a Throwable or an API error) makes allOk false.
     */
    public void c(List<? extends Task> tasks, d_2 endListener) {
        List<? extends Task> batch = tasks != null ? new ArrayList<>(tasks) : Collections.emptyList();
        Object[] results = new Object[batch.size()];
        AtomicInteger left = new AtomicInteger(batch.size());
        boolean[] ok = {true};

        if (batch.isEmpty()) {
            if (endListener != null) {
                endListener.a(true, new ArrayList<>());
            }
            return;
        }

        for (int i = 0; i < batch.size(); i++) {
            final int index = i;
            final Task task = batch.get(i);
            final boolean[] done = {false};
            c_2 completion = result -> {
                synchronized (done) {
                    if (done[0]) {
                        return;
                    }
                    done[0] = true;
                }
                results[index] = result;
                if (result instanceof Throwable
                        || result instanceof com.nimasystems.lightcast.network.b_2) {
                    ok[0] = false;
                }
                if (left.decrementAndGet() == 0 && endListener != null) {
                    endListener.a(ok[0], new ArrayList<>(Arrays.asList(results)));
                }
            };
            task.run(executor, completion);
        }
    }
}
