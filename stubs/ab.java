import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

// Stand-in for LWUIT's Display (shrunk name): the MIDlet's lcdui Display, and the screen size as
// an lcdui Canvas reports it.
public class ab extends Canvas
{
    static Display display;
    private static ab instance;

    public static void a(MIDlet midlet) {
        display = Display.getDisplay(midlet);
        instance = new ab();
    }

    public static ab a() {
        return instance;
    }

    public int b_4() {
        return getWidth();
    }

    public int c_3() {
        return getHeight();
    }

    protected void paint(Graphics g) {}
}
