/*
 * JSON parsing with one shared ObjectMapper. Keys the target class does not declare are ignored.
 */
package com.garlebex.teacher.bamboo.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public class JackSonUtil {

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /**
     * A body that does not parse throws an unchecked exception; inside a subscriber's onNext
     * RxJava hands it to the error consumer.
     */
    public static <T> T toObject(String json, Class<T> clazz) {
        try {
            return MAPPER.readValue(json, clazz);
        } catch (IOException e) {
            throw new IllegalArgumentException("JSON parse failed for " + clazz.getSimpleName(), e);
        }
    }
}
