// Stand-in for the app's backend, used for local runs and tests: finds product-coloured regions in an image.
package com.syvario.stubs.backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A poor man's visual search. The image is cut into a grid of square-ish cells; each cell gets its average
 * colour, and the cells are grouped by the nearest catalogue colour. A group's cells give its box.
 * <p>
 * First pass: only evenly coloured cells close to a catalogue colour count (so a backdrop or the border
 * between two areas is ignored). When nothing matches that way (a real photo), every cell goes to its
 * nearest colour. Each region is a box in fractions of the image (0..1), so it holds for any rendered width.
 */
final class ColourRegions {
    static final int COLUMNS = 8;
    /** RGB distance under which a cell's average "is" a catalogue colour. */
    static final double MATCH_DISTANCE = 50;
    /** Mean RGB distance of a cell's pixels to its average under which the cell is evenly coloured. */
    static final double EVEN_SPREAD = 24;
    static final int MAX_REGIONS = 4;
    private static final int SAMPLES_PER_SIDE = 24;

    /** A box of the image (left/top corner, width/height, all fractions of the image's size) of one colour. */
    record Region(Catalog.Colour colour, double left, double top, double width, double height, int cells) {
    }

    private record Cell(int column, int row, Color average, double spread, Catalog.Colour nearest, double distance) {
    }

    private ColourRegions() {
    }

    static List<Region> find(BufferedImage image, List<Catalog.Colour> palette) {
        int width = image.getWidth();
        int height = image.getHeight();
        int columns = Math.min(COLUMNS, width);
        int rows = Math.max(1, Math.min(height, (int) Math.round(columns * (double) height / width)));

        List<Cell> cells = new ArrayList<>();
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                cells.add(measure(image, palette, column, row, width * column / columns, height * row / rows,
                        width * (column + 1) / columns, height * (row + 1) / rows));
            }
        }

        Map<Catalog.Colour, List<Cell>> groups = group(cells.stream()
                .filter(c -> c.spread() <= EVEN_SPREAD && c.distance() <= MATCH_DISTANCE).toList());
        if (groups.isEmpty()) groups = group(cells);
        boolean anyLarge = groups.values().stream().anyMatch(g -> g.size() >= 2);

        return groups.entrySet().stream()
                .filter(e -> !anyLarge || e.getValue().size() >= 2)
                .sorted(Comparator.comparingInt((Map.Entry<Catalog.Colour, List<Cell>> e) -> e.getValue().size()).reversed())
                .limit(MAX_REGIONS)
                .map(e -> box(e.getKey(), e.getValue(), columns, rows))
                .sorted(Comparator.comparingDouble(Region::top).thenComparingDouble(Region::left))
                .toList();
    }

    private static Map<Catalog.Colour, List<Cell>> group(List<Cell> cells) {
        Map<Catalog.Colour, List<Cell>> groups = new LinkedHashMap<>();
        cells.forEach(c -> groups.computeIfAbsent(c.nearest(), k -> new ArrayList<>()).add(c));
        return groups;
    }

    private static Region box(Catalog.Colour colour, List<Cell> cells, int columns, int rows) {
        int minColumn = cells.stream().mapToInt(Cell::column).min().orElseThrow();
        int maxColumn = cells.stream().mapToInt(Cell::column).max().orElseThrow();
        int minRow = cells.stream().mapToInt(Cell::row).min().orElseThrow();
        int maxRow = cells.stream().mapToInt(Cell::row).max().orElseThrow();
        return new Region(colour, round((double) minColumn / columns), round((double) minRow / rows),
                round((double) (maxColumn - minColumn + 1) / columns), round((double) (maxRow - minRow + 1) / rows),
                cells.size());
    }

    private static Cell measure(BufferedImage image, List<Catalog.Colour> palette, int column, int row,
                                int x0, int y0, int x1, int y1) {
        int stepX = Math.max(1, (x1 - x0) / SAMPLES_PER_SIDE);
        int stepY = Math.max(1, (y1 - y0) / SAMPLES_PER_SIDE);
        List<int[]> samples = new ArrayList<>();
        long r = 0, g = 0, b = 0;
        for (int y = y0; y < y1; y += stepY) {
            for (int x = x0; x < x1; x += stepX) {
                int rgb = image.getRGB(x, y);
                int[] p = {(rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, rgb & 0xFF};
                samples.add(p);
                r += p[0];
                g += p[1];
                b += p[2];
            }
        }
        int n = samples.size();
        Color average = new Color((int) (r / n), (int) (g / n), (int) (b / n));
        double spread = samples.stream().mapToDouble(p -> distance(average, p[0], p[1], p[2])).average().orElse(0);

        Catalog.Colour nearest = null;
        double best = Double.MAX_VALUE;
        for (Catalog.Colour candidate : palette) {
            Color c = candidate.rgb();
            double d = distance(average, c.getRed(), c.getGreen(), c.getBlue());
            if (d < best) {
                best = d;
                nearest = candidate;
            }
        }
        return new Cell(column, row, average, spread, nearest, best);
    }

    private static double distance(Color a, int r, int g, int b) {
        int dr = a.getRed() - r, dg = a.getGreen() - g, db = a.getBlue() - b;
        return Math.sqrt(dr * dr + dg * dg + db * db);
    }

    private static double round(double value) {
        return Math.round(value * 10000) / 10000.0;
    }
}
