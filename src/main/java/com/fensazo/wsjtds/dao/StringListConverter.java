/*
 * Converts in both directions with one Gson instance: a list is written as a JSON array string and
 * read back as an ArrayList of strings.
 */
package com.fensazo.wsjtds.dao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * Stores a List<String> column (WxMomentBean's images and comments) as one JSON text.
 */
public class StringListConverter implements PropertyConverter<List<String>, String> {
    private final Gson gson = new Gson();

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken subclass keeps the element type, which a plain List.class would
        // lose.
        return gson.fromJson(databaseValue, new TypeToken<List<String>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        return gson.toJson(entityProperty);
    }
}
