/*
 * Collects distinct locality names for bus stations by taking each result's "vicinity" field,
 * splitting it on commas, dropping the final part and keeping the one before it. JsonUrl fetches
 * this data from a Places nearby-search URL built from the given coordinates, while JsonData reads
 * the same response shape from a local file and ignores its coordinates. Exceptions are only
 * printed, so a failure returns an empty or partly filled set.
 */
package json;

import java.io.FileReader;
import java.net.URL;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.StringTokenizer;

import org.apache.commons.io.IOUtils;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.json.simple.parser.JSONParser;

public class ParseJson
{

    public LinkedHashSet JsonUrl(String latt,String longitu)
    {
        LinkedHashSet<String> lhs=new LinkedHashSet<>();
        // The radius and type are fixed, and the base URL can be overridden with the places.url
        // system property. The coordinates are concatenated as given, without encoding.
        String url = System.getProperty("places.url", "https://maps.googleapis.com/maps/api/place/nearbysearch/json")+"?location="+latt+","+longitu+"&radius=2000&types=bus_station&sensor=true&key=YOUR_API_KEY";

        try{
            // fetch nearby bus stations from the Places API
            String responseJson = IOUtils.toString(new URL(url));
            JSONObject responseObject = (JSONObject)JSONValue.parseWithException(responseJson);
            // If the response has no "results", results is null and the loop throws into the
            // catch below.
            JSONArray results = (JSONArray) responseObject.get("results");

            Iterator i = results.iterator();
            while (i.hasNext())
            {
                LinkedList<String> ll=new LinkedList<>();
                JSONObject innerObj = (JSONObject) i.next();
                // For example, "12 Main St, Springfield, Ohio" becomes [12 Main St, Springfield,
                // Ohio]; removeLast drops Ohio, so Springfield is added.
                StringTokenizer st=new StringTokenizer(innerObj.get("vicinity").toString().trim(),",");
                while(st.hasMoreElements())
                {
                    ll.add(st.nextToken().trim());
                }
                // drop the last address part and keep the one before it
                ll.removeLast();
                // A one-part vicinity leaves the list empty, so nothing is added.
                if(!ll.isEmpty())
                    lhs.add(ll.getLast().trim());
            }

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        // The set is insertion-ordered, so duplicate localities keep their first position.
        return lhs;
    }
 public LinkedHashSet JsonData(String latt, String longitu)
 {
     LinkedHashSet<String> lhs = new LinkedHashSet<>();
     // Neither latt nor longitu is used in this method.
     String filePath = "D:\\jsondata.json";
     try (FileReader reader = new FileReader(filePath)) {
         JSONParser jsonParser = new JSONParser();
         JSONObject responseObject = (JSONObject) jsonParser.parse(reader);
         JSONArray results = (JSONArray) responseObject.get("results");
         Iterator i = results.iterator();
         while (i.hasNext()) {
             LinkedList<String> ll = new LinkedList<>();
             JSONObject innerObj = (JSONObject) i.next();
             StringTokenizer st = new StringTokenizer(innerObj.get("vicinity").toString().trim(), ",");
             while (st.hasMoreElements()) {
                 ll.add(st.nextToken().trim());
             }
             ll.removeLast();
             if (!ll.isEmpty())
                 lhs.add(ll.getLast().trim());
         }

     } catch (Exception e) {
         e.printStackTrace();
     }


     // An empty vicinity makes removeLast throw, which stops processing of the remaining results.
     return lhs;
 }
}
