/*
 * Holds one process-wide list of download entries, each a mutable record of a download's identity,
 * source, local path, display details and status. The shared instance is created eagerly. addItem,
 * clearItems and getItems all act on the same list, which is also exposed as a public field, so
 * changes made through the returned list change the queue itself.
 */
package com.allarix.app.downloads;

import java.util.ArrayList;

public class DownloadQueue {


    /**
     * Status codes are strings, matching the type of DownloadItem's status field.
     */
    public static final String STATE_QUEUED = "1";
    public static final String STATE_IN_PROGRESS = "2";
    public static final String STATE_FINISHED = "3";

    private static final DownloadQueue INSTANCE = new DownloadQueue();

    public ArrayList<com.allarix.app.downloads.DownloadQueue.DownloadItem> items = new ArrayList<>();

    public static DownloadQueue getInstance()
    {
        return INSTANCE;
    }

    /**
     * Items keep insertion order, and nothing here rejects duplicates or null.
     */
    public void addItem(DownloadItem item){
        items.add(item);
    }

    public void clearItems(){
        items.clear();
    }

    public ArrayList<DownloadItem> getItems(){
        return this.items;
    }

    /**
     * An inner, non-static class, so each entry is created from a queue instance, for example
     * getInstance().new DownloadItem().
     */
    public class DownloadItem {
        private String id;
        private String type;
        private String url;
        private String localPath;
        private String title;
        private String date;
        private String imageUrl;
        private String status;
        /**
         * Kept separately from status; nothing here keeps the two in step.
         */
        boolean completed;

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }

        public String getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }

        public String getLocalPath() {
            return localPath;
        }

        public boolean isCompleted() {
            return completed;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }

        public void setCompleted(boolean completed) {
            this.completed = completed;
        }
    }




}
