/*
 * Sends one key with a null value through the client, then removes that key from the store and
 * returns the store's answer. The removal runs only when the send raises no ApiException. An
 * ApiException is swallowed and gives false, leaving the key in the store.
 */
package app.log.task;

import com.bugfender.sdk.a.a.h.f_2;

import java.util.concurrent.Callable;

import api.ApiException;
import storage.KeyValueStore;

public class SingleEntryTask implements Callable<Boolean> {

    private final KeyValueStore<String> store;
    private final com.bugfender.sdk.a.a.i.a_2 client;
    private final com.bugfender.sdk.a.a.h.c_2 settings;
    private String key;

    public SingleEntryTask(KeyValueStore<String> store, com.bugfender.sdk.a.a.i.a_2 client,
            com.bugfender.sdk.a.a.h.c_2 settings, String key) {
        this.store = store;
        this.client = client;
        this.settings = settings;
        this.key = key;
    }

    @Override
    public Boolean call() {
        try {
            // Sends the key with a null value, then removes it from the local store
            client.d(settings.a(), settings.l(), new f_2<>(key, null));
            return store.remove(key);
        } catch (ApiException e) {
            return false;
        }
    }

}
