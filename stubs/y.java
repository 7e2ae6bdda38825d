import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

// Stand-in for the ad network's client (shrunk name); the ad service is not rebuilt. The link is
// the MIDlet's Ad-Link property (stubs/ad.jad), the banner an image drawn from it; without the
// property there is no ad, as the real client answers offline.
public class y
{
    public static Vector a(MIDlet midlet) {
        String link = midlet.getAppProperty("Ad-Link");
        if (link == null) return null;
        Font font = Font.getDefaultFont();
        Image banner = Image.createImage(font.stringWidth(link) + 8, font.getHeight() + 8);
        Graphics g = banner.getGraphics();
        g.drawRect(0, 0, banner.getWidth() - 1, banner.getHeight() - 1);
        g.drawString(link, 4, 4, Graphics.TOP | Graphics.LEFT);
        // Handed on as an RGB copy: MicroEmulator's immutable copy of a drawn image prints an AWT
        // error when first measured.
        int[] rgb = new int[banner.getWidth() * banner.getHeight()];
        banner.getRGB(rgb, 0, banner.getWidth(), 0, 0, banner.getWidth(), banner.getHeight());
        Vector ad = new Vector();
        ad.addElement(Image.createRGBImage(rgb, banner.getWidth(), banner.getHeight(), false));
        ad.addElement(link);
        return ad;
    }
}
