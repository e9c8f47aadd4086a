// Stand-in for Fast Android Networking's response parser factory type
// (com.androidnetworking.interfaces, not served on Maven Central).
package com.androidnetworking.interfaces;

public interface Parser {
    interface Factory {
    }
}
