/*
 * Stores activity levels in Realm, keyed by id, and offers a static title lookup backed by a
 * cached query. getTitle calls getAll, which runs findAll once and keeps the results in a static
 * field. Later calls reuse those results whatever Realm is passed, until resetCache clears the
 * field and the next lookup queries again.
 */
package com.allarix.models.generic;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_generic_UserActivityLevelRealmProxyInterface;

public class UserActivityLevel extends RealmObject implements com_allarix_models_generic_UserActivityLevelRealmProxyInterface
{
	@PrimaryKey
	public int id;
	public String title;
	public String identifier;
	@Index
	public int position;

	public UserActivityLevel()
	{
		if (this instanceof RealmObjectProxy)
		{
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	// region Static

	private static RealmResults<UserActivityLevel> userActivityLevelsCache;

	private static RealmResults<UserActivityLevel> getAll(Realm realm)
	{
		// The cached results belong to the Realm passed on the first call. The realm argument of
		// later calls is ignored until resetCache runs.
		if (userActivityLevelsCache == null)
		{
			userActivityLevelsCache = realm.where(UserActivityLevel.class).findAll();
		}

		return userActivityLevelsCache;
	}

	public static String getTitle(Realm realm, int id)
	{
		RealmResults<UserActivityLevel> userActivityLevelRealmResults = getAll(realm);
		if (userActivityLevelRealmResults != null)
		{
			// Scans every level in turn; the first level whose id matches wins, and null is
			// returned when none matches. For example, with levels 1, 2 and 3 stored and id 3, the
			// title of the third level is returned.
			for (UserActivityLevel userActivityLevel : userActivityLevelRealmResults)
			{
				if (userActivityLevel.realmGet$id() == id)
				{
					return userActivityLevel.realmGet$title();
				}
			}
		}

		return null;
	}

	public static void resetCache()
	{
		userActivityLevelsCache = null;
	}

	// endregion

	@Override
	public int realmGet$id()
	{
		return id;
	}

	@Override
	public String realmGet$identifier()
	{
		return identifier;
	}

	@Override
	public int realmGet$position()
	{
		return position;
	}

	@Override
	public String realmGet$title()
	{
		return title;
	}

	@Override
	public void realmSet$id(int id)
	{
		this.id = id;
	}

	@Override
	public void realmSet$identifier(String identifier)
	{
		this.identifier = identifier;
	}

	@Override
	public void realmSet$position(int position)
	{
		this.position = position;
	}

	@Override
	public void realmSet$title(String title)
	{
		this.title = title;
	}
}
