// Stand-in for jackson-android-networking's JacksonParserFactory (not served on Maven Central).
package com.jacksonandroidnetworking;

import com.androidnetworking.interfaces.Parser;

public class JacksonParserFactory implements Parser.Factory {
}
