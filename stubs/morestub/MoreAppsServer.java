package morestub;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * STAND-IN for the more-apps server. The address the app fetches its "more apps" list from
 * (NetworkMoreModelSource.DEFAULT_SERVER_ADDRESS) can't be had, so this tiny HTTP server on
 * 127.0.0.1 serves the same kind of content from the files under stubs/morestub/files: the list as
 * a JSON array of MoreModel objects (en_google_play.json, vi_google_play.json) and the logo and
 * feature images. In the JSON files "{server}" stands for this server's address, so the image
 * addresses point back here. Point the app at it by storing getAddress() in the setting
 * NetworkMoreModelSource.KEY_SERVER_ADDRESS (SharedPreferences "Preference").
 * Run alone: java morestub.MoreAppsServer [port] [folder].
 */
public class MoreAppsServer {

    private final File folder;
    private final int port;
    private ServerSocket serverSocket;
    private Thread thread;

    public MoreAppsServer(File folder) {
        this(folder, 0);
    }

    /**
     * Port 0 takes any free port.
     */
    public MoreAppsServer(File folder, int port) {
        this.folder = folder;
        this.port = port;
    }

    /**
     * Starts listening on the loopback address and answers requests on a background thread.
     */
    public void start() throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        thread = new Thread(this::serve, "more-apps-server");
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * The address to store in the setting, ending in "/".
     */
    public String getAddress() {
        return "http://127.0.0.1:" + serverSocket.getLocalPort() + "/";
    }

    public void stop() throws IOException {
        serverSocket.close();
    }

    private void serve() {
        while (!serverSocket.isClosed()) {
            try (Socket socket = serverSocket.accept()) {
                answer(socket);
            } catch (IOException e) {
                if (!serverSocket.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void answer(Socket socket) throws IOException {
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
        String requestLine = reader.readLine();
        String line = reader.readLine();
        // The headers are read and left unused.
        while (line != null && !line.isEmpty()) {
            line = reader.readLine();
        }
        OutputStream out = socket.getOutputStream();
        String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
        if (parts.length < 2 || !parts[0].equals("GET")) {
            send(out, "405 Method Not Allowed", "text/plain", "Only GET is served".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = parts[1].substring(parts[1].lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        File file = new File(folder, name);
        if (name.isEmpty() || !file.isFile()) {
            send(out, "404 Not Found", "text/plain", ("No file " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        if (name.endsWith(".json")) {
            String text = new String(body, StandardCharsets.UTF_8).replace("{server}", getAddress());
            send(out, "200 OK", "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        } else if (name.endsWith(".png")) {
            send(out, "200 OK", "image/png", body);
        } else {
            send(out, "200 OK", "application/octet-stream", body);
        }
    }

    private void send(OutputStream out, String status, String contentType, byte[] body) throws IOException {
        String head = "HTTP/1.1 " + status + "\r\n"
                + "Content-Type: " + contentType + "\r\n"
                + "Content-Length: " + body.length + "\r\n"
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File folder = new File(args.length > 1 ? args[1] : "stubs/morestub/files");
        MoreAppsServer server = new MoreAppsServer(folder, port);
        server.start();
        System.out.println("More-apps stand-in serving " + folder + " at " + server.getAddress());
        server.thread.join();
    }
}
