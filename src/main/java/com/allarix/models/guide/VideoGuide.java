/*
 * Describes one video guide, stored in Realm by id and given an indexed position field.
 * parseVideoGuide builds it from a server JSON object. It parses "modified_at" into a Date through
 * DateUtils2 and turns the "media" object into a MediaList.
 */
package com.allarix.models.guide;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;

import com.nimasystems.lightcast.utils.DateUtils2;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

import org.json.JSONObject;

public class VideoGuide extends RealmObject {

    @PrimaryKey
    public int id;
    @Index
    public int position;
    public Date modifiedAt;
    public String title;
    public String type;
    public int userId;
    public MediaList userMedia;
    public MediaList media;

    /**
     * Returns null when the object is null. userId and userMedia are not read from the JSON, so
     * they keep their defaults of 0 and null.
     */
    public static VideoGuide parseVideoGuide(JSONObject obj) {
        VideoGuide vg = new VideoGuide();

        if (obj != null) {
            vg.id = obj.optInt("id");
            vg.position = obj.optInt("position");

            Date date = DateUtils2.parseDate(obj.optString("modified_at"));
            vg.modifiedAt = date;
            vg.title = obj.optString("title");
            vg.type = obj.optString("type");

            JSONObject jobj_media = obj.optJSONObject("media");

            vg.media = new MediaList(Media.parseMedia(jobj_media));
        } else {
            vg = null;
        }

        return vg;
    }

    public int realmGet$id() {
        return id;
    }

    public MediaList realmGet$media() {
        return media;
    }

    public String realmGet$title() {
        return title;
    }

    public String realmGet$type() {
        return type;
    }
}
