package com.ixvera.boyfriendcamera.api;

/**
 * The server's endpoints. The server address is the system property boyfriendcamera.server,
 * http://localhost:8080 when it is not set.
 */
public class NetUrlUtils {

    public static final String HOST = System.getProperty("boyfriendcamera.server", "http://localhost:8080");

    /** Users by like count: page, size, type. */
    public static final String RANKING = HOST + "/api/ranking";
    /** Likes or unlikes the user id. */
    public static final String PRAISE = HOST + "/api/praise";
    /** Multipart file[] parts; answers the stored paths. */
    public static final String UPLOAD_PHOTO = HOST + "/api/upload_photo";
    /** Adds img, comma-separated stored paths, to this user's photos. */
    public static final String SUBMIT_PHOTO = HOST + "/api/submit_photo";
    /** The order string for plan type 10 or 20. */
    public static final String ALIPAY = HOST + "/api/alipay";
    /** The privacy agreement as HTML text. */
    public static final String RULE = HOST + "/api/rule";
    /** The user agreement as HTML text. */
    public static final String USER_RULE = HOST + "/api/user_rule";
    /** Places matching keyword. */
    public static final String SEARCH = HOST + "/api/search";
    /** Posture categories and their photos. */
    public static final String POSTURE = HOST + "/api/posture";

    /**
     * The address of a path that the server stores; a full address or null is returned as it is.
     */
    public static String createPhotoUrl(String path) {
        if (path == null || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return HOST + (path.startsWith("/") ? "" : "/") + path;
    }
}
