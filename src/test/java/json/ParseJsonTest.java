/*
 * Checks ParseJson against JSON written to one local file: JsonData is expected to read that file,
 * and JsonUrl the address in the places.url system property, which one test points at the same
 * file. Each test writes its input before calling, and cleanUp deletes the file and clears the
 * property so no test sees another's state.
 */
package json;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.LinkedHashSet;

import org.junit.After;
import org.junit.Test;

public class ParseJsonTest
{
    /**
     * A one-part vicinity like "Metro" yields no area, and the others yield their second
     * comma-separated part, so the repeated Eastside appears once: Eastside, Westend.
     */
    static final String FOUR_RESULTS = "{\"results\":[{\"vicinity\":\"Metro\"},{\"vicinity\":\"5 Stop Rd, Eastside, Metro\"},"
        + "{\"vicinity\":\"9 Bus Ave, Westend, Metro\"},{\"vicinity\":\"1 Main St, Eastside, Metro\"}]}";
    File file = new File("D:\\jsondata.json");

    void write(String json) throws Exception
    {
        FileWriter writer = new FileWriter(file);
        writer.write(json);
        writer.close();
    }

    @After
    public void cleanUp()
    {
        file.delete();
        System.clearProperty("places.url");
    }

    @Test
    public void jsonDataGivesDistinctAreasInFirstSeenOrder() throws Exception
    {
        write(FOUR_RESULTS);
        LinkedHashSet areas = new ParseJson().JsonData("1", "2");
        assertEquals(Arrays.asList("Eastside", "Westend"), Arrays.asList(areas.toArray()));
    }

    @Test
    public void jsonUrlReadsTheEndpointFromPlacesUrl() throws Exception
    {
        write(FOUR_RESULTS);
        System.setProperty("places.url", file.toURI().toString());
        LinkedHashSet areas = new ParseJson().JsonUrl("1", "2");
        assertEquals(Arrays.asList("Eastside", "Westend"), Arrays.asList(areas.toArray()));
    }

    @Test
    public void responseWithoutResultsGivesEmptySet() throws Exception
    {
        // With no results array, the expected set is empty rather than an error.
        write("{\"status\":\"ZERO_RESULTS\"}");
        assertEquals(0, new ParseJson().JsonData("1", "2").size());
    }
}
