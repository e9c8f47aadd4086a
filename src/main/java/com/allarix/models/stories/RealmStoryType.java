/*
 * Stores a StoryType in Realm as its text form, since the field holds a String. setEnum writes it
 * and getEnum turns it back; null passes through both as null.
 */
package com.allarix.models.stories;

import io.realm.RealmObject;

public class RealmStoryType extends RealmObject {

    private String enumDescription;

    public StoryType getEnum(){

        // valueOf throws IllegalArgumentException when the stored text names no StoryType
        // constant.
        return this.enumDescription != null?StoryType.valueOf(this.enumDescription):null;
    }
    public RealmStoryType setEnum(StoryType __enum){

        // Returns this, so calls can be chained, as the constructor below uses.
        this.enumDescription = __enum != null?__enum.toString():null;
        return this;
    }

    public RealmStoryType(){}

    public RealmStoryType(StoryType __enum){

        setEnum(__enum);
    }
}
