/*
 * A Realm object for a video guide category, keyed by id and with an indexed position. It holds a
 * title, an item count and a modification date. The two-argument constructor injects the proxy
 * context, then fills only id and title through the realmSet$ setters. Position, totalItem and
 * modifidedAt keep their defaults of 0 or null.
 */
package com.allarix.models.generic;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_generic_VideoGuideCatRealmProxyInterface;

import java.util.Date;

public class VideoGuideCat extends RealmObject implements com_allarix_models_generic_VideoGuideCatRealmProxyInterface
{
	@Index
	public int position;
	@PrimaryKey
	public int id;
	public String title;
	/**
	 * Neither constructor sets this count, so it is 0 until realmSet$totalItem is called.
	 */
	public int totalItem;
	public Date modifidedAt;


	public VideoGuideCat()
	{
		if (this instanceof RealmObjectProxy)
		{
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}
	
	public VideoGuideCat(int guideId, String guideName)
	{
		if (this instanceof RealmObjectProxy)
		{
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		realmSet$id(guideId);
		realmSet$title(guideName);
	}

	@Override
	public int realmGet$id()
	{
		return id;
	}

	@Override
	public Date realmGet$modifidedAt()
	{
		return modifidedAt;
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
	public int realmGet$totalItem()
	{
		return totalItem;
	}

	@Override
	public void realmSet$id(int id)
	{
		this.id = id;
	}

	@Override
	public void realmSet$modifidedAt(Date modifidedAt)
	{
		this.modifidedAt = modifidedAt;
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

	@Override
	public void realmSet$totalItem(int totalItem)
	{
		this.totalItem = totalItem;
	}
}
