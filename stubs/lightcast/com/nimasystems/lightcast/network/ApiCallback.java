// Stand-in for com.nimasystems.lightcast.network.ApiCallback, written from its callers.
package com.nimasystems.lightcast.network;

/**
 * A name of the API call callback (a_2).
 */
public interface ApiCallback extends a_2 {
}
