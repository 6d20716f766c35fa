/*
 * Wraps the adapter Gson would pick for any requested type so that a value that fails to parse is
 * logged, skipped and returned as null instead of aborting the whole read; writing goes straight
 * to that adapter.
 */
package com.pririfen.content.network.deserializer;

import timber.log.Timber;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class InvalidParserTypeAdapterFactory implements TypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // getDelegateAdapter passes over this factory, so the wrapper calls the next adapter in
        // line rather than itself.
        final TypeAdapter<T> delegateAdapter = gson != null ? gson.getDelegateAdapter(this, type) : null;

        return new TypeAdapter<T>() {
            @Override
            public T read(JsonReader reader) throws IOException {
                try {
                    return delegateAdapter != null ? delegateAdapter.read(reader) : null;
                } catch (Throwable e) {
                    Timber.e("Wrong Data Type: " + new Exception(e));
                    if (reader != null) {
                        // skipValue consumes the next value so reading can go on after it; the
                        // caller receives null for this one.
                        reader.skipValue();
                    }
                    return null;
                }
            }

            @SuppressWarnings("unchecked")
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                if (delegateAdapter != null) {
                    delegateAdapter.write(out, value);
                }
            }

        };
    }
}
