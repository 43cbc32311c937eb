// Stands in for iText 7's com.itextpdf.kernel.pdf.PdfDocument (AGPL, not used): collects A4 page content
// streams and, on close, writes a plain PDF 1.4 file (Helvetica, WinAnsi text) to the PdfWriter's stream.
// Android's android.graphics.pdf.PdfDocument is not used because it has no implementation under Robolectric.
package com.itextpdf.kernel.pdf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PdfDocument {
    public static final float A4_WIDTH = 595, A4_HEIGHT = 842;
    private final PdfWriter writer;
    private final List<String> pages = new ArrayList<>();
    private boolean closed;

    public PdfDocument(PdfWriter writer) {
        this.writer = writer;
    }

    /** Adds one A4 page drawn by the given content stream operators (font /F1). */
    public void addPage(String content) {
        pages.add(content);
    }

    public void close() {
        if (closed) return;
        closed = true;
        if (pages.isEmpty()) pages.add("");
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        int n = pages.size();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < n; i++) kids.append(4 + 2 * i).append(" 0 R ");
        write(buf, "%PDF-1.4\n");
        object(buf, offsets, "<< /Type /Catalog /Pages 2 0 R >>");
        object(buf, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + n + " >>");
        object(buf, offsets, "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int i = 0; i < n; i++) {
            object(buf, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            byte[] stream = pages.get(i).getBytes(StandardCharsets.ISO_8859_1);
            object(buf, offsets, "<< /Length " + stream.length + " >>\nstream\n" + pages.get(i) + "\nendstream");
        }
        int xref = buf.size();
        StringBuilder sb = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(buf, sb.toString());
        try {
            buf.writeTo(writer.out);
            writer.out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void object(ByteArrayOutputStream buf, List<Integer> offsets, String body) {
        offsets.add(buf.size());
        write(buf, offsets.size() + " 0 obj\n" + body + "\nendobj\n");
    }

    private static void write(ByteArrayOutputStream buf, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        buf.write(b, 0, b.length);
    }
}
