import java.util.Hashtable;

// Stand-in for LWUIT's UIManager (shrunk name): lcdui's own look takes no theme, so a theme is
// only accepted.
public class ag
{
    private static ag instance = new ag();

    public static ag a() {
        return instance;
    }

    public void a(Hashtable theme) {}
}
