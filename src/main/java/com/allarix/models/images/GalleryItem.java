/*
 * Plain mutable holder for one album's id, cover id, item count and title.
 */
package com.allarix.models.images;

public class GalleryItem {

    public String albumId;
    public long coverId;
    public int itemsCount;
    public String title;

    public GalleryItem() {
    }
}
