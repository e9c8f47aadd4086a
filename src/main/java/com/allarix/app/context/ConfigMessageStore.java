/*
 * Keeps a live Realm query of every GenericMessage and looks messages up by identifier on demand,
 * through one shared instance. onInitialize opens the default Realm, closing any earlier one
 * first, and loads the query, while shutdown closes it, so lookups and reloadMessages depend on
 * initialization having run. A missing message comes back as null, false or an empty string rather
 * than as an error.
 */
package com.allarix.app.context;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.allarix.app.base.AbstractModule;
import com.allarix.models.generic.GenericMessage;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.exceptions.RealmError;

public class ConfigMessageStore extends AbstractModule {

    private Realm realm;
    private RealmResults<GenericMessage> messages;

    @android.annotation.SuppressLint("StaticFieldLeak")
    private static ConfigMessageStore instance;


    @Override
    protected Object onInitialize() {
        if(realm != null){
            realm.close();
            realm = null;
        }
        realm = Realm.getDefaultInstance();

        reloadMessages();

        return this;
    }

    @Override
    public void shutdown() {
        if(realm != null){
            realm.close();
            realm = null;
        }

        super.shutdown();
    }

    public ConfigMessageStore(Context context) {
        super(context);

    }

    /**
     * The first context passed in is the one the single instance keeps; contexts passed on later
     * calls are ignored.
     */
    public static synchronized ConfigMessageStore getInstance(@NonNull Context context){
        if(instance == null){
            instance = new ConfigMessageStore(context);
        }

        return instance;
    }

    @Override
    public void onConfigurationChanged(Application application, Configuration updatedConfig) {
    }

    /**
     * Scans the held results one by one and compares identifiers, skipping entries whose
     * identifier is null; a RealmError while iterating yields null, the same as no match.
     */
    protected GenericMessage findMessage(String identifier){
        try {
            if (messages != null && messages.size() > 0) {
                for (GenericMessage message : messages) {
                    if (message.realmGet$identifier() != null && message.realmGet$identifier().equals(identifier)) {
                        return message;
                    }
                }
            }
        }
        catch (RealmError ignored){

        }

        return null;
    }

    public synchronized String getMessageText(String identifier){
        final GenericMessage message = findMessage(identifier);
        return message != null ? message.realmGet$text() : "";
    }

    public synchronized boolean hasMessage(String identifier){
        final GenericMessage message = findMessage(identifier);
        return message != null;
    }

    public boolean hasMessages(){
        return messages != null && !messages.isEmpty();
    }

    /**
     * Needs the Realm opened by onInitialize; replaces the held results with a fresh query over
     * all GenericMessage rows.
     */
    public void reloadMessages(){
        messages = realm.where(GenericMessage.class).findAll();
        logInfo("Config data reloaded");
    }
}
