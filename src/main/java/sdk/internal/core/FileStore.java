package sdk.internal.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Text files under a directory (AHStorage's files directory), by path relative to it.
 */
public final class FileStore {

    /**
     * Writes data to dir/path, creating the directories; true when the write succeeded.
     */
    public static boolean write(String dir, String data, String path) {
        File file = new File(dir, path);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            ExceptionHandler.handle(e);
            return false;
        }
    }

    /**
     * Reads dir/path as text; a missing or unreadable file throws.
     */
    public static String read(String dir, String path) throws IOException {
        File file = new File(dir, path);
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int off = 0;
            int n;
            while (off < bytes.length && (n = in.read(bytes, off, bytes.length - off)) > 0) {
                off += n;
            }
            return new String(bytes, 0, off, StandardCharsets.UTF_8);
        }
    }
}
