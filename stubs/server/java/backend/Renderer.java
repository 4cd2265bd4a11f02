package backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * The backend stand-in's image endpoints: plain renderers that compute an image from the request
 * instead of running a model. Text-to-image paints the requested ratio in a colour taken from the
 * prompt's hash; image-to-image tints the given image towards that colour by the strength; face
 * restore gives the image back lightly sharpened.
 */
final class Renderer {

    /** The ratio ids the app sends, as width and height parts. */
    static final Map<String, int[]> RATIOS = new LinkedHashMap<>();

    static {
        RATIOS.put("1x1", new int[] {1, 1});
        RATIOS.put("5x4", new int[] {5, 4});
        RATIOS.put("4x5", new int[] {4, 5});
        RATIOS.put("16x9", new int[] {16, 9});
        RATIOS.put("9x16", new int[] {9, 16});
        RATIOS.put("19x13", new int[] {19, 13});
        RATIOS.put("13x19", new int[] {13, 19});
    }

    /** The longer side of a text-to-image result, in pixels. */
    static final int LONG_SIDE = 512;

    private Renderer() {
    }

    /** The colour a text stands for: its hash picks the hue. */
    static Color colorOf(String text) {
        int hash = text.hashCode();
        float hue = (hash & 0xffff) / 65535f;
        return Color.getHSBColor(hue, 0.6f, 0.85f);
    }

    /** A PNG of the ratio, a vertical gradient from the prompt's colour to a darker shade. */
    static byte[] textToImage(String prompt, String ratioId) {
        int[] ratio = RATIOS.get(ratioId);
        int width = ratio[0] >= ratio[1] ? LONG_SIDE : Math.round(LONG_SIDE * ratio[0] / (float) ratio[1]);
        int height = ratio[1] >= ratio[0] ? LONG_SIDE : Math.round(LONG_SIDE * ratio[1] / (float) ratio[0]);
        Color color = colorOf(prompt);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            float shade = 1f - 0.4f * y / height;
            int rgb = new Color(Math.round(color.getRed() * shade), Math.round(color.getGreen() * shade),
                    Math.round(color.getBlue() * shade)).getRGB();
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        return encode(image, "png");
    }

    /** The image mixed with the prompt's colour: strength 0 keeps it, 1 paints it over. */
    static byte[] imageToImage(BufferedImage source, String prompt, double strength) {
        double s = Math.max(0.0, Math.min(1.0, strength));
        Color tint = colorOf(prompt);
        BufferedImage image = toRgb(source);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                int r = mix((rgb >> 16) & 0xff, tint.getRed(), s);
                int g = mix((rgb >> 8) & 0xff, tint.getGreen(), s);
                int b = mix(rgb & 0xff, tint.getBlue(), s);
                image.setRGB(x, y, (r << 16) | (g << 8) | b);
            }
        }
        return encode(image, "png");
    }

    /** The image back as JPEG after a light 3x3 sharpen. */
    static byte[] restoreFace(BufferedImage source) {
        BufferedImage image = toRgb(source);
        float edge = -0.125f;
        Kernel kernel = new Kernel(3, 3, new float[] {0f, edge, 0f, edge, 1.5f, edge, 0f, edge, 0f});
        BufferedImage sharpened = new ConvolveOp(kernel, ConvolveOp.EDGE_NO_OP, null).filter(image, null);
        return encode(sharpened, "jpg");
    }

    /** The ratio id nearest to an image's shape. */
    static String nearestRatio(int width, int height) {
        String best = "1x1";
        double bestDistance = Double.MAX_VALUE;
        for (Map.Entry<String, int[]> entry : RATIOS.entrySet()) {
            double distance = Math.abs(Math.log(width / (double) height)
                    - Math.log(entry.getValue()[0] / (double) entry.getValue()[1]));
            if (distance < bestDistance) {
                bestDistance = distance;
                best = entry.getKey();
            }
        }
        return best;
    }

    /** A one-colour PNG standing for a catalogue picture (a preset or an avatar model preview). */
    static byte[] swatch(String key, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int rgb = colorOf(key).getRGB();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        return encode(image, "png");
    }

    /** The bytes of an avatar model file: the same for the same id. */
    static byte[] modelFile(long id) {
        byte[] bytes = new byte[16 * 1024];
        new Random(id).nextBytes(bytes);
        return bytes;
    }

    /** The uploaded image, or null when its bytes are not an image. */
    static BufferedImage decode(byte[] bytes) {
        try {
            return ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            return null;
        }
    }

    private static int mix(int from, int to, double amount) {
        return (int) Math.round(from + (to - from) * amount);
    }

    private static BufferedImage toRgb(BufferedImage source) {
        BufferedImage rgb = new BufferedImage(source.getWidth(), source.getHeight(), BufferedImage.TYPE_INT_RGB);
        rgb.getGraphics().drawImage(source, 0, 0, null);
        return rgb;
    }

    private static byte[] encode(BufferedImage image, String format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, format, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
