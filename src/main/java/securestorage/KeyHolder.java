package securestorage;

/** The symmetric encryption slot of Armadillo's protocol config (SessionConfig.keyHolder). */
public interface KeyHolder {
}
