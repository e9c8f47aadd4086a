// Stand-in for ThinDownloadManager (com.thin.downloadmanager, not served on Maven Central): it
// really downloads each request's URL to its destination file over HTTP(S) on worker threads,
// higher priority first, and reports progress, completion and failure to the request's listener
// on the main thread. pause stops a download (a resumable request keeps its partial file),
// cancel stops one with a cancel callback, cancelAll cancels all.
package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class ThinDownloadManager {
    public static final int ERROR_DOWNLOAD_CANCELLED = 1008;
    public static final int ERROR_UNHANDLED_HTTP_CODE = 1002;
    public static final int ERROR_HTTP_DATA_ERROR = 1004;
    public static final int ERROR_FILE_ERROR = 1001;

    private static final int BUFFER_SIZE = 8192;

    private final AtomicInteger nextId = new AtomicInteger(1);
    private final AtomicLong sequence = new AtomicLong();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Integer, Task> tasks = new ConcurrentHashMap<>();
    /**
     * The pool is fixed at three worker threads, and this stub has no constructor that takes a
     * pool size, unlike the library's ThinDownloadManager(int threadPoolSize).
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 3, 30, TimeUnit.SECONDS,
            new PriorityBlockingQueue<>());

    public int add(DownloadRequest request) {
        if (request == null || request.getUri() == null || request.getDestinationUri() == null) {
            return -1;
        }
        int id = nextId.getAndIncrement();
        request.downloadId = id;
        Task task = new Task(request);
        tasks.put(id, task);
        executor.execute(task);
        return id;
    }

    /** Pauses: stops the transfer without a callback; a resumable request keeps its partial file. */
    public void pause(int downloadId) {
        Task task = tasks.remove(downloadId);
        if (task != null) {
            task.stop(false);
        }
    }

    /** Cancels one download; its listener hears onDownloadFailed with ERROR_DOWNLOAD_CANCELLED. */
    public void cancel(int downloadId) {
        Task task = tasks.remove(downloadId);
        if (task != null) {
            task.stop(true);
        }
    }

    /** Cancels every queued and running download. */
    public void cancelAll() {
        for (Integer id : tasks.keySet()) {
            cancel(id);
        }
    }

    public void release() {
        cancelAll();
        executor.shutdownNow();
    }

    private final class Task implements Runnable, Comparable<Task> {
        private final DownloadRequest request;
        private final long order = sequence.getAndIncrement();
        private volatile boolean stopped;
        private volatile Thread runner;

        Task(DownloadRequest request) {
            this.request = request;
        }

        void stop(boolean cancel) {
            stopped = true;
            executor.remove(this);
            Thread thread = runner;
            if (thread != null) {
                thread.interrupt();
            }
            if (cancel) {
                if (!request.isResumable()) {
                    deleteDestination();
                }
                post(() -> listener().onDownloadFailed(request, ERROR_DOWNLOAD_CANCELLED, "Download cancelled"));
            }
        }

        @Override
        public int compareTo(Task other) {
            int byPriority = other.request.getPriority().compareTo(request.getPriority());
            return byPriority != 0 ? byPriority : Long.compare(order, other.order);
        }

        @Override
        public void run() {
            if (stopped) {
                return;
            }
            runner = Thread.currentThread();
            DefaultRetryPolicy policy = request.getRetryPolicy();
            while (true) {
                try {
                    transfer(policy.getCurrentTimeout());
                    if (stopped) {
                        return;
                    }
                    tasks.remove(request.downloadId);
                    post(() -> listener().onDownloadComplete(request));
                    return;
                } catch (HttpStatusException e) {
                    fail(ERROR_UNHANDLED_HTTP_CODE, e.getMessage());
                    return;
                } catch (IOException e) {
                    if (stopped) {
                        return;
                    }
                    if (!policy.retry()) {
                        fail(e instanceof FileException ? ERROR_FILE_ERROR : ERROR_HTTP_DATA_ERROR,
                                String.valueOf(e.getMessage()));
                        return;
                    }
                }
            }
        }

        private void transfer(int timeoutMs) throws IOException {
            File file = new File(request.getDestinationUri().getPath());
            long existing = request.isResumable() && file.exists() ? file.length() : 0;
            HttpURLConnection connection = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            connection.setInstanceFollowRedirects(true);
            if (existing > 0) {
                connection.setRequestProperty("Range", "bytes=" + existing + "-");
            }
            try {
                int code = connection.getResponseCode();
                boolean partial = code == HttpURLConnection.HTTP_PARTIAL;
                if (code != HttpURLConnection.HTTP_OK && !partial) {
                    throw new HttpStatusException("Unhandled HTTP response: " + code);
                }
                long offset = partial ? existing : 0;
                long length = connection.getContentLengthLong();
                long total = length >= 0 ? offset + length : -1;
                File parent = file.getParentFile();
                if (parent != null && !parent.exists() && !parent.mkdirs()) {
                    throw new FileException("Cannot create " + parent);
                }
                long done = offset;
                int lastProgress = -1;
                try (InputStream in = connection.getInputStream();
                     OutputStream out = openOutput(file, partial)) {
                    byte[] buffer = new byte[BUFFER_SIZE];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        if (stopped) {
                            return;
                        }
                        out.write(buffer, 0, read);
                        done += read;
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            final long t = total;
                            final long d = done;
                            post(() -> listener().onProgress(request, t, d, progress));
                        }
                    }
                }
            } finally {
                connection.disconnect();
            }
        }

        private OutputStream openOutput(File file, boolean append) throws FileException {
            try {
                return new FileOutputStream(file, append);
            } catch (IOException e) {
                throw new FileException(e.getMessage());
            }
        }

        private void fail(int code, String message) {
            tasks.remove(request.downloadId);
            if (request.isDeleteDestinationOnFailure()) {
                deleteDestination();
            }
            post(() -> listener().onDownloadFailed(request, code, message));
        }

        private void deleteDestination() {
            File file = new File(request.getDestinationUri().getPath());
            if (file.exists()) {
                file.delete();
            }
        }

        private DownloadStatusListenerV1 listener() {
            return request.getStatusListener();
        }

        private void post(Runnable callback) {
            if (request.getStatusListener() != null) {
                mainHandler.post(callback);
            }
        }
    }

    private static class HttpStatusException extends IOException {
        HttpStatusException(String message) {
            super(message);
        }
    }

    private static class FileException extends IOException {
        FileException(String message) {
            super(message);
        }
    }
}
