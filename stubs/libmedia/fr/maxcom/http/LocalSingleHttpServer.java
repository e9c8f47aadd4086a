// Stand-in for libmedia's LocalSingleHttpServer (fr.maxcom.http, a vendor SDK not on Maven
// Central): a server on the loopback interface that serves the local files handed to getURL
// (GET and HEAD, with byte ranges), so a player can stream them.
package fr.maxcom.http;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each getURL call stores the path under a fresh random token, which becomes the first path
 * segment of the address. A daemon thread accepts loopback connections and hands each one to its
 * own thread. That thread answers 404 for an unknown token or a missing file; otherwise serve
 * writes a 200, or, for a single bytes=start-end, start- or -suffix Range, a 206 or a 416. Stop
 * closes the socket, which ends the accept loop, and forgets every token.
 */
public class LocalSingleHttpServer {
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    private final Map<String, File> files = new ConcurrentHashMap<>();
    private ServerSocket serverSocket;

    public void start() throws IOException {
        if (serverSocket != null) {
            return;
        }
        serverSocket = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::acceptLoop, "LocalSingleHttpServer");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public void stop() {
        ServerSocket socket = serverSocket;
        serverSocket = null;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
        files.clear();
    }

    /** The address the given local file is served at, or null before start. */
    public String getURL(String path) {
        ServerSocket socket = serverSocket;
        if (socket == null || path == null) {
            return null;
        }
        String token = UUID.randomUUID().toString();
        files.put(token, new File(path));
        String name = new File(path).getName().replaceAll("[^A-Za-z0-9._-]", "_");
        return "http://localhost:" + socket.getLocalPort() + "/" + token + "/" + name;
    }

    private void acceptLoop() {
        while (true) {
            ServerSocket socket = serverSocket;
            if (socket == null) {
                return;
            }
            try {
                Socket client = socket.accept();
                Thread worker = new Thread(() -> handle(client), "LocalSingleHttpServer-client");
                worker.setDaemon(true);
                worker.start();
            } catch (SocketException e) {
                return;
            } catch (IOException ignored) {
            }
        }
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
            File file = parts.length > 1 ? files.get(tokenOf(parts[1])) : null;
            if (file == null || !file.isFile()) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            serve(out, file, range, "HEAD".equals(parts[0]));
        } catch (IOException ignored) {
            // The client went away.
        }
    }

    private static String tokenOf(String target) {
        String path = target.startsWith("/") ? target.substring(1) : target;
        int slash = path.indexOf('/');
        return slash >= 0 ? path.substring(0, slash) : path;
    }

    static void serve(OutputStream out, File file, String range, boolean headOnly) throws IOException {
        long length = file.length();
        long start = 0;
        long end = length - 1;
        boolean partial = false;
        if (range != null) {
            Matcher m = RANGE.matcher(range);
            if (m.matches()) {
                partial = true;
                if (!m.group(1).isEmpty()) {
                    start = Long.parseLong(m.group(1));
                    if (!m.group(2).isEmpty()) {
                        end = Math.min(end, Long.parseLong(m.group(2)));
                    }
                } else if (!m.group(2).isEmpty()) {
                    start = Math.max(0, length - Long.parseLong(m.group(2)));
                }
            }
        }
        if (partial && start >= length) {
            out.write(("HTTP/1.1 416 Range Not Satisfiable\r\nContent-Range: bytes */" + length
                    + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            return;
        }
        long count = end - start + 1;
        StringBuilder head = new StringBuilder(partial ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n");
        head.append("Content-Type: ").append(contentType(file.getName())).append("\r\n");
        head.append("Accept-Ranges: bytes\r\n");
        head.append("Content-Length: ").append(count).append("\r\n");
        if (partial) {
            head.append("Content-Range: bytes ").append(start).append('-').append(end).append('/').append(length).append("\r\n");
        }
        head.append("Connection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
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

    private static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".mp4")) {
            return "video/mp4";
        }
        if (lower.endsWith(".m3u8")) {
            return "application/vnd.apple.mpegurl";
        }
        if (lower.endsWith(".mp3")) {
            return "audio/mpeg";
        }
        return "application/octet-stream";
    }
}
