// Stand-in for MediaLoader (com.vincan.medialoader, not served on Maven Central): a caching
// media proxy. getProxyUrl gives a loopback address for a remote URL; the first request for it
// downloads the URL into the cache folder, then the cached copy is served (with byte ranges).
// The cache keeps to the configured count, size and age limits, oldest files first.
package com.vincan.medialoader;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MediaLoader {
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");
    private static MediaLoader instance;

    private final Context context;
    private MediaLoaderConfig config;
    private ServerSocket serverSocket;
    private ExecutorService workers;

    private MediaLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized MediaLoader getInstance(Context context) {
        if (instance == null) {
            instance = new MediaLoader(context);
        }
        return instance;
    }

    public synchronized void init(MediaLoaderConfig config) {
        this.config = config;
    }

    private synchronized MediaLoaderConfig config() {
        if (config == null) {
            config = new MediaLoaderConfig.Builder(context).build();
        }
        return config;
    }

    /** The complete cached copy of the URL, or null when it is not cached. */
    public File getCacheFile(String url) {
        File file = cacheFile(url);
        return file.isFile() ? file : null;
    }

    /** A loopback address that serves the URL through the cache; the URL itself if none can be opened. */
    public String getProxyUrl(String url) {
        try {
            int port = ensureServer();
            return "http://localhost:" + port + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            return url;
        }
    }

    private File cacheFile(String url) {
        MediaLoaderConfig c = config();
        return new File(c.cacheDir, c.fileNameCreator.create(url));
    }

    private synchronized int ensureServer() throws IOException {
        if (serverSocket == null) {
            MediaLoaderConfig c = config();
            workers = Executors.newFixedThreadPool(Math.max(1, c.downloadThreadPoolSize), r -> {
                Thread t = new Thread(r, "MediaLoader");
                t.setDaemon(true);
                t.setPriority(Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, c.downloadThreadPriority)));
                return t;
            });
            serverSocket = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
            ServerSocket socket = serverSocket;
            Thread acceptor = new Thread(() -> {
                while (!socket.isClosed()) {
                    try {
                        Socket client = socket.accept();
                        workers.execute(() -> handle(client));
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "MediaLoader-accept");
            acceptor.setDaemon(true);
            acceptor.start();
        }
        return serverSocket.getLocalPort();
    }

    private void handle(Socket client) {
        try (Socket c = client) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = reader.readLine();
            if (requestLine == null) {
                return;
            }
            String range = null;
            String line;
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                if (line.regionMatches(true, 0, "Range:", 0, 6)) {
                    range = line.substring(6).trim();
                }
            }
            String[] parts = requestLine.split(" ");
            OutputStream out = c.getOutputStream();
            if (parts.length < 2) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            String url = URLDecoder.decode(parts[1].substring(1), "UTF-8");
            File file;
            try {
                // The player gets no bytes until the whole file is downloaded and stored in this
                // stub, unlike MediaLoader, which caches while playing and passes data on as it
                // arrives.
                file = fetch(url);
            } catch (IOException e) {
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            serve(out, file, range, "HEAD".equals(parts[0]));
        } catch (IOException ignored) {
            // The client went away.
        }
    }

    private File fetch(String url) throws IOException {
        File file = cacheFile(url);
        synchronized (this) {
            if (file.isFile()) {
                file.setLastModified(System.currentTimeMillis());
                return file;
            }
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File part = new File(file.getPath() + ".download");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[16384];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } finally {
            connection.disconnect();
        }
        synchronized (this) {
            if (!part.renameTo(file)) {
                part.delete();
                throw new IOException("Cannot store " + file);
            }
            trimCache();
        }
        return file;
    }

    private void trimCache() {
        MediaLoaderConfig c = config();
        File[] all = c.cacheDir.listFiles(f -> f.isFile() && !f.getName().endsWith(".download"));
        if (all == null) {
            return;
        }
        List<File> files = new ArrayList<>(Arrays.asList(all));
        files.sort(Comparator.comparingLong(File::lastModified));
        long oldestAllowed = System.currentTimeMillis() - c.maxCacheFileTimeLimitSeconds * 1000;
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        while (!files.isEmpty()) {
            File oldest = files.get(0);
            boolean tooMany = files.size() > c.maxCacheFilesCount;
            boolean tooBig = total > c.maxCacheSize;
            boolean tooOld = oldest.lastModified() < oldestAllowed;
            if (!tooMany && !tooBig && !tooOld) {
                break;
            }
            total -= oldest.length();
            oldest.delete();
            files.remove(0);
        }
    }

    private static void serve(OutputStream out, File file, String range, boolean headOnly) throws IOException {
        long length = file.length();
        long start = 0;
        long end = length - 1;
        boolean partial = false;
        if (range != null) {
            Matcher m = RANGE.matcher(range);
            if (m.matches() && !m.group(1).isEmpty()) {
                partial = true;
                start = Long.parseLong(m.group(1));
                if (!m.group(2).isEmpty()) {
                    end = Math.min(end, Long.parseLong(m.group(2)));
                }
            }
        }
        long count = Math.max(0, end - start + 1);
        String head = (partial ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n")
                + "Accept-Ranges: bytes\r\nContent-Length: " + count + "\r\n"
                + (partial ? "Content-Range: bytes " + start + "-" + end + "/" + length + "\r\n" : "")
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        if (headOnly) {
            return;
        }
        try (InputStream in = new FileInputStream(file)) {
            long skipped = 0;
            while (skipped < start) {
                long s = in.skip(start - skipped);
                if (s <= 0) {
                    break;
                }
                skipped += s;
            }
            byte[] buffer = new byte[16384];
            long left = count;
            int read;
            while (left > 0 && (read = in.read(buffer, 0, (int) Math.min(buffer.length, left))) != -1) {
                out.write(buffer, 0, read);
                left -= read;
            }
        }
        out.flush();
    }
}
