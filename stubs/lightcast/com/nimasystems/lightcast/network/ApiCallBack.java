// Stand-in for com.nimasystems.lightcast.network.ApiCallBack, written from its callers.
package com.nimasystems.lightcast.network;

/**
 * A name of the API call callback (a_2).
 */
public interface ApiCallBack extends a_2 {
}
