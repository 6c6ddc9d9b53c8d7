/*
 * Holds the HTTP header names and values, the timeouts and the JSON media type for networking
 * code. Every member is a public static final constant.
 */
package com.lorvedor.app.config;

import okhttp3.MediaType;

public class Configuration {
    public static final String CONTENT_ENCODING_LABEL = "Content-Encoding";
    public static final String CONTENT_TYPE_LABEL = "Content-Type";

    public static final String CONTENT_TYPE_VALUE_JSON = "application/json";
    public static final String CONTENT_TYPE_VALUE_JSON_UTF8 = "application/json; charset=utf-8";
    public static final String CONTENT_TYPE_VALUE_URL_ENCODED = "application/x-www-form-urlencoded";

    public static final String ACCEPT_ENCODING_LABEL = "Accept-Encoding";
    public static final String ACCEPT_ENCODING_VALUE = "gzip";
    public static final String CONTENT_AUTHORIZATION = "Authorization";

    public static final int CONNECTION_TIMEOUT = 60000;
    public static final int HTTP_READ_TIMEOUT = 60000;

    /**
     * Parsed once when the class loads, from the same string as CONTENT_TYPE_VALUE_JSON_UTF8.
     */
    public static final MediaType MEDIA_TYPE_VALUE_JSON = MediaType.parse("application/json; charset=utf-8");
}
