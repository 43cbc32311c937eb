// Stands in for iText 7's com.itextpdf.layout.property.TextAlignment (AGPL, not used).
package com.itextpdf.layout.property;

public enum TextAlignment {
    JUSTIFIED
}
