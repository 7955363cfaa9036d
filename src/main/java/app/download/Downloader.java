/*
 * Fetches a URL's full response body into a byte array over HttpURLConnection and returns null on
 * any exception.
 */
package app.download;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Downloader {

    public static byte[] download (String url) {

        HttpURLConnection connection = null;
        try {

            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.addRequestProperty("User-Agent", "Mozilla/5.0");
            connection.connect();

            // Error statuses make getInputStream throw, which ends in null.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read = 0;

            // read returns -1 at end of stream; only the count actually read is written, since the
            // last chunk is usually shorter than 1024 bytes.
            while ((read = in.read(buffer, 0, buffer.length)) != -1) {
                output.write(buffer, 0, read);
            }

            output.flush();
            return output.toByteArray();

        } catch(Exception e) {
            return null;
        } finally {
            // Closes the response stream and frees the connection, also after a failed read.
            if (connection != null) connection.disconnect();
        }

    }

}
