package spec;

/** The base of app/model2's specs; it holds nothing. */
public abstract class BaseSpec {
}
