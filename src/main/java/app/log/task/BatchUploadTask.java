/*
 * Uploads each pending entry from the store one at a time through the client, pairing the key with
 * its value and marking the key synced only after its send returns. The first ApiException stops
 * the loop and is returned in a false result. Keys sent before it stay synced and the rest stay
 * pending. An empty pending map gives a true result.
 */
package app.log.task;

import com.bugfender.sdk.a.a.h.f_2;
import com.bugfender.sdk.a.a.l.a.l_2;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import api.ApiException;
import storage.KeyValueStore;

public class BatchUploadTask implements Callable<l_2<Boolean>> {

  private final com.bugfender.sdk.a.a.i.a_2 client;
  private final KeyValueStore<String> store;
  private final com.bugfender.sdk.a.a.h.c_2 settings;

  public BatchUploadTask(com.bugfender.sdk.a.a.i.a_2 client, KeyValueStore<String> store,
      com.bugfender.sdk.a.a.h.c_2 settings) {
    this.client = client;
    this.store = store;
    this.settings = settings;
  }

  @Override
  public l_2<Boolean> call() {
    Map entriesMap = store.getPending();
    for (String key : (Set<String>) entriesMap.keySet()) {
      try {
        client.d(settings.a(), settings.l(), new f_2<>(key, entriesMap.get(key)));
        store.markSynced(key);
      } catch (ApiException e) {
        return new l_2<>(false, e);
      }
    }
    return new l_2<>(true);
  }
}
