// Stand-in for Google Fit (Play services): one value of a data type over a time interval.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public class DataPoint {

    private final DataType dataType;
    private final long startMillis;
    private final long endMillis;
    private final int value;

    /**
     * One int covers the whole interval and no data source is kept, unlike Google Fit points,
     * which belong to a data source.
     */
    public DataPoint(DataType dataType, long startMillis, long endMillis, int value) {
        this.dataType = dataType;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.value = value;
    }

    public DataType getDataType() {
        return dataType;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public Value getValue(Field field) {
        return dataType.getFields().contains(field) ? new Value(value) : null;
    }
}
