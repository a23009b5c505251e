package com.google.firebase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in, not part of Firebase: the in-memory data that the auth, firestore, database and
 * storage stand-ins serve. load replaces it all from JSON text:
 * {"auth": {"uid", "email"}, "firestore": {collection: {docId: fields}}, "database": tree}.
 */
public final class FirebaseStandIn {
    /** The signed-in user's fields, or null when nobody is signed in. */
    public static Map<String, Object> auth;
    public static Map<String, Object> firestore = new LinkedHashMap<>();
    public static Object database;

    private FirebaseStandIn() {}

    @SuppressWarnings("unchecked")
    public static void load(String json) {
        try {
            JSONObject o = new JSONObject(json);
            auth = (Map<String, Object>) toJava(o.opt("auth"));
            firestore = o.has("firestore") ? (Map<String, Object>) toJava(o.get("firestore")) : new LinkedHashMap<>();
            database = toJava(o.opt("database"));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** JSON objects become maps in their own order, arrays lists, and numbers stay numbers. */
    private static Object toJava(Object v) throws JSONException {
        if (v instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) v).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(((JSONObject) v).get(key)));
            }
            return map;
        }
        if (v instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) v).length(); i++) list.add(toJava(((JSONArray) v).get(i)));
            return list;
        }
        return v == JSONObject.NULL ? null : v;
    }
}
