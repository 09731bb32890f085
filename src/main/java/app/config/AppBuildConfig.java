/*
 * Fixed constants for a release build: debugging off, the application id, and version code 505
 * named 6.1.1.
 */
package app.config;

/**
 * 应用构建配置。
 */
public final class AppBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.kdzf.app";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 505;
    public static final String VERSION_NAME = "6.1.1";
}
