package net.galtator;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends the ping that PingThread builds: one GET of the URL, whose answer is not read.
 */
final class PingSender {
    private PingSender() {
    }

    static void send(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.getResponseCode();
        } catch (IOException | RuntimeException e) {
            // A lost ping is not reported.
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
