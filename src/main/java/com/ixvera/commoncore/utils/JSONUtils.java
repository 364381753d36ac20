package com.ixvera.commoncore.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class JSONUtils {

    private static final Gson GSON = new Gson();

    /**
     * Reads a JSON array into a list of beans. Returns null for null text or text that is not an
     * array of such beans.
     */
    public static <T> List<T> jsonString2Beans(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String toJsonString(Object object) {
        return GSON.toJson(object);
    }
}
