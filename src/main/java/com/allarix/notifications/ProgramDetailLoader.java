package com.allarix.notifications;

import android.content.Context;

import com.allarix.app.context.ApiClient;
import com.allarix.net.api.user.UserWorkoutProgram2;
import com.allarix.utils.LoggerAdapter;
import com.nimasystems.lightcast.threading.TaskRunner;

import logging.LogHandler;

/**
 * Fetches a workout program together with its detail into local storage; ProgramDetailCallback
 * stores what arrived and logs to the owner's log.
 */
class ProgramDetailLoader {

    /** Whose log the loading writes to. */
    static class Owner {
        final LogHandler logger;

        Owner(LogHandler logger) {
            this.logger = logger;
        }
    }

    /**
     * ProgramDetailCallback receives this loader and writes to the log through this field.
     */
    final Owner owner;
    private final Context context;

    ProgramDetailLoader(Context context) {
        // The application context outlives any screen, so a slow call keeps no activity alive.
        this.context = context.getApplicationContext();
        // Log entries are tagged with the simple class name, "ProgramDetailLoader".
        this.owner = new Owner(new LoggerAdapter(ProgramDetailLoader.class.getSimpleName()));
    }

    void load(int programId, TaskRunner.CompletionCallback completion) {
        ApiClient.getInstance(context).executeCall(
                new UserWorkoutProgram2(context).setProgramId(programId),
                new ProgramDetailCallback(this, programId, completion));
    }
}
