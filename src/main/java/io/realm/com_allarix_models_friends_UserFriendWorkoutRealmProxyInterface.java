/*
 * Declares the paired realmSet$ and realmGet$ accessors for a friend workout entry: an int id, a
 * creation Date, a linked UserFriend and FriendWorkout, and its type.
 */
package io.realm;

import com.allarix.models.friends.FriendWorkout;
import com.allarix.models.friends.RealmUserFriendWorkoutType;
import com.allarix.models.friends.UserFriend;

import java.util.Date;

public interface com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface {
	void realmSet$id(int value);
	int realmGet$id();
	void realmSet$createdAt(Date value);
	Date realmGet$createdAt();
	void realmSet$friend(UserFriend value);
	UserFriend realmGet$friend();
	void realmSet$workout(FriendWorkout value);
	FriendWorkout realmGet$workout();
	void realmSet$type(RealmUserFriendWorkoutType value);
	RealmUserFriendWorkoutType realmGet$type();
	/**
	 * The type can be reached two ways: as a RealmUserFriendWorkoutType object above and as this
	 * plain int ordinal.
	 */
	void realmSet$typeOrdinal(int value);
	int realmGet$typeOrdinal();
}
