package com.telrafen.checkeate.ui.culqi;

import android.content.Context;
import android.os.Handler;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Turns a card into a token at the payment gateway. The request runs on its own thread; the
 * callback runs on the main thread.
 */
public class Token {
    private String key;

    public Token(String key) {
        this.key = key;
    }

    /**
     * Posts the card as JSON to the gateway's /tokens. A 2xx answer goes to onSuccess as JSON; any
     * other answer, or a failure, goes to onError.
     */
    public void createToken(Context context, final Card card, final TokenCallback callback) {
        final Handler handler = new Handler(context.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Read at every call, so a run can point the app at another gateway.
                    String base = System.getProperty("checkeate.culqi.url", new Config().url_base);

                    JSONObject body = new JSONObject();
                    body.put("card_number", card.getNumber());
                    body.put("cvv", card.getCvv());
                    body.put("expiration_month", card.getMonth());
                    body.put("expiration_year", card.getYear());
                    body.put("email", card.getEmail());

                    HttpURLConnection connection = (HttpURLConnection) new URL(base + "/tokens").openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Authorization", "Bearer " + key);
                    OutputStream out = connection.getOutputStream();
                    out.write(body.toString().getBytes("UTF-8"));
                    out.close();

                    int code = connection.getResponseCode();
                    boolean ok = code >= 200 && code < 300;
                    String answer = read(ok ? connection.getInputStream() : connection.getErrorStream());
                    connection.disconnect();

                    if (ok) {
                        final JSONObject token = new JSONObject(answer);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(token);
                            }
                        });
                    } else {
                        postError(handler, callback, new Exception("HTTP " + code + ": " + answer));
                    }
                } catch (Exception e) {
                    postError(handler, callback, e);
                }
            }
        }).start();
    }

    private static void postError(Handler handler, final TokenCallback callback, final Exception error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(error);
            }
        });
    }

    /**
     * The error stream is null when a refusal has no body; that gives an empty string.
     */
    private static String read(InputStream in) throws Exception {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[1024];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        in.close();
        return buffer.toString("UTF-8");
    }
}
