import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.StringItem;

// Stand-in for LWUIT's Label (shrunk name), shown as an lcdui StringItem or ImageItem.
public class bk extends aj
{
    String text = "";

    public bk(String text) {
        this.text = text;
        item = new StringItem(null, text);
    }

    public bk(br icon) {
        a(icon);
    }

    public void a(br icon) {
        item = new ImageItem(null, icon == null ? null : icon.image, ImageItem.LAYOUT_CENTER, text);
    }

    // MicroEmulator's Form ignores alignment, so it is only accepted.
    public void d(int align) {}

    public void a_13(String text) {
        this.text = text;
        if (item instanceof StringItem) ((StringItem) item).setText(text);
    }
}
