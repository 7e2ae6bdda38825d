import java.util.Hashtable;

// Stand-in for LWUIT's UIManager (shrunk name): it keeps the theme it is given, which lcdui's
// own look does not use.
public class ag
{
    private static ag instance = new ag();
    private Hashtable theme;

    public static ag a() {
        return instance;
    }

    public void a(Hashtable theme) {
        this.theme = theme;
    }
}
