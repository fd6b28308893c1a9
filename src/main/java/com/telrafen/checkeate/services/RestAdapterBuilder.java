package com.telrafen.checkeate.services;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.telrafen.checkeate.BuildConfig;
import com.telrafen.checkeate.models.RealmString;

import io.realm.RealmList;

import java.io.IOException;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

/**
 * Builds the RestService. The endpoint is read from the system property checkeate.service.url on
 * every call, and falls back to BuildConfig.SERVICE_DOMAIN.
 */
public class RestAdapterBuilder {

    public static RestService createRestService() {
        Gson gson = new GsonBuilder()
            .registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {}.getType(),
                new RealmStringListAdapter().nullSafe())
            .create();

        RestAdapter restAdapter = new RestAdapter.Builder()
            .setEndpoint(System.getProperty("checkeate.service.url", BuildConfig.SERVICE_DOMAIN))
            .setConverter(new GsonConverter(gson))
            .build();

        return restAdapter.create(RestService.class);
    }

    /**
     * A RealmList of RealmString travels as an array of plain strings, e.g. ["a","b"].
     */
    private static class RealmStringListAdapter extends TypeAdapter<RealmList<RealmString>> {

        @Override
        public void write(JsonWriter out, RealmList<RealmString> list) throws IOException {
            out.beginArray();
            for (RealmString item : list) {
                out.value(item.getValue());
            }
            out.endArray();
        }

        @Override
        public RealmList<RealmString> read(JsonReader in) throws IOException {
            RealmList<RealmString> list = new RealmList<>();
            in.beginArray();
            while (in.hasNext()) {
                RealmString item = new RealmString();
                item.setValue(in.nextString());
                list.add(item);
            }
            in.endArray();
            return list;
        }
    }
}
