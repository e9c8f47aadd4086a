// Stand-in for Google Fit (Play services): the step history this device holds (empty unless a test
// records steps with addSteps), read in time buckets.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class HistoryClient {

    /** Step count deltas by time (ms). */
    private static final TreeMap<Long, Integer> STEPS = new TreeMap<>();

    private final GoogleSignInAccount account;

    HistoryClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public static synchronized void addSteps(long timeMillis, int steps) {
        STEPS.merge(timeMillis, steps, Integer::sum);
    }

    /**
     * Answers from the in-memory STEPS map with an already completed task, unlike Google Fit,
     * which reads stored history asynchronously.
     */
    public Task<DataReadResponse> readData(DataReadRequest request) {
        if (account == null) {
            return Tasks.forException(new IllegalStateException("No signed-in account"));
        }
        List<Bucket> buckets = new ArrayList<>();
        long step = request.getBucketDurationMillis() > 0 ? request.getBucketDurationMillis()
                : request.getEndTimeMillis() - request.getStartTimeMillis();
        for (long start = request.getStartTimeMillis(); start < request.getEndTimeMillis(); start += step) {
            long end = Math.min(start + step, request.getEndTimeMillis());
            int total = 0;
            boolean any = false;
            synchronized (HistoryClient.class) {
                // Steps come from this process's shared map, not from the account; the account
                // only decides whether the read fails.
                for (int steps : STEPS.subMap(start, end).values()) {
                    total += steps;
                    any = true;
                }
            }
            List<DataPoint> points = new ArrayList<>();
            if (any) {
                points.add(new DataPoint(request.getAggregateType(), start, end, total));
            }
            List<DataSet> sets = new ArrayList<>();
            sets.add(new DataSet(points));
            buckets.add(new Bucket(sets));
        }
        return Tasks.forResult(new DataReadResponse(buckets));
    }
}
