/*
 * One media item from a gallery album, identified by album, URI and item id, with its MIME type
 * and capture time.
 */
package com.allarix.models.gallery;

import androidx.annotation.NonNull;

public class GalleryMedia implements Comparable<GalleryMedia> {
    public String albumId;
    public String mediaUri;
    public long dateTaken;
    public long itemId;
    public String mimeType;

    @Override
    public int compareTo(@NonNull GalleryMedia o) {
        // The arguments are reversed (o before this), so sorting gives the newest first: dateTaken
        // 200 sorts before 100.
        return Long.compare(o.dateTaken, this.dateTaken);
    }
}
