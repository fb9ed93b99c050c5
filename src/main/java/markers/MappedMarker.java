package markers;

import kotlin.jvm.internal.markers.KMappedMarker;

/** The code's name for kotlin.jvm.internal.markers.KMappedMarker. */
public interface MappedMarker extends KMappedMarker {
}
