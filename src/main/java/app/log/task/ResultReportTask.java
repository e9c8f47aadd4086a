/*
 * Writes one key-value pair into the store, choosing the put method by the value's runtime type,
 * and reports the outcome to the callback. Float, Integer, String and Boolean are checked in that
 * order; any other type, or a null value, writes nothing and reports false. Any Throwable raised
 * while writing, or while reporting success, goes to the callback's failure method instead.
 */
package app.log.task;

import com.bugfender.sdk.a.a.h.f_2;

import storage.KeyValueStore;

public class ResultReportTask<T> implements Runnable {

    private final KeyValueStore<String> store;
    private final f_2<T> value;
    private final com.bugfender.sdk.a.a.a_2<Boolean> callback;

    public ResultReportTask(KeyValueStore<String> store, f_2<T> value,
            com.bugfender.sdk.a.a.a_2<Boolean> callback) {
        this.store = store;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            boolean result = false;
            if (value.b() instanceof Float) {
                result = store.putFloat(value.a(), (Float) value.b());
            } else if (value.b() instanceof Integer) {
                result = store.putInt(value.a(), (Integer) value.b());
            } else if (value.b() instanceof String) {
                result = store.putString(value.a(), (String) value.b());
            } else if (value.b() instanceof Boolean) {
                result = store.putBoolean(value.a(), (Boolean) value.b());
            }
            callback.a(result);
        } catch (Throwable e) {
            callback.b(e);
        }
    }
}
