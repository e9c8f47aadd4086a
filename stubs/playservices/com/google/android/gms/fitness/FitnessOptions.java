// Stand-in for Google Fit (Play services): the data types an app asks to read.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataType;

import java.util.HashSet;
import java.util.Set;

public class FitnessOptions {

    public static final int ACCESS_READ = 0;

    private final Set<DataType> dataTypes;

    private FitnessOptions(Set<DataType> dataTypes) {
        this.dataTypes = dataTypes;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Set<DataType> getDataTypes() {
        return dataTypes;
    }

    public static class Builder {
        private final Set<DataType> dataTypes = new HashSet<>();

        /**
         * The access level is ignored in this stub, while Google Fit records read or write access
         * for each data type.
         */
        public Builder addDataType(DataType type, int access) {
            dataTypes.add(type);
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(new HashSet<>(dataTypes));
        }
    }
}
