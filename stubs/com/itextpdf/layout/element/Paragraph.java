// Stands in for iText 7's com.itextpdf.layout.element.Paragraph (AGPL, not used): a text block with
// its alignment and line height.
package com.itextpdf.layout.element;

import com.itextpdf.layout.property.TextAlignment;

public class Paragraph {
    private final String text;
    private TextAlignment textAlignment;
    private float fixedLeading = -1;

    public Paragraph(String text) {
        this.text = text;
    }

    public Paragraph setTextAlignment(TextAlignment textAlignment) {
        this.textAlignment = textAlignment;
        return this;
    }

    public Paragraph setFixedLeading(float leading) {
        fixedLeading = leading;
        return this;
    }

    public String getText() {
        return text;
    }

    public TextAlignment getTextAlignment() {
        return textAlignment;
    }

    /** The set line height, or -1 when none was set. */
    public float getFixedLeading() {
        return fixedLeading;
    }
}
