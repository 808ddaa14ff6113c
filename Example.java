/*
 * Runs both ParseJson lookups on the first two command-line arguments and prints each returned
 * result.
 */
import json.ParseJson;

public class Example
{
    public static void main(String[] args)
    {
        ParseJson parseJson = new ParseJson();
        System.out.println(parseJson.JsonUrl(args[0], args[1]));
        System.out.println(parseJson.JsonData(args[0], args[1]));
    }
}
