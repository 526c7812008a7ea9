package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend: the pictures it links to (goods, banners, ads). Each is a plain
 * solid 64x64 PNG whose colour follows from its path, so different pictures look different.
 */
class Images {

    static byte[] png(String path) throws IOException {
        int rgb = 0x808080 | (path.hashCode() & 0x7f7f7f);
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
