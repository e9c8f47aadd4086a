/*
 * Keeps a Realm list of video guides under an id primary key. Unlike UserGroups, the list starts
 * as null until realmSet$items assigns one.
 */
package com.allarix.models.guide;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class VideoGuideCatItems extends RealmObject {

    @PrimaryKey
    public int id;
    public RealmList<VideoGuide> items;

 public RealmList<VideoGuide> realmGet$items() {
  return items;
 }

 public void realmSet$id(int id) {
  this.id = id;
 }

 public void realmSet$items(RealmList<VideoGuide> items) {
  this.items = items;
 }
}
