// Stand-in for com.nimasystems.lightcast.network.RequestParams, written from its callers.
package com.nimasystems.lightcast.network;

/**
 * The readable name of the request parameters (i_2).
 */
public class RequestParams extends i_2 {
}
