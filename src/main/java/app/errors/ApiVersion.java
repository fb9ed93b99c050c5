package app.errors;

/**
 * The Android SDK level SuppressingThrowableStrategy checks (kotlin's JDK7 platform sdkVersion):
 * Build.VERSION.SDK_INT read by reflection, null where it can't be read (not on Android).
 */
final class ApiVersion {
    static final Integer sdkInt = read();

    private ApiVersion() {
    }

    private static Integer read() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
