import java.io.IOException;

import javax.microedition.lcdui.Image;

// Stand-in for LWUIT's Image (shrunk name), wrapping an lcdui Image.
public class br
{
    Image image;

    private br(Image image) {
        this.image = image;
    }

    public static br a(String resource) throws IOException {
        return new br(Image.createImage(resource));
    }

    public static br b(Image image) {
        return new br(image);
    }

    // A copy scaled to width x height, each pixel taken from the nearest one of the original.
    public br a_7(int width, int height) {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] from = new int[w * h];
        image.getRGB(from, 0, w, 0, 0, w, h);
        int[] to = new int[width * height];
        for (int i = 0; i < to.length; i++) {
            to[i] = from[i / width * h / height * w + i % width * w / width];
        }
        return new br(Image.createRGBImage(to, width, height, true));
    }
}
