/*
 * A plain holder for a comment's user id, title, thumb and name. It has getters, setters and three
 * constructors, which fill none, two or all four of the fields.
 */
package com.allarix.models.generic;

import io.realm.internal.Keep;

@Keep
public class UserComment
{
	private int userId;
	private String title;
	private String thumb;
	private String name;

	/*
		Getters
	 */

	public String getName() {
		return name;
	}

	public String getThumb() {
		return thumb;
	}

	public String getTitle() {
		return title;
	}

	public int getUserId() {
		return userId;
	}

	/*
		Setters
	 */

	public void setName(String name) {
		this.name = name;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	/*
		Constructors
	 */

	public UserComment(){

	}

	/**
	 * Leaves thumb and name null.
	 */
	public UserComment(int uid, String t) {
		userId = uid;
		title = t;
	}

	/**
	 * The arguments come in the order id, title, name, then thumb.
	 */
	public UserComment(int uid, String t, String n, String th) {
		userId = uid;
		thumb = th;
		title = t;
		name = n;
	}
}
