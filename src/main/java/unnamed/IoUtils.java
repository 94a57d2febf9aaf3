package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class IoUtils {
    /**
     * Read text-based stream.
     *
     * @param inputStream input stream
     * @return text
     * @throws IOException when reading fails.
     */
    public static String readStream(final InputStream inputStream) throws IOException {
        StringBuilder sb = new StringBuilder();

        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        while ((line = br.readLine()) != null) {
            sb.append(line).append("\n");
        }
        br.close();

        return sb.toString();
    }

    /**
     * Hash the given text by MD5 algorithm.
     *
     * @param text text
     * @return MD5 hashed text.
     */
    public static final String md5(final String text) {
        try {
            //Create MD5 Hash
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(text.getBytes());
            byte[] messageDigest = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF stops negative bytes from sign-extending, and padding keeps
                // two digits per byte. For example, 0x0a becomes "0a", so the result is always 32
                // characters.
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // This empty string is reached only when MD5 is unavailable.
        return "";
    }

    /**
     * Download remote file to disk.
     *
     * @param uri   remote location
     * @param local path to file in filesystem
     * @throws IOException when downloading fails.
     */
    public static void downloadFile(final String uri, final File local) throws IOException {
        URL url = new URL(uri);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            // An HTTP error status makes getInputStream throw before the local file is opened.
            InputStream in = connection.getInputStream();
            try {
                OutputStream out = new FileOutputStream(local);
                try {
                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    out.close();
                }
            } catch (IOException e) {
                // A file cut short would be used as the cached copy from then on.
                local.delete();
                throw e;
            } finally {
                in.close();
            }
        } finally {
            // The connection is disconnected even when the copy throws.
            connection.disconnect();
        }
    }
}
