// Stand-in for Fast Android Networking's entry point (com.androidnetworking, not served on Maven
// Central): the app only initialises it, so it keeps the application context and parser factory.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.interfaces.Parser;

public final class AndroidNetworking {
    private static Context context;
    private static Parser.Factory parserFactory;

    private AndroidNetworking() {
    }

    public static void initialize(Context context) {
        AndroidNetworking.context = context.getApplicationContext();
    }

    public static void setParserFactory(Parser.Factory parserFactory) {
        AndroidNetworking.parserFactory = parserFactory;
    }
}
