package com.mibefen.sdk.storage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import sdk.internal.core.DataWrapper;
import sdk.internal.core.EventReporter;
import sdk.internal.core.EventType;
import sdk.internal.core.ExceptionFormatter;
import sdk.internal.core.ExceptionHandler;
import sdk.internal.core.FileStore;
import sdk.internal.core.SdkHelper;

/**
 * This class hold methodes to save the data and to access them
 */
public class AHStorage {
    /**
     * These fields are static, so every AHStorage shares them, and each new constructor call
     * repoints all existing instances to the new preferences, editor and files directory.
     */
    public static AHStorage instance;
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;
    public static String filesDir;
    public static SdkHelper sdkHelper;

    @SuppressLint("CommitPrefEdits")
    public AHStorage(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        preferences = context.getSharedPreferences(
                "com_geoedge_storage", 0);
        // One editor serves every write. Each apply or commit flushes all edits pending on it,
        // including edits queued by other methods.
        editor = preferences.edit();
        filesDir = context.getFilesDir() + "/GEFiles";
    }

    public static AHStorage getInstance() {
        return instance;
    }

    public static SdkHelper getSdkHelper() {
        return sdkHelper;
    }

    /**
     * Save a simple String data
     *
     * @param key   - Data access key
     * @param value - Data value
     */
    public void saveString(String key, String value) {
        // apply writes to disk in the background, but the new value is visible to getString
        // straight away.
        editor.putString(key, value).apply();
    }

    /**
     * Save a simple String data synchronously
     *
     * @param key   - Data access key
     * @param value - Data value
     */
    public void saveStringSync(String key, String value) {
        // commit blocks until the value is on disk. Its success flag is ignored here.
        editor.putString(key, value).commit();
    }

    /**
     * Retrieve an existing object if it does not exist create a new one
     *
     * @param context - used to create the object
     * @return - an object of the class
     */
    public static AHStorage getOrCreate(Context context) {
        // The instance is created before sdkHelper is set. getInstance and getSdkHelper both
        // return null until this method has run once.
        if (instance == null) {
            instance = new AHStorageFactory(context).build();
            sdkHelper = SdkHelper.create(context);
        }
        return instance;
    }

    /**
     * Save a simple boolean data
     *
     * @param key   - Data access key
     * @param value - Data value
     */
    public void saveBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    /**
     * Save a simple long data
     *
     * @param key   - Data access key
     * @param value - Data value
     */
    public void saveLong(String key, long value) {
        editor.putLong(key, value).apply();
    }

    /**
     * Save an object as JSON, or a null value when the object is null
     *
     * @param key   - Data access key
     * @param value - Data value
     * @param type  - Type used for serialization
     */
    public <T> void saveObject(String key, T value, Type type) {
        try {
            if (value == null) {
                // Putting a null string removes the key, so contains returns false afterwards and
                // getString returns its default.
                editor.putString(key, null).apply();
                return;
            }
            Gson gson = new GsonBuilder().create();
            saveString(key, gson.toJson(value, type));
        } catch (JsonIOException e) {
            ExceptionHandler.handle(e);
        }
    }

    /**
     * Get the value that is mapped to the key
     *
     * @param key          - Data access key
     * @param defaultValue - Value returned when the key is missing
     * @return - stored value or defaultValue
     */
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /**
     * Remove object from memory by key
     *
     * @param key - Data access key
     */
    public void remove(String key) {
        editor.remove(key).apply();
    }

    /**
     * Save Map
     *
     * @param key        - Key to save the created save at storage
     * @param saveObject - Object to save
     * @param keyClass   - Class of key at Map
     * @param valueClass - Class of value at Map
     * @param <K>        - Class name of keyClass
     * @param <V>        - Class name of valueClass
     */
    public <K, V> void saveMap(String key, Map<K, V> saveObject, Class<K> keyClass, Class<V> valueClass) {
        Type type = TypeToken.getParameterized(Map.class, keyClass, valueClass).getType();
        // A map that is not a HashMap is copied into one, so the JSON matches the HashMap type
        // that getMap reads back. A null map fails the instanceof check, so the copy constructor
        // throws NullPointerException.
        saveObject(key, (saveObject instanceof HashMap) ? saveObject : new HashMap<K, V>(saveObject), type);
    }

    /**
     * Use gson to save wrapped object into shared preferences
     */
    public <I> void saveWrapped(String key, DataWrapper<I> data) {
        try {
            saveObject(key, data, new TypeToken<DataWrapper<I>>() {
            }.getType());
        } catch (RuntimeException ex) {
            ExceptionHandler.handle(ex);
        }
    }

    /**
     * Save a double  data
     *
     * @param key   - Data access key
     * @param value - Data value
     */
    public void saveDouble(String key, Double value) {
        // A null value is stored as 0. The value is narrowed to float, so 0.1 reads back through
        // getFloat as 0.1f (about 0.10000000149).
        value = value == null ? 0d : value;
        editor.putFloat(key, value.floatValue()).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    /**
     * Remove multiple ok keys from memory
     *
     * @param keys - Data access key array
     */
    public void removeAll(String... keys) {
        // An empty key list returns without calling apply.
        if (keys.length < 1) return;
        for (String key : keys) {
            editor.remove(key);
        }
        // All removals are written in a single apply.
        editor.apply();
    }

    public <T> DataWrapper<T> getWrapped(final String key, Class<T> classOfT) {
        // This empty wrapper is what callers get when the key is missing or parsing fails.
        DataWrapper<T> ret = new DataWrapper<>();
        try {
            try {
                Gson gson = new GsonBuilder().create();
                final String data = preferences.getString(key, null);
                if (data == null) return ret;
                // The type is built from classOfT at run time because a TypeToken cannot capture a
                // Class parameter.
                Type type = $Gson$Types.newParameterizedTypeWithOwner(null, DataWrapper.class, classOfT);
                ret = gson.fromJson(data, type);
            } catch (JsonSyntaxException | JsonIOException ec) {
                // retry the read once with a fresh Gson instance
                Gson gson = new GsonBuilder().create();
                final String data = preferences.getString(key, null);
                if (data == null) return ret;
                Type type = $Gson$Types.newParameterizedTypeWithOwner(null, DataWrapper.class, classOfT);
                ret = gson.fromJson(data, type);
            }
        } catch (RuntimeException ex) {
            // Any RuntimeException, including one from the second attempt, is reported and
            // swallowed.
            ExceptionHandler.handle(ex);
            EventReporter.report(EventType.DEBUG, ExceptionFormatter.format(ex));
        }
        return ret;
    }

    public <K, V> Map<K, V> getMap(final String key, Class<K> keyClass, Class<V> valueClass) {
        // An empty map is returned when the key is missing. JsonIOException, or a
        // JsonSyntaxException from the second attempt, reaches the caller.
        HashMap<K, V> result = new HashMap<K, V>();
        try {
            Gson gson = new GsonBuilder().create();
            final String data = preferences.getString(key, null);
            if (data == null)
                return result;
            Type type = $Gson$Types.newParameterizedTypeWithOwner(
                    null, HashMap.class, keyClass, valueClass);
            result = gson.fromJson(data, type);
        } catch (JsonSyntaxException ec) {
            // retry the read once with a fresh Gson instance
            Gson gson = new GsonBuilder().create();
            final String data = preferences.getString(key, null);
            if (data == null)
                return result;
            Type type = $Gson$Types.newParameterizedTypeWithOwner(
                    null, HashMap.class, keyClass, valueClass);
            result = gson.fromJson(data, type);
        }
        return result;
    }

    /**
     * Returns true if the ok key is already contained in the memory of the class
     *
     * @param key - Data access key
     * @return - boolean
     */
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    /**
     * Save data to file and record the creation flag and timestamp
     *
     * @param filePath - path of new file
     * @param data     - data to be inserted to file
     */
    public void saveFileWithTimestamp(String filePath, String data, String isFileCreated, String fileCreationTimestamp) {
        // The flag and the epoch-millisecond timestamp are recorded only when the write reports
        // success.
        if (FileStore.write(filesDir, data, filePath)) {
            saveBoolean(isFileCreated, true);
            saveLong(fileCreationTimestamp, System.currentTimeMillis());
        }
    }

    /**
     * Read data from file
     *
     * @param filePath - path of the file
     */
    public String readFile(String filePath, String isNotCorrupted) {
        try {
            return FileStore.read(filesDir, filePath);
        } catch (Exception e) {
            // A corruption event is sent only when the stored flag is true. A missing flag counts
            // as false.
            if (getBoolean(isNotCorrupted, false))
                EventReporter.report(EventType.FILE_CORRUPTED, "Couldn't read local file: '" + filesDir + "/" + filePath + "'\n" + e.getMessage());
            ExceptionHandler.handle(e);
        }
        // An empty string is returned both for a failed read and for an empty file.
        return "";
    }

    /**
     * Builder class for non-default-constructor arguments
     */
    public static class AHStorageFactory {
        public final WeakReference<Context> contextRef;

        public AHStorageFactory(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
            // Holding the application context keeps an Activity from being retained.
            contextRef = new WeakReference<>(context.getApplicationContext());
        }

        public AHStorage build() {
            Context context = contextRef.get();
            return new AHStorage(context);
        }
    }
}
