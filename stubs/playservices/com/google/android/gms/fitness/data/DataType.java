// Stand-in for Google Fit (Play services): the step count data types.
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;

public final class DataType {

    public static final DataType TYPE_STEP_COUNT_DELTA =
            new DataType("com.google.step_count.delta", Collections.singletonList(Field.FIELD_STEPS));
    /**
     * With no equals in this stub, this never equals TYPE_STEP_COUNT_DELTA despite the same name;
     * Google Fit's DataType compares by value.
     */
    public static final DataType AGGREGATE_STEP_COUNT_DELTA =
            new DataType("com.google.step_count.delta", Collections.singletonList(Field.FIELD_STEPS));

    private final String name;
    private final List<Field> fields;

    private DataType(String name, List<Field> fields) {
        this.name = name;
        this.fields = fields;
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return fields;
    }
}
