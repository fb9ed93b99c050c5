/*
 * Empty class whose only role is to implement Component.
 */
package app.misc;

import app.contracts.Component;

public final class Marker implements Component {
}
