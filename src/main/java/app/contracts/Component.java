package app.contracts;

/** A marker interface with no members (app.misc.Marker implements it). */
public interface Component {
}
