/*
 * Plain holder for three paging integers, all zero until set.
 */
package com.allarix.models.generic;

public class PagingOptions {
	public int startingAfter;
	public int endingBefore;
	public int limit;
}
