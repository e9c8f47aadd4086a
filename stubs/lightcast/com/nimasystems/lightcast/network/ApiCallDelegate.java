// Stand-in for com.nimasystems.lightcast.network.ApiCallDelegate, written from its callers.
package com.nimasystems.lightcast.network;

/**
 * A name of the API call callback (a_2).
 */
public interface ApiCallDelegate extends a_2 {
}
