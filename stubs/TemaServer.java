// Stand-in for the khotbah web server and its image host, which can't be had here (see README).
// The app reaches it as its HTTP proxy: it asks for http://khotbah-images.example/..., and this
// answers /getTema with the themes of stubs/tema.json and /image/NAME with stubs/image/NAME.
// Run from the project folder: java stubs/TemaServer.java [port]   (default 8080)
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class TemaServer {

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = null;
            if (path.equals("/getTema")) {
                // Status 1 means data_tema holds the themes; a file with none answers status 0.
                String tema = Files.readString(Path.of("stubs/tema.json")).trim();
                int status = tema.replaceAll("\\s", "").equals("[]") ? 0 : 1;
                body = ("{\"status\":" + status + ",\"data_tema\":" + tema + "}").getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/image/") && Files.isRegularFile(Path.of("stubs", path))) {
                body = Files.readAllBytes(Path.of("stubs", path));
            }
            System.out.println(exchange.getRequestMethod() + " " + path + (body == null ? " 404" : " 200"));
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        System.out.println("TemaServer on 127.0.0.1:" + port);
    }
}
