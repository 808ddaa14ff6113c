// A stand-in for the place-search service: serves its nearby-search JSON endpoint from stubs/places.tsv.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class PlacesStub
{
    public static void main(String[] args) throws Exception
    {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/maps/api/place/nearbysearch/json", exchange -> {
            Map<String, String> query = new HashMap<>();
            for (String pair : exchange.getRequestURI().getQuery().split("&"))
            {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv[1]);
            }
            String[] location = query.get("location").split(",");
            double lat = Double.parseDouble(location[0]), lng = Double.parseDouble(location[1]);
            StringBuilder results = new StringBuilder();
            for (String line : Files.readAllLines(Paths.get("stubs/places.tsv")))
            {
                String[] place = line.split("\t");
                double placeLat = Double.parseDouble(place[0]);
                double x = Math.toRadians(Double.parseDouble(place[1]) - lng) * Math.cos(Math.toRadians((lat + placeLat) / 2));
                double meters = 6371000 * Math.hypot(x, Math.toRadians(placeLat - lat));
                if (place[2].equals(query.get("types")) && meters <= Double.parseDouble(query.get("radius")))
                {
                    results.append(results.length() == 0 ? "" : ",").append("{\"vicinity\":\"").append(place[3]).append("\"}");
                }
            }
            // Responses hold only a results array of vicinity objects with no status field, unlike
            // the real nearby-search service, which also returns a status and many fields per
            // place.
            byte[] body = ("{\"results\":[" + results + "]}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
