// Stands in for iText 7's com.itextpdf.layout.Document (AGPL, not used): lays paragraphs out as lines of
// 12 pt Helvetica on A4 pages (36 pt margins), wrapping at words and starting a new page when one is full;
// JUSTIFIED stretches the wrapped lines of a paragraph to the full width.
package com.itextpdf.layout;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.property.TextAlignment;

import java.util.ArrayList;
import java.util.List;

public class Document {
    private static final float SIZE = 12, MARGIN = 36, WIDTH = PdfDocument.A4_WIDTH - 2 * MARGIN;
    // Helvetica advance widths (1/1000 em) of the characters 32..126
    private static final int[] WIDTHS = {
            278, 278, 355, 556, 556, 889, 667, 191, 333, 333, 389, 584, 278, 333, 278, 278,
            556, 556, 556, 556, 556, 556, 556, 556, 556, 556, 278, 278, 584, 584, 584, 556,
            1015, 667, 667, 722, 722, 667, 611, 778, 722, 278, 500, 667, 556, 833, 722, 778,
            667, 778, 722, 667, 611, 722, 667, 944, 667, 667, 611, 278, 278, 278, 469, 556,
            333, 556, 556, 500, 556, 556, 278, 556, 556, 222, 222, 500, 222, 833, 556, 556,
            556, 556, 333, 500, 278, 556, 500, 722, 500, 500, 500, 334, 260, 334, 584};
    private final PdfDocument pdf;
    private StringBuilder page = new StringBuilder();
    private float y = PdfDocument.A4_HEIGHT - MARGIN;

    public Document(PdfDocument pdf) {
        this.pdf = pdf;
    }

    public Document add(Paragraph paragraph) {
        float leading = paragraph.getFixedLeading() >= 0 ? paragraph.getFixedLeading() : SIZE * 1.2f;
        boolean justify = paragraph.getTextAlignment() == TextAlignment.JUSTIFIED;
        for (String block : String.valueOf(paragraph.getText()).split("\n", -1)) {
            List<String> lines = wrap(block);
            for (int i = 0; i < lines.size(); i++) {
                String line = lines.get(i);
                int spaces = line.length() - line.replace(" ", "").length();
                float wordSpacing = justify && i < lines.size() - 1 && spaces > 0 ? (WIDTH - width(line)) / spaces : 0;
                if (y - leading < MARGIN) newPage();
                y -= leading;
                page.append(String.format(java.util.Locale.US, "BT /F1 %.0f Tf %.3f Tw %.2f %.2f Td (%s) Tj ET\n",
                        SIZE, wordSpacing, MARGIN, y, escape(line)));
            }
        }
        return this;
    }

    public void close() {
        newPage();
        pdf.close();
    }

    private void newPage() {
        if (page.length() > 0) pdf.addPage(page.toString());
        page = new StringBuilder();
        y = PdfDocument.A4_HEIGHT - MARGIN;
    }

    private static float width(String s) {
        float w = 0;
        for (char c : s.toCharArray()) w += (c >= 32 && c <= 126 ? WIDTHS[c - 32] : 556) * SIZE / 1000;
        return w;
    }

    /** Splits text into lines that fit the page width, at spaces where possible. */
    private static List<String> wrap(String text) {
        List<String> lines = new ArrayList<>();
        String line = "";
        for (String word : text.split(" ", -1)) {
            String joined = line.isEmpty() ? word : line + " " + word;
            if (width(joined) <= WIDTH) {
                line = joined;
                continue;
            }
            if (!line.isEmpty()) lines.add(line);
            line = word;
            while (width(line) > WIDTH) {
                int n = line.length() - 1;
                while (n > 1 && width(line.substring(0, n)) > WIDTH) n--;
                lines.add(line.substring(0, n));
                line = line.substring(n);
            }
        }
        lines.add(line);
        return lines;
    }

    private static String escape(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '\\' || c == '(' || c == ')') sb.append('\\');
            sb.append(c > 255 ? '?' : c);
        }
        return sb.toString();
    }
}
