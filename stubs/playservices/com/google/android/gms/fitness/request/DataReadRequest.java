// Stand-in for Google Fit (Play services): a history read of one data type, aggregated into time
// buckets.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

public class DataReadRequest {

    private final DataType aggregateType;
    private final long bucketMillis;
    private final long startMillis;
    private final long endMillis;

    private DataReadRequest(Builder b) {
        aggregateType = b.aggregateType;
        bucketMillis = b.bucketMillis;
        startMillis = b.startMillis;
        endMillis = b.endMillis;
    }

    public DataType getAggregateType() {
        return aggregateType;
    }

    public long getBucketDurationMillis() {
        return bucketMillis;
    }

    public long getStartTimeMillis() {
        return startMillis;
    }

    public long getEndTimeMillis() {
        return endMillis;
    }

    public static class Builder {
        private DataType aggregateType;
        private long bucketMillis;
        private long startMillis;
        private long endMillis;

        /**
         * The input type is dropped; Google Fit keeps it as the type to read and aggregate.
         */
        public Builder aggregate(DataType input, DataType output) {
            aggregateType = output;
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit unit) {
            bucketMillis = unit.toMillis(duration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            startMillis = unit.toMillis(start);
            endMillis = unit.toMillis(end);
            return this;
        }

        /**
         * No checks here, while Google Fit's build() rejects an invalid time range or aggregation
         * without bucketing.
         */
        public DataReadRequest build() {
            return new DataReadRequest(this);
        }
    }
}
