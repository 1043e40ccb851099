// Stand-in for the outside view library com.youyi.yyviewsdklibrary: JSON arrays to lists, on Gson.
package com.youyi.yyviewsdklibrary;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class ArrayGson {

    public <T> ArrayList<T> fromJsonList(String json, Class<T> cls) {
        return new Gson().fromJson(json, TypeToken.getParameterized(ArrayList.class, cls).getType());
    }
}
