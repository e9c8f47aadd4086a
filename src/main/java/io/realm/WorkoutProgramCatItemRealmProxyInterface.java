/*
 * Declares realmGet$ and realmSet$ accessor pairs for the int id, String title and int position
 * fields.
 */
package io.realm;

public interface WorkoutProgramCatItemRealmProxyInterface {
   int realmGet$id();
   void realmSet$id(int value);
   String realmGet$title();
   void realmSet$title(String value);
   int realmGet$position();
   void realmSet$position(int value);
}
