/*
 * Lines lacking a dot before '=' are skipped and repeated keys keep their last value; LWUIT's
 * Resources instead reads a binary resource file.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Vector;

// Stand-in for LWUIT's Resources (shrunk name). It reads themes from text lines of the form
// themeName.key=value.
public class bj
{
    private Vector names = new Vector();
    private Hashtable themes = new Hashtable();

    public static bj a(String resource) throws IOException {
        InputStream in = bj.class.getResourceAsStream(resource);
        if (in == null) throw new IOException(resource + " not found");
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        bj res = new bj();
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            int dot = line.indexOf('.');
            int equals = line.indexOf('=');
            if (dot < 0 || equals < dot) continue;
            String name = line.substring(0, dot);
            if (!res.themes.containsKey(name)) {
                res.names.addElement(name);
                res.themes.put(name, new Hashtable());
            }
            res.a_4(name).put(line.substring(dot + 1, equals), line.substring(equals + 1));
        }
        reader.close();
        return res;
    }

    public String[] a_2() {
        String[] result = new String[names.size()];
        names.copyInto(result);
        return result;
    }

    public Hashtable a_4(String name) {
        return (Hashtable) themes.get(name);
    }
}
