// Stand-in for the app's backend, used for local runs and tests: draws the catalogue's images and codes PNGs.
package com.syvario.stubs.backend;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

/** Flat-colour pictures made from the data: solid fills, a product on a grey backdrop, and a "look" of products. */
final class Pictures {
    static {
        System.setProperty("java.awt.headless", "true");
    }

    static final int MIN_WIDTH = 16;
    static final int MAX_WIDTH = 1440;
    /** Studio backdrop of product shots; far enough from every catalogue colour not to be taken for a product. */
    static final Color BACKDROP = new Color(0x8C8C8C);

    private Pictures() {
    }

    static int clampWidth(int width) {
        return Math.max(MIN_WIDTH, Math.min(MAX_WIDTH, width));
    }

    /** Portrait 4:5 height for a width. */
    static int portraitHeight(int width) {
        return width * 5 / 4;
    }

    static BufferedImage solid(Color colour, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, width, height);
        g.dispose();
        return image;
    }

    /** The product's colour as a centred block on the grey backdrop (product images after the first). */
    static BufferedImage productShot(Color colour, int width, int height) {
        BufferedImage image = solid(BACKDROP, width, height);
        Graphics2D g = image.createGraphics();
        g.setColor(colour);
        g.fillRect(Math.round(width * 0.2f), Math.round(height * 0.15f), Math.round(width * 0.6f), Math.round(height * 0.7f));
        g.dispose();
        return image;
    }

    /** An influencer post: its background colour with one block per product worn, stacked top to bottom. */
    static BufferedImage look(Color background, List<Color> items, int width, int height) {
        BufferedImage image = solid(background, width, height);
        Graphics2D g = image.createGraphics();
        int count = items.size();
        float gap = 0.06f * height;
        float blockHeight = (0.84f * height - (count - 1) * gap) / Math.max(1, count);
        for (int i = 0; i < count; i++) {
            g.setColor(items.get(i));
            int top = Math.round(0.08f * height + i * (blockHeight + gap));
            g.fillRect(Math.round(width * 0.22f), top, Math.round(width * 0.56f), Math.round(blockHeight));
        }
        g.dispose();
        return image;
    }

    static byte[] png(BufferedImage image) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Decodes PNG/JPEG (whatever ImageIO reads); null when the bytes are not an image. */
    static BufferedImage decode(byte[] bytes) {
        try {
            return ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            return null;
        }
    }

    /** A 1x1 transparent PNG, the tracking pixel. */
    static byte[] pixel() {
        return png(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB));
    }
}
