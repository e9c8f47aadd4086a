/*
 * Declares accessors for a titled, described item with an int id, a position and a list of diet
 * types.
 */
package io.realm;

public interface ma {
    public String realmGet$title();

    public String realmGet$description();

    public int realmGet$id();

    public int realmGet$position();

    /**
     * The dietTypes list holds plain Integer values, not linked model objects, and is replaced as
     * a whole.
     */
    public RealmList<Integer> realmGet$dietTypes();

    public void realmSet$title(String str);

    public void realmSet$description(String str);

    public void realmSet$id(int i);

    public void realmSet$position(int i);

    public void realmSet$dietTypes(RealmList<Integer> realmList);
}
