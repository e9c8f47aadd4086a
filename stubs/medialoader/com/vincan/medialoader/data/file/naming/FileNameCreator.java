// Stand-in for MediaLoader's cache file naming hook (com.vincan.medialoader.data.file.naming, not
// served on Maven Central): the name a URL's cached copy gets in the cache folder.
package com.vincan.medialoader.data.file.naming;

public interface FileNameCreator {
    String create(String url);
}
