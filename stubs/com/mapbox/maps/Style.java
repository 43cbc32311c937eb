// Stand-in for Mapbox Maps SDK v10 com.mapbox.maps.Style (not served): a loaded style, known by its URI (no tiles or layers are fetched).
package com.mapbox.maps;

public final class Style {
    private final String styleUri;

    Style(String styleUri) {
        this.styleUri = styleUri;
    }

    public String getStyleURI() {
        return styleUri;
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }
}
