// Stand-in for Mapbox Maps SDK v10 com.mapbox.maps.plugin.annotation.AnnotationConfig (not served):
// the options of an annotation manager; the caller uses the defaults only.
package com.mapbox.maps.plugin.annotation;

public class AnnotationConfig {
}
