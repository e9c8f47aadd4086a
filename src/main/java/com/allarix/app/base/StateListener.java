/*
 * Callback that receives a new boolean state from whatever notifies it.
 */
package com.allarix.app.base;

public interface StateListener {

  void onStateChanged(boolean state);
}
